// Stands in for the host: a part; its surfaces are its named children.
package star.common;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class GeometryObject extends NamedObject {
  public GeometryObject(ClientServerObjectKey key) {
    super(key);
  }
}
