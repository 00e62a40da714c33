// Stands in for the host: the tree node of a mesh operation; its children are the operation's
// getChildren() and its menu the manipulation actions.
package star.meshing.ui;

import java.beans.IntrospectionException;
import java.util.List;

import javax.swing.Action;

import org.openide.util.actions.SystemAction;

import star.base.neo.ui.NamedObjectNode;
import star.meshing.MeshOperation;

public class MeshOperationNode extends NamedObjectNode {
  public MeshOperationNode(MeshOperation operation) throws IntrospectionException {
    super(operation, operation);
  }

  protected List<SystemAction> getManipulationActions() {
    return List.of();
  }

  @Override
  public Action[] getActions(boolean context) {
    return getManipulationActions().toArray(new Action[0]);
  }
}
