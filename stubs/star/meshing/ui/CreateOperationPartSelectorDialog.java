// Stands in for the host: the dialog that creates a mesh operation on the selected parts; OK
// creates it and executes it only where allowed.
package star.meshing.ui;

import java.awt.Component;
import java.util.Collection;

import javax.swing.JLabel;

import star.common.GeometryObject;
import star.coremodule.SimulationProcessObject;
import star.coremodule.ui.OkCancelDialog;
import star.meshing.MeshOperation;
import star.meshing.MeshOperationManager;

public abstract class CreateOperationPartSelectorDialog extends OkCancelDialog {
  protected MeshOperationManager _operationManager;
  protected Collection<GeometryObject> _selectedParts;

  public CreateOperationPartSelectorDialog(MeshOperationManager manager, Collection<GeometryObject> parts) {
    _operationManager = manager;
    _selectedParts = parts;
  }

  protected boolean allowExecuteOnCreation() {
    return true;
  }

  protected abstract MeshOperation createMeshOperationSpecific();

  @Override
  protected Component getContent(SimulationProcessObject session) {
    return new JLabel("Parts: " + _selectedParts);
  }

  @Override
  protected void onOk() {
    MeshOperation operation = createMeshOperationSpecific();
    if (allowExecuteOnCreation()) {
      operation.execute();
    }
  }
}
