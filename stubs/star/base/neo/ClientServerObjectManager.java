// Stands in for the host: a server object whose children of one type are managed: listed in the
// tree, named uniquely and removed.
package star.base.neo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public abstract class ClientServerObjectManager<T extends NamedObject> extends ClientServerObject {
  public static final String CHILDREN = "Children";

  public ClientServerObjectManager(ClientServerObjectKey key) {
    super(key);
  }

  public abstract Class<? extends ClientServerObject> getManagedType();

  @Override
  public Collection<Object> getChildren() {
    Collection<Object> managed = new ArrayList<>();
    for (ClientServerObject child : _children.values()) {
      if (getManagedType().isInstance(child)) {
        managed.add(child);
      }
    }
    return managed;
  }

  /** {@code base}, or base with the first free number, among the managed names and the keys. */
  public String uniqueName(String base) {
    Set<String> taken = new HashSet<>(_children.keySet());
    getChildren().forEach(o -> taken.add(((NamedObject) o).getPresentationName()));
    String name = base;
    for (int i = 2; taken.contains(name); i++) {
      name = base + " " + i;
    }
    return name;
  }

  public String formatDisplayNameForCopy(T object) {
    return uniqueName("Copy of " + object.getPresentationName());
  }

  public void remove(T object) {
    _children.values().remove(object);
    object._connected = false;
    firePropertyChange(CHILDREN);
  }
}
