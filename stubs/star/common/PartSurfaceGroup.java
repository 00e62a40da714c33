// Stands in for the host: a group of selected part surfaces.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class PartSurfaceGroup extends ObjectGroup {
  public PartSurfaceGroup(ClientServerObjectKey key) {
    super(key);
  }
}
