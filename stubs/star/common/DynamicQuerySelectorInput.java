// Stands in for the host: a selection of objects, read from a group and applied to a group.
package star.common;

import java.util.Collection;
import java.util.List;

public class DynamicQuerySelectorInput {
  private final List<?> _objects;

  public DynamicQuerySelectorInput(ObjectGroup group) {
    this(group.getObjects());
  }

  public DynamicQuerySelectorInput(Collection<?> objects) {
    _objects = List.copyOf(objects);
  }

  public void applyTo(ObjectGroup group) {
    group.setObjects(_objects);
  }

  @Override
  public String toString() {
    return _objects.toString();
  }
}
