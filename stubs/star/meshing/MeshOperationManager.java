// Stands in for the host: the simulation's mesh operations.
package star.meshing;

import java.util.Collection;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.base.neo.NeoException;
import star.common.GeometryObject;
import star.gasturbine.GasTurbineMeshOperation;

public class MeshOperationManager extends ClientServerObjectManager<MeshOperation> {
  private GasTurbineMeshingLibrary _gasTurbineLibrary;

  public MeshOperationManager(ClientServerObjectKey key) {
    super(key);
  }

  @Override
  public Class<? extends ClientServerObject> getManagedType() {
    return MeshOperation.class;
  }

  public void loadGasTurbineMeshingLibrary() {
    if (_gasTurbineLibrary == null) {
      _gasTurbineLibrary = new GasTurbineMeshingLibrary(getObjectRegistry());
    }
  }

  /** Refused until the gas turbine meshing library is loaded. */
  public GasTurbineMeshOperation createGasTurbineMeshOperation(Collection<GeometryObject> parts, String name) {
    if (_gasTurbineLibrary == null) {
      throw new NeoException("The gas turbine meshing library is not loaded");
    }
    GasTurbineMeshOperation operation = _gasTurbineLibrary.createOperation(this, parts, name);
    firePropertyChange(CHILDREN);
    methodToJournal("createGasTurbineMeshOperation", operation, GasTurbineMeshOperation.class);
    return operation;
  }
}
