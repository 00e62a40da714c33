// Stands in for the host: the tree node of a manager; its children, the managed objects, follow
// each addition and removal.
package star.base.neo.ui;

import java.beans.IntrospectionException;

import star.base.neo.ClientServerObjectManager;

public class ClientServerObjectManagerNode extends ClientServerObjectNode {
  public ClientServerObjectManagerNode(ClientServerObjectManager<?> manager) throws IntrospectionException {
    super(manager, manager);
    manager.addPropertyChangeListener(ClientServerObjectManager.CHILDREN, e -> updateChildrenNodes());
  }
}
