/*
 * Menu action that opens the part-selector dialog for creating a turbomachinery mesh operation.
 * Before the dialog is built it loads the gas-turbine meshing library, and the dialog is then
 * given the manager and the right-clicked parts.
 */
package star.gasturbine.actions;

import star.gasturbine.ui.CreateGasTurbineMeshOperationDialog;
import star.locale.annotation.StarAction;
import star.meshing.actions.CreateOperationPartSelectorAction;
import star.meshing.ui.CreateOperationPartSelectorDialog;

@StarAction(display="Turbomachinery Mesh")
public class CreateGasTurbineMeshOperationAction extends CreateOperationPartSelectorAction 
{
  protected CreateOperationPartSelectorDialog createDialogSpecific() 
  {
    // The library is loaded before the dialog exists, so creating the operation from the dialog
    // can use it.
    _manager.loadGasTurbineMeshingLibrary();
    return new CreateGasTurbineMeshOperationDialog(_manager, _rightClickedParts);
  }
  
  protected String iconResource() 
  {
    return "/star/coremodule/icons/TurbomachineryMeshNodeIcon.png";
  }   

}
