/*
 * Property-sheet node for blade passage refinement that switches which properties may be edited,
 * according to the refinement option. A listener watches only the RefinementOption property and
 * recomputes the write permissions each time it changes. It also runs once at construction, so the
 * first display already matches the stored option.
 */
package star.gasturbine.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.WeakListeners;

import star.base.neo.ui.ClientServerObjectNode;
import star.gasturbine.BladePassageRefinement;

public class BladePassageRefinementNode extends ClientServerObjectNode
{

  
  private final BladePassageRefinement _refinement;
  /**
   * The node keeps a strong reference here, because the registered weak wrapper would otherwise
   * let the listener be garbage-collected.
   */
  private final RefinementOptionChangeListener _levelOptionChangeListener;
  
  public BladePassageRefinementNode(BladePassageRefinement ref) throws IntrospectionException
  {
    super(ref);
    _refinement = ref;
    
    _levelOptionChangeListener = new RefinementOptionChangeListener();
    _refinement.addPropertyChangeListener("RefinementOption", 
        WeakListeners.propertyChange(_levelOptionChangeListener, "RefinementOption", _refinement));
    
    _levelOptionChangeListener.handleUpdate();
  }

  private class RefinementOptionChangeListener implements PropertyChangeListener
  {
    public void handleUpdate()
    {
      // With LEVEL selected only RefinementLevel is editable, and the interval, layer and
      // thickness settings become read-only. Any other option reverses this. SpanwiseIntervals
      // stays editable in both cases.
      boolean levelEnabled = (_refinement.getRefinementOption() == BladePassageRefinement.RefinementOption.LEVEL);
      setPropertyWriteAllowed("RefinementLevel", levelEnabled);
      setPropertyWriteAllowed("IntervalsAroundBlade", !levelEnabled);
      setPropertyWriteAllowed("OGridLayers", !levelEnabled);
      setPropertyWriteAllowed("SpanwiseIntervals", true);
      setPropertyWriteAllowed("NearWallThickness", !levelEnabled);
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
      handleUpdate();
    }
  }

}
