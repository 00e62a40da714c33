package star.gasturbine.ui;

import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

import org.openide.actions.CopyAction;
import org.openide.actions.PasteAction;
import org.openide.util.WeakListeners;
import org.openide.util.actions.SystemAction;

import star.base.neo.ui.ClientServerObjectNode;
import star.coremodule.actions.RefreshAction;
import star.gasturbine.GasTurbineSecFeaturesManager;

/**
 * Node for the secondary features manager; it is always expanded and rebuilds its children on
 * manager changes.
 */
public class GasTurbineSecFeaturesManagerNode extends ClientServerObjectNode
{
    private GasTurbineSecFeaturesManager _gtSecFeaturesManager;
    private final ChildrenChangedListener _childrenChangedListener = new ChildrenChangedListener();

    public GasTurbineSecFeaturesManagerNode(GasTurbineSecFeaturesManager obj) throws IntrospectionException
    {
        super(obj, obj);
        _gtSecFeaturesManager = obj;
        // The listener goes on the owning operation, not on the manager, since the operation fires
        // "SecFeaturesManager". It is registered weakly, so the operation drops it once this node
        // is collected.
        _gtSecFeaturesManager.getOperation().addPropertyChangeListener(
            WeakListeners.propertyChange(_childrenChangedListener, _gtSecFeaturesManager.getOperation()));
    }
    
    /**
     * Get the list of actions that can be performed on this node
     * 
     * @param context if true the list is to be context sensitive, otherwise general. 
     *                Ignored here.
     *                
     * @return A list of available actions.
     * 
     * @see CopyAction
     * @see PasteAction
     * @see RefreshAction
     */
    @Override
    public Action[] getActions(boolean context)
    {
        // The null entry is a separator between the edit action and the clipboard and refresh
        // actions.
        return new Action[]
                {
                    getEditAction(),
                    null,
                    SystemAction.get(CopyAction.class),
                    SystemAction.get(PasteAction.class),
                    SystemAction.get(RefreshAction.class)
                };
    }
    
    /**
     * Automatically expand the node.
     * 
     * @return always true.
     */
    @Override
    public boolean autoExpand()
    {
        return true;
    }
    
    class ChildrenChangedListener implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent evt)
        {
            String prop = evt.getPropertyName();
            // Same filter as the operation node; a null property name throws.
            if(0 == prop.compareTo("SecFeaturesManager"))
            {
                updateChildrenNodes();
            }
        }
    }
}
