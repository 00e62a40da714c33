/*
 * Mesher whose owning operation is its parent and whose part description source is its "Source"
 * child; it always reports the GAS_TURBINE mesher type.
 */
package star.gasturbine;

import star.base.neo.ClientServerObjectKey;
import star.meshing.MeshOperation;
import star.meshing.MesherBase;
import star.meshing.MesherPartDescriptionSource;

/**************************************/
/*
 * GasTurbineMesher
 */
public class GasTurbineMesher extends MesherBase {
  public GasTurbineMesher(ClientServerObjectKey key) {
    super(key);
  }

  public MesherPartDescriptionSource getSource() {
    return (MesherPartDescriptionSource) getClientServerObject ("Source");
  }

  public MeshOperation getOperation() {
    // Casts the parent, so a mesher placed under anything other than a MeshOperation throws
    // ClassCastException here.
    return (MeshOperation) getParent();
  }

  public MesherType getMesherType() {
    return MesherType.GAS_TURBINE;
  }

}
