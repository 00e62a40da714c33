// Stands in for the host: a group of selected parts.
package star.common;

import star.base.neo.ClientServerObjectKey;

public class GeometryObjectGroup extends ObjectGroup {
  public GeometryObjectGroup(ClientServerObjectKey key) {
    super(key);
  }
}
