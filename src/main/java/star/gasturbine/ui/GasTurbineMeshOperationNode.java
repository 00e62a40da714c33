/*
 * Presents a gas turbine mesh operation as a tree node whose children are rebuilt when the
 * operation reports a "SecFeaturesManager" property change, and whose manipulation menu offers
 * only execute and customize. The constructor passes the operation to the base class and then
 * registers a weak wrapper around the listener held in the field, so the listener lives as long as
 * the node does.
 */
package star.gasturbine.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.LinkedList;
import java.util.List;

import org.openide.util.WeakListeners;
import org.openide.util.actions.SystemAction;

import star.coremodule.actions.SimulationCustomizeAction;
import star.gasturbine.GasTurbineMeshOperation;
import star.meshing.actions.ExecuteMeshOperationAction;
import star.meshing.ui.MeshOperationNode;

public class GasTurbineMeshOperationNode extends MeshOperationNode
{
    private final ChildrenChangedListener _childrenChangedListener = new ChildrenChangedListener();

    public GasTurbineMeshOperationNode(GasTurbineMeshOperation op)
        throws IntrospectionException
    {
        super(op);
        
        // Weak registration with a strong field: the operation drops the listener once this node
        // is collected.
        op.addPropertyChangeListener(WeakListeners.propertyChange(_childrenChangedListener, op));
    }
    
    /**
     * Reacts to one property name only; every other change the operation fires is ignored.
     */
    class ChildrenChangedListener implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent evt)
        {
            String prop = evt.getPropertyName();
            if(0 == prop.compareTo("SecFeaturesManager"))
            {
                updateChildrenNodes();
            }
        }
    }
    
    /**
     * Builds a fresh list on every call, with execute first and customize second, replacing the
     * base class's manipulation actions.
     */
    @Override
    protected List<SystemAction> getManipulationActions()
    {
        List<SystemAction> acts = new LinkedList<SystemAction>();
        acts.add(SystemAction.get(ExecuteMeshOperationAction.class));
        acts.add(SystemAction.get(SimulationCustomizeAction.class));
        
        return acts;
    }
}
