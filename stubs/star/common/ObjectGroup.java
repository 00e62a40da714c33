// Stands in for the host: a group of selected objects; it fires "Objects" when they change.
package star.common;

import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ObjectGroup extends ClientServerObject {
  public static final String OBJECTS = "Objects";

  public ObjectGroup(ClientServerObjectKey key) {
    super(key);
  }

  public List<?> getObjects() {
    Object objects = get(OBJECTS);
    return objects == null ? List.of() : (List<?>) objects;
  }

  public void setObjects(Collection<?> objects) {
    set(OBJECTS, List.copyOf(objects));
  }

  @Override
  public boolean isEmpty() {
    return getObjects().isEmpty();
  }
}
