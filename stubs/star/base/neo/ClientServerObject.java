// Stands in for the host: an object of the host's server, with its values, its named children,
// its parent and the journal path that leads to it.
package star.base.neo;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClientServerObject {
  private final ObjectRegistry _registry;
  private final int _id;
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
  private final Map<String, Object> _values = new LinkedHashMap<>();
  final Map<String, ClientServerObject> _children = new LinkedHashMap<>();
  private ClientServerObject _parent;
  private String _key;
  boolean _connected = true;

  public ClientServerObject(ClientServerObjectKey key) {
    _registry = key.getRegistry();
    _id = _registry.register(this);
  }

  int getId() {
    return _id;
  }

  public ObjectRegistry getObjectRegistry() {
    return _registry;
  }

  public ClientServerObject getParent() {
    return _parent;
  }

  public ClientServerObject getManager() {
    return getParent();
  }

  public ClientServerObject getClientServerObject(String key) {
    return _children.get(key);
  }

  /** All children, in the order the server made them. */
  public Collection<ClientServerObject> getClientServerObjects() {
    return new ArrayList<>(_children.values());
  }

  /** The server makes a child of {@code type} under {@code key}. */
  public <T extends ClientServerObject> T createChild(String key, Class<T> type) {
    try {
      T child = type.getConstructor(ClientServerObjectKey.class).newInstance(new ClientServerObjectKey(_registry));
      ClientServerObject object = child;
      object._parent = this;
      object._key = key;
      _children.put(key, object);
      return child;
    } catch (ReflectiveOperationException e) {
      throw new NeoException(e);
    }
  }

  public Object get(String key) {
    return _values.get(key);
  }

  public void set(String key, Object value) {
    Object old = _values.put(key, value);
    _changes.firePropertyChange(key, old, value);
  }

  public <E extends Enum<E>> E getEnum(String key, Class<E> type) {
    return type.cast(get(key));
  }

  public int getInt(String key) {
    Object value = get(key);
    return value == null ? 0 : (Integer) value;
  }

  public boolean getBoolean(String key) {
    return Boolean.TRUE.equals(get(key));
  }

  public void firePropertyChange(String name) {
    _changes.firePropertyChange(name, null, null);
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    _changes.addPropertyChangeListener(listener);
  }

  public void addPropertyChangeListener(String name, PropertyChangeListener listener) {
    _changes.addPropertyChangeListener(name, listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    _changes.removePropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(String name, PropertyChangeListener listener) {
    _changes.removePropertyChangeListener(name, listener);
  }

  /** What the tree shows under this object; none here. */
  public Collection<Object> getChildren() {
    return new ArrayList<>();
  }

  /** True makes the object a leaf of the tree. */
  public boolean isEmpty() {
    return getChildren().isEmpty();
  }

  /** The order of the tree children; null keeps the order of getChildren. */
  public Comparator<Object> getChildrenComparator() {
    return null;
  }

  public boolean isConnected() {
    return _connected && (_parent == null || _parent.isConnected());
  }

  /** Takes the source's values and, key by key, its children's; a NamedObject's name is not a value. */
  public void copyProperties(ClientServerObject source) {
    source._values.forEach(this::set);
    source._children.forEach((key, child) -> {
      ClientServerObject own = _children.get(key);
      if (own != null) {
        own.copyProperties(child);
      }
    });
  }

  public NeoProperty execute(String command, NeoProperty arguments) {
    return _registry.execute(command, arguments);
  }

  public String asJournalSymbol() {
    return _parent == null ? "simulation" : _parent.journalChild(this);
  }

  public String journalChild(ClientServerObject child) {
    return asJournalSymbol() + ".getClientServerObject(\"" + child._key + "\")";
  }

  public void methodToJournal(String method, Object result, Class<?> resultType) {
    String call = asJournalSymbol() + "." + method + "()";
    if (resultType != null) {
      String value = result instanceof ClientServerObject ? ((ClientServerObject) result).asJournalSymbol() : String.valueOf(result);
      call += " -> " + resultType.getSimpleName() + " " + value;
    }
    _registry.journal(call);
  }
}
