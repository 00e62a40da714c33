// Stands in for the host: its simulation tree view, which keeps the selected node and expands it.
package star.base.neo.ui;

import org.openide.nodes.Node;

public class SimulationView {
  private Node _selectedNode;

  public void selectAndExpandNode(Node node) {
    _selectedNode = node;
    node.getChildren().getNodes();
  }

  public Node getSelectedNode() {
    return _selectedNode;
  }
}
