/*
 * Holds one positive physical quantity, a near-wall thickness, as a child object named
 * "Thickness", and shows it as a single bounded property under the parent control. The property
 * editor reads and writes that child through a bounded input wrapper. journalChild lets recorded
 * macros reach the child by name.
 */
package star.gasturbine;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.ScalarRange;
import star.common.BoundedScalarInput;
import star.common.BoundedScalarInputEditor;
import star.common.ScalarPhysicalQuantity;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="(UI 2.0) -- Near Wall Thickness", hint="Specify near wall thickness")

public class NearWallThickness extends ClientServerObject
{
  public NearWallThickness(ClientServerObjectKey key)
  {
    super(key);
  }
  
  public GasTurbineControl getManager()
  {
    return (GasTurbineControl) getParent();
  }
  
  public ScalarPhysicalQuantity getThickness()
  {
    return (ScalarPhysicalQuantity) getClientServerObject("Thickness");
  }
  
  @StarBeanProperty(display="Target Size in Core", hint="Thickness", editor=BoundedScalarInputEditor.class)              
  @StarBeanBounded(min=0.0,includeMin=false)
  public BoundedScalarInput getThicknessInput()
  {
    // The lower bound is converted through the quantity's current units, so the editor's limit and
    // the shown value share the same units.
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getThickness().getUnits()),getThickness());
  }
  
  public void setThicknessInput(BoundedScalarInput value)
  {
    getThickness().setInput(value);
  }
  
  @Override
  public String journalChild(ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";
    if (child == getThickness())
    {
      j += "getThickness()";
    }
    else 
    {
      // Any other child falls back to the base naming, which replaces the prefix built above.
      j = super.journalChild(child);
    }
    return j;    
  }
  
}
