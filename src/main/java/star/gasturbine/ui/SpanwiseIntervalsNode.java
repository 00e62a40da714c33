/*
 * Shows spanwise interval settings as a node whose children are rebuilt after each
 * "SpecifyTargetSize" change. The listener is held in a field and registered weakly on the
 * intervals object for that one property. Unlike the settings nodes, no update runs at
 * construction.
 */
package star.gasturbine.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.openide.util.WeakListeners;

import star.base.neo.ui.ClientServerObjectNode;
import star.gasturbine.SpanwiseIntervals;
import star.vis.EdtUtils;

public class SpanwiseIntervalsNode
    extends ClientServerObjectNode
{
    protected SpanwiseIntervals _intervals;
    /**
     * Kept in a field so the target of the weak wrapper stays reachable while the node exists.
     */
    private SpecifyTargetSizeChangeListener _changeListener;

    public SpanwiseIntervalsNode(SpanwiseIntervals intervals)
        throws IntrospectionException
    {
        super(intervals, intervals);

        _intervals = intervals;

        _changeListener = new SpecifyTargetSizeChangeListener();
        _intervals.addPropertyChangeListener("SpecifyTargetSize",
                                             WeakListeners.propertyChange(_changeListener,
                                                                          "SpecifyTargetSize", _intervals));
    }

    private class SpecifyTargetSizeChangeListener
        implements PropertyChangeListener
    {
        /**
         * Every change of the property leads to a full rebuild; the old and new values in the
         * event are not looked at.
         */
        public void propertyChange(PropertyChangeEvent evt)
        {
            // Update the children later on the EDT
            EdtUtils.invokeLater(new Runnable()
            {
                public void run()
                {
                    updateChildrenNodes();
                }
            });
            
        }
    }
}
