// Stands in for the host: what the server hands to the constructor of each object it makes.
package star.base.neo;

public final class ClientServerObjectKey {
  private final ObjectRegistry _registry;

  public ClientServerObjectKey(ObjectRegistry registry) {
    _registry = registry;
  }

  ObjectRegistry getRegistry() {
    return _registry;
  }
}
