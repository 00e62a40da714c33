// Stands in for the host: a mesher of a mesh operation.
package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public abstract class MesherBase extends ClientServerObject {
  public enum MesherType {
    GAS_TURBINE
  }

  public MesherBase(ClientServerObjectKey key) {
    super(key);
  }

  public abstract MesherType getMesherType();

  public abstract MesherPartDescriptionSource getSource();
}
