/*
 * Tree node for a part curve control. It offers edit, copy, paste, delete and rename in its
 * context menu. When the node is copied, the clipboard content gains a flavor that carries the
 * control object itself, which the controls manager node looks for when it pastes. Deleting the
 * node also removes the control from its manager. A listener rebuilds the child nodes when the
 * control's IrregularPointsOption changes.
 */
package star.gasturbine.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

import javax.swing.Action;

import org.openide.actions.CopyAction;
import org.openide.actions.DeleteAction;
import org.openide.actions.PasteAction;
import org.openide.util.WeakListeners;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.ExTransferable;

import star.base.neo.ui.NamedObjectNode;
import star.coremodule.actions.RenameObjectAction;
import star.gasturbine.GasTurbineControl;

public class GasTurbineControlNode extends NamedObjectNode
{
  
  /**
   * This flavor is the key that the manager node's paste handling checks for.
   */
  public static final DataFlavor GASTURBINECONTROL_FLAVOR = new DataFlavor(GasTurbineControl.class,"GasTurbineControl");
  
  private GasTurbineControl _gasTurbineControl;
  /**
   * This is held strongly by the node so that the weak registration stays alive as long as the
   * node does.
   */
  private final ChildrenChangedListener _childrenChangedListener = new ChildrenChangedListener();
   
  public GasTurbineControlNode(GasTurbineControl obj) throws IntrospectionException
  {
    super(obj, obj);
    _gasTurbineControl=obj;
    _gasTurbineControl.addPropertyChangeListener(WeakListeners.propertyChange(_childrenChangedListener, _gasTurbineControl));
  }

  @Override
  public Action[] getActions(boolean popup)
  {
    java.util.LinkedList<Action> acts_list = new java.util.LinkedList<Action>();

    acts_list.add(getEditAction());
    // The null entry is shown as a separator between the edit action and the clipboard actions.
    acts_list.add(null);
    acts_list.add(SystemAction.get(CopyAction.class));
    acts_list.add(SystemAction.get(PasteAction.class));
    acts_list.add(SystemAction.get(DeleteAction.class));
    acts_list.add(SystemAction.get(RenameObjectAction.class));

    return acts_list.toArray(new Action[acts_list.size()]);
  }
  
  @Override
  public Transferable clipboardCopy() throws IOException {
    // The default clipboard content is kept and extended, so other paste targets still see it.
    Transferable deflt = super.clipboardCopy();
    ExTransferable et = ExTransferable.create(deflt);
    et.put(new ExTransferable.Single(GASTURBINECONTROL_FLAVOR) {
        @Override
        protected Object getData() {
            return _gasTurbineControl;
        }
    });
    return et;
  }
  
  @Override
  public boolean canDestroy()
  {
    return true;
  }
  
  public boolean autoExpand()
  {
    return true; 
  }
  
  @Override
  public void destroy() throws IOException
  {
    super.destroy();
    // The node is removed first, and then the control is taken out of its manager, so the model
    // object goes along with its node.
    _gasTurbineControl.getManager().remove(_gasTurbineControl);
  }
  
  class ChildrenChangedListener implements PropertyChangeListener {
    public void propertyChange(PropertyChangeEvent evt) {
      String prop = evt.getPropertyName();
      // Other property changes are ignored. Only this option changes which child nodes the control
      // shows.
      if (0 == prop.compareTo("IrregularPointsOption")) {
        GasTurbineControlNode.this.updateChildrenNodes();
      }
    }
  }
   
}
