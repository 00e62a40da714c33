// Stands in for the host: an action on the objects of the active simulation. Bound to a context
// (createContextAwareInstance), it looks its objects up there, is enabled as setEnabled(true)
// decides there, and performs only while enabled.
package star.coremodule.actions;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.function.Supplier;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.openide.util.ContextAwareAction;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.CallableSystemAction;

import star.base.neo.ClientServerObject;
import star.coremodule.SimulationProcessObject;
import star.locale.annotation.StarAction;

public abstract class ActiveSimulationAction extends CallableSystemAction implements ContextAwareAction {
  private Lookup _context = Lookup.EMPTY;

  @Override
  public String getName() {
    return getClass().getAnnotation(StarAction.class).display();
  }

  @Override
  public HelpCtx getHelpCtx() {
    return HelpCtx.DEFAULT_HELP;
  }

  @Override
  protected boolean asynchronous() {
    return false;
  }

  @Override
  public Action createContextAwareInstance(Lookup context) {
    return new ContextAction(context);
  }

  public <T> T lookupObject(Class<T> type) {
    return _context.lookup(type);
  }

  public <T> Collection<? extends T> lookupObjects(Class<T> type) {
    return _context.lookupAll(type);
  }

  /** The simulation of the objects in the context. */
  public SimulationProcessObject getSimulationProcessObject() {
    ClientServerObject object = lookupObject(ClientServerObject.class);
    while (object != null && object.getParent() != null) {
      object = object.getParent();
    }
    return (SimulationProcessObject) object;
  }

  private class ContextAction extends AbstractAction {
    private final Lookup _ownContext;

    ContextAction(Lookup context) {
      super(ActiveSimulationAction.this.getName());
      _ownContext = context;
    }

    private <R> R inContext(Supplier<R> work) {
      Lookup previous = _context;
      _context = _ownContext;
      try {
        ActiveSimulationAction.this.setEnabled(true);
        return work.get();
      } finally {
        _context = previous;
      }
    }

    @Override
    public boolean isEnabled() {
      return inContext(ActiveSimulationAction.this::isEnabled);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
      inContext(() -> {
        if (ActiveSimulationAction.this.isEnabled()) {
          performAction();
        }
        return null;
      });
    }
  }
}
