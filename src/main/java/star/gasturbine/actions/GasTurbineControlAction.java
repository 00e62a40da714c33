/*
 * Action that adds a new part curve control through the controls manager found in the current
 * selection.
 */
package star.gasturbine.actions;

import star.coremodule.actions.ActiveSimulationAction;
import star.gasturbine.GasTurbineControlsManager;
import star.locale.annotation.StarAction;

@StarAction(display="Create Part Curve Control")
public class GasTurbineControlAction extends ActiveSimulationAction
{
  public void performAction() 
  {
    lookupObject(GasTurbineControlsManager.class).createGasTurbineControl(); 
  }
}
