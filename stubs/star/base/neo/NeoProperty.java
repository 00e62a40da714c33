// Stands in for the host: the arguments and answers of a server command; objects travel by id.
package star.base.neo;

import java.util.HashMap;
import java.util.Map;

public class NeoProperty {
  private final Map<String, Object> _values = new HashMap<>();

  public void put(String name, Object value) {
    _values.put(name, value instanceof ClientServerObject ? ((ClientServerObject) value).getId() : value);
  }

  public ClientServerObject getObject(String name, ObjectRegistry registry) {
    return registry.getObject((Integer) _values.get(name));
  }
}
