// Stands in for the host: what a mesher is handed: the parts it meshes.
package star.meshing;

import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class MesherPartDescriptionSource extends ClientServerObject {
  private static final String PARTS = "Parts";

  public MesherPartDescriptionSource(ClientServerObjectKey key) {
    super(key);
  }

  public List<?> getParts() {
    return (List<?>) get(PARTS);
  }

  public void setParts(Collection<?> parts) {
    set(PARTS, List.copyOf(parts));
  }
}
