/*
 * Dialog that creates a turbomachinery mesh operation from the selected parts and names it with a
 * localized label. It turns off the option to execute the operation on creation.
 */
package star.gasturbine.ui;

import java.util.Collection;

import star.common.GeometryObject;
import star.locale.Localizer;
import star.locale.annotation.StarDialog;
import star.locale.annotation.StarField;
import star.meshing.MeshOperation;
import star.meshing.MeshOperationManager;
import star.meshing.ui.CreateOperationPartSelectorDialog;

@StarDialog(title="Create Turbomachinery Mesh Operation")
public class CreateGasTurbineMeshOperationDialog extends CreateOperationPartSelectorDialog
{

  @StarField("Turbomachinery Mesh")
  private static final String GAS_TURBINE_MESH_OP = Localizer.getField("GAS_TURBINE_MESH_OP");
    
  public CreateGasTurbineMeshOperationDialog(MeshOperationManager manager, Collection<GeometryObject> rightClickedParts)
  {
    super(manager, rightClickedParts);
  }

  @Override
  protected boolean allowExecuteOnCreation()
  {
    // Returning false means the new operation is only created and is not run as part of the
    // dialog.
    return false;
  }

  @Override
  protected MeshOperation createMeshOperationSpecific()
  {
    return _operationManager.createGasTurbineMeshOperation(_selectedParts, GAS_TURBINE_MESH_OP);
  }
}
