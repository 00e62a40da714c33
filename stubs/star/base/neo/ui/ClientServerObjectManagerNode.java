// Stands in for the host: the tree node of a manager; its children, the managed objects, follow
// each addition and removal.
package star.base.neo.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;

import org.openide.util.WeakListeners;

import star.base.neo.ClientServerObjectManager;

public class ClientServerObjectManagerNode extends ClientServerObjectNode {
  private final PropertyChangeListener _childrenListener = e -> updateChildrenNodes();

  public ClientServerObjectManagerNode(ClientServerObjectManager<?> manager) throws IntrospectionException {
    super(manager, manager);
    manager.addPropertyChangeListener(ClientServerObjectManager.CHILDREN,
        WeakListeners.propertyChange(_childrenListener, ClientServerObjectManager.CHILDREN, manager));
  }
}
