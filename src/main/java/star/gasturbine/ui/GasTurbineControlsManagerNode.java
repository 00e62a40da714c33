/*
 * Tree node for the controls manager. It creates new part controls and pastes copies of copied
 * controls. A new entry runs the add-control action later on the event thread, with the node's
 * context. A paste is offered only for clipboard content that carries a connected control. Pasting
 * then creates a fresh control, gives it a copy name and copies the source's properties onto it,
 * and afterwards selects and expands the new node.
 */
package star.gasturbine.ui;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.beans.IntrospectionException;
import java.io.IOException;
import java.util.List;

import javax.swing.Action;

import org.openide.actions.PasteAction;
import org.openide.util.ContextAwareAction;
import org.openide.util.HelpCtx;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.NewType;
import org.openide.util.datatransfer.PasteType;

import star.base.neo.NeoException;
import star.base.neo.ui.ClientServerObjectManagerNode;
import star.coremodule.actions.NewObjectAction;
import star.coremodule.actions.RefreshAction;
import star.coremodule.actions.SimulationCustomizeAction;
import star.gasturbine.GasTurbineControl;
import star.gasturbine.GasTurbineControlsManager;
import star.gasturbine.actions.GasTurbineControlAction;
import star.locale.Localizer;
import star.locale.annotation.StarAction;
import star.locale.annotation.StarField;
import star.vis.EdtUtils;

public class GasTurbineControlsManagerNode extends ClientServerObjectManagerNode
{
  @StarField("Part Control")
  private static final String PARTCONTROL = Localizer.getField("PARTCONTROL");
  
  /**
   * This holds the same manager that getGasTurbineControlsManager returns by casting the bean, and
   * the paste type uses it.
   */
  GasTurbineControlsManager _controlsManager = null;
  
  public GasTurbineControlsManagerNode(GasTurbineControlsManager aGasTurbineControlsManager) 
    throws IntrospectionException
  {
    super(aGasTurbineControlsManager);
    _controlsManager = aGasTurbineControlsManager;
  }
  
  public GasTurbineControlsManager getGasTurbineControlsManager()
  {
    return (GasTurbineControlsManager)this.getBean();
  }

  @StarAction(display="New")
  public static class NewControlAction extends NewObjectAction {}

  protected SystemAction[] createActions() 
  {
    // The nulls are menu separators between the groups of actions.
    return new SystemAction[] { 
      SystemAction.get(NewObjectAction.class), null, 
      SystemAction.get(SimulationCustomizeAction.class), null,
      SystemAction.get(PasteAction.class),
      SystemAction.get(RefreshAction.class)
    };
  }

  // context menu 
  public NewType[] getNewTypes()
  {
    return new NewType[] { new PartControlType() };    
  }

  private class PartControlType extends NewType
  {
    public void create() throws IOException
    {
      Action action = SystemAction.get(GasTurbineControlAction.class);
      if (action instanceof ContextAwareAction) 
      {
        // The action is made context-aware so that it sees this node's context rather than the
        // global selection.
        action = ((ContextAwareAction)action).createContextAwareInstance(getContext());
      }
      final Action finalAction = action;

      // Running later on the event thread lets the new-type call return before the action's work
      // starts.
      EdtUtils.invokeLater(new Runnable() 
      {
        public void run() 
        {
          finalAction.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,""));
        }
      });
    }

    public String getName()
    {
      return PARTCONTROL;
    }

    public HelpCtx getHelpCtx() 
    {
      return new HelpCtx(getClass());
    }
  }
  
  protected void createPasteTypes(Transferable transferable, List<PasteType> list)
  {
    try
    {
      if (transferable.isDataFlavorSupported(GasTurbineControlNode.GASTURBINECONTROL_FLAVOR))
      {
        GasTurbineControl control = (GasTurbineControl) transferable.getTransferData(GasTurbineControlNode.GASTURBINECONTROL_FLAVOR);
        // A disconnected control, for example one that was deleted after it was copied, is not
        // offered as a paste source.
        if ((control != null) && control.isConnected())
        {
          list.add(new GasTurbineControlPasteType(control));
        }
      }
    }
    catch (Exception ex)
    {
      // Any failure while reading the clipboard, including a flavor that cannot be read, is
      // rethrown as a NeoException rather than being ignored.
      throw new NeoException(ex);
    }
  }

  @StarField("Copy Control")
  private static final String COPY_LABEL = Localizer.getField("COPY_LABEL");

  private class GasTurbineControlPasteType extends PasteType
  {
    private GasTurbineControl _data;

    public GasTurbineControlPasteType(GasTurbineControl control)
    {
      _data = control;
    }

    public String getName()
    {
      return COPY_LABEL;
    }

    public Transferable paste()
      throws IOException
    {
      // The copy name is worked out from the source before the new control is created, so the new
      // control does not affect the name chosen.
      String name = _controlsManager.formatDisplayNameForCopy(_data);
      final GasTurbineControl newControl = _controlsManager.createGasTurbineControl();
      // If creation returns null, nothing is renamed, copied or selected.
      if (newControl != null)
      {
        newControl.setPresentationName(name);
        newControl.copyProperties(_data);
        
        EdtUtils.invokeLater(new Runnable()
        {
          public void run()
          {
            // Selection is deferred to the event thread so that the child node for the new control
            // can exist before it is looked up.
            getSimulationView().selectAndExpandNode(getChildrenNodes().getNode(newControl));
          }
        });
      }
      // Returning null leaves the clipboard content unchanged, so the same control can be pasted
      // again.
      return null;
    }
  }
}
