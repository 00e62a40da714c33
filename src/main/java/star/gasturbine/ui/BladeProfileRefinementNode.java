/*
 * Node that shows a blade profile refinement through the standard client-server object node.
 */
package star.gasturbine.ui;

import java.beans.IntrospectionException;

import star.base.neo.ui.ClientServerObjectNode;
import star.gasturbine.BladeProfileRefinement;

public class BladeProfileRefinementNode extends ClientServerObjectNode
{
  public BladeProfileRefinementNode(BladeProfileRefinement refinement) throws IntrospectionException
  {
    super(refinement);
  }
}
