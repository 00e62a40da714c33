/*
 * Action that opens the secondary-features dialog for a mesh operation. It is enabled only when
 * exactly one such operation is selected.
 */
package star.gasturbine.actions;

import star.coremodule.actions.ActiveSimulationAction;
import star.gasturbine.GasTurbineMeshOperation;
import star.gasturbine.ui.GasTurbineAddSecondaryFeaturesDialog;
import star.locale.annotation.StarAction;

@StarAction(display="Add/Remove Secondary Features...")

public class GasTurbineAddSecondaryFeaturesAction extends ActiveSimulationAction
{
  @Override
  public void setEnabled(boolean enable)
  {
    if (!enable)
    {
      super.setEnabled(false);
    }
    else
    {
      // Two selected operations give a size of 2 and leave the action disabled, as does a
      // selection with none.
      super.setEnabled(lookupObjects(GasTurbineMeshOperation.class).size() == 1);
    }
  }
  
  public void performAction()
  {
    GasTurbineAddSecondaryFeaturesDialog dlg = new GasTurbineAddSecondaryFeaturesDialog(lookupObject(GasTurbineMeshOperation.class));
    dlg.show(getSimulationProcessObject());
  }
}
