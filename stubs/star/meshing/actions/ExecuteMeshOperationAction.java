// Stands in for the host: its action that executes the selected mesh operation.
package star.meshing.actions;

import star.coremodule.actions.ActiveSimulationAction;
import star.locale.annotation.StarAction;
import star.meshing.MeshOperation;

@StarAction(display = "Execute")
public class ExecuteMeshOperationAction extends ActiveSimulationAction {
  @Override
  public void performAction() {
    lookupObject(MeshOperation.class).execute();
  }
}
