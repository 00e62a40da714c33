/*
 * Manages the part controls of the turbomachinery mesh: it creates new controls through a server
 * command and presents them sorted by their index.
 */
package star.gasturbine;

import java.util.Comparator;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ClientServerObjectManager;
import star.base.neo.NeoProperty;
import star.locale.annotation.StarBean;

@StarBean(display="Controls", hint="Controls for turbomachinery mesh")
public class GasTurbineControlsManager extends ClientServerObjectManager<GasTurbineControl>
{
  private static final String GAS_TURBINE_CONTROL = "GasTurbineControl";
  
  public GasTurbineControlsManager(ClientServerObjectKey key)
  {
    super(key);
  }
  
  /**
   * Sends the GasTurbineControl command with this manager as its argument, resolves the returned
   * Control entry through the object registry, and records the call in the journal before
   * returning the new control.
   */
  public GasTurbineControl createGasTurbineControl()
  {
    NeoProperty args = new NeoProperty();
    args.put("GasTurbineControlsManager", this);
    NeoProperty response = execute(GAS_TURBINE_CONTROL, args);
    GasTurbineControl control = (GasTurbineControl)response.getObject("Control", getObjectRegistry());
    methodToJournal(GAS_TURBINE_CONTROL, control, GasTurbineControl.class);
    return control;
  }
  
  @Override
  public Comparator<Object> getChildrenComparator() {
    return new ControlsComparator();
  }

  public class ControlsComparator implements Comparator<Object> 
  {
    @Override
    public int compare(Object o1, Object o2)
    {
      // Sorts in ascending index order: indices 2 and 5 give -3, so the control with index 2 comes
      // first. Every child must be a GasTurbineControl, or the cast throws.
      return ((GasTurbineControl)o1).getIndex() - ((GasTurbineControl)o2).getIndex();
    }
  }
  
  @Override
  public Class<? extends ClientServerObject> getManagedType()
  {
    return GasTurbineControl.class;
  }
}
