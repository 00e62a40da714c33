/*
 * Holds the default controls of the turbomachinery mesh operation as conditions and lists them
 * ordered by each control's getOrder value.
 */
package star.gasturbine;

import java.util.Comparator;

import star.base.neo.ClientServerObjectKey;
import star.common.ConditionManager;
import star.locale.annotation.StarBean;
import star.meshing.OrderableMeshControl;

@StarBean(display="Default Controls", hint="Default controls for the turbomachinery mesh operation")
public class GasTurbineDefaultValuesManager extends ConditionManager
{
  public GasTurbineDefaultValuesManager(ClientServerObjectKey key)
  {
    super(key);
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
      // Every child must implement OrderableMeshControl. For example, chordwise settings with
      // order 10 sort after a control with order 5.
      return ((OrderableMeshControl)o1).getOrder() - ((OrderableMeshControl)o2).getOrder();
    }
  }
}
