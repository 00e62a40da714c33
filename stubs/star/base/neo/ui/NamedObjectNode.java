// Stands in for the host: the tree node of a named object; its name is the object's name, and
// renaming the node renames the object.
package star.base.neo.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeListener;

import org.openide.util.WeakListeners;

import star.base.neo.ClientServerObject;
import star.base.neo.NamedObject;

public class NamedObjectNode extends ClientServerObjectNode {
  private final NamedObject _object;
  private final PropertyChangeListener _nameListener = e -> showName();

  public NamedObjectNode(NamedObject object, ClientServerObject childrenOf) throws IntrospectionException {
    super(object, childrenOf);
    _object = object;
    showName();
    object.addPropertyChangeListener(NamedObject.PRESENTATION_NAME,
        WeakListeners.propertyChange(_nameListener, NamedObject.PRESENTATION_NAME, object));
  }

  private void showName() {
    super.setName(_object.getPresentationName());
    setDisplayName(_object.getPresentationName());
  }

  @Override
  public boolean canRename() {
    return true;
  }

  @Override
  public void setName(String name) {
    _object.setPresentationName(name);
  }
}
