// Stands in for the host: its New action, which creates what the node offers. NetBeans's NewAction
// is final, so this one does the same for a node with one new type.
package star.coremodule.actions;

import java.io.IOException;

import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.actions.NodeAction;

import star.base.neo.NeoException;

public class NewObjectAction extends NodeAction {
  @Override
  protected boolean enable(Node[] nodes) {
    return nodes.length == 1 && nodes[0].getNewTypes().length > 0;
  }

  @Override
  protected void performAction(Node[] nodes) {
    try {
      nodes[0].getNewTypes()[0].create();
    } catch (IOException e) {
      throw new NeoException(e);
    }
  }

  @Override
  protected boolean asynchronous() {
    return false;
  }

  @Override
  public String getName() {
    return "New";
  }

  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }
}
