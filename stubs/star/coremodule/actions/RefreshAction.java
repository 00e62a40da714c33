// Stands in for the host: its Refresh action, which rebuilds the children of the selected nodes.
package star.coremodule.actions;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

import star.base.neo.ui.ClientServerObjectNode;

public class RefreshAction extends NodeAction {
  @Override
  protected boolean enable(Node[] nodes) {
    return nodes.length > 0;
  }

  @Override
  protected void performAction(Node[] nodes) {
    for (Node node : nodes) {
      ((ClientServerObjectNode) node).updateChildrenNodes();
    }
  }

  @Override
  protected boolean asynchronous() {
    return false;
  }

  @Override
  public String getName() {
    return "Refresh";
  }

  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }
}
