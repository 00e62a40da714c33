// Stands in for the host: a server object that lists its conditions, all its children.
package star.common;

import java.util.ArrayList;
import java.util.Collection;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ConditionManager extends ClientServerObject {
  public ConditionManager(ClientServerObjectKey key) {
    super(key);
  }

  @Override
  public Collection<Object> getChildren() {
    return new ArrayList<>(getClientServerObjects());
  }
}
