// Stands in for the host: an action that creates a mesh operation on the parts of its context,
// through the dialog its subclass makes.
package star.meshing.actions;

import java.util.ArrayList;
import java.util.Collection;

import star.common.GeometryObject;
import star.coremodule.actions.ActiveSimulationAction;
import star.meshing.MeshOperationManager;
import star.meshing.ui.CreateOperationPartSelectorDialog;

public abstract class CreateOperationPartSelectorAction extends ActiveSimulationAction {
  protected MeshOperationManager _manager;
  protected Collection<GeometryObject> _rightClickedParts;

  protected abstract CreateOperationPartSelectorDialog createDialogSpecific();

  @Override
  public void performAction() {
    _manager = getSimulationProcessObject().getMeshOperationManager();
    _rightClickedParts = new ArrayList<>(lookupObjects(GeometryObject.class));
    createDialogSpecific().show(getSimulationProcessObject());
  }
}
