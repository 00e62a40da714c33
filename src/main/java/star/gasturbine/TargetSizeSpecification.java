/*
 * Holds three positive quantities that set the spanwise target size: a size in the core and
 * percentages measured from the hub and from the shroud. Each quantity is a child looked up by
 * name and is shown through its own bounded input, built fresh on every read, whose lower bound
 * excludes zero and is converted into that quantity's units. Setters pass the edited input
 * straight to the child. This object sits under the spanwise-intervals settings, which list it
 * only while a target size is specified. journalChild gives each child a named getter path for
 * recorded macros.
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

@StarBean(display="Target Size Specification", hint="Specify target size along blade span")
public class TargetSizeSpecification extends ClientServerObject
{
  
  public TargetSizeSpecification(ClientServerObjectKey key)
  {
    super(key);
  }
  
  public SpanwiseIntervals getManager()
  {
    return (SpanwiseIntervals) getParent();
  }
    
  public ScalarPhysicalQuantity getTargetSizeInCore()
  {
    return (ScalarPhysicalQuantity) getClientServerObject("TargetSizeInCore");
  }
  
  @StarBeanProperty(display="Target Size in Core", hint="TargetSizeInCore", editor=BoundedScalarInputEditor.class)              
  @StarBeanBounded(min=0.0,includeMin=false)
  public BoundedScalarInput getTargetSizeInCoreInput()
  {
    // A new wrapper is built on each call, so it always reflects the child's current units and
    // value.
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getTargetSizeInCore().getUnits()),getTargetSizeInCore());
  }
  
  public void setTargetSizeInCoreInput(BoundedScalarInput value)
  {
    getTargetSizeInCore().setInput(value);
  }
  
  public ScalarPhysicalQuantity getPercentFromHub()
  {
    return (ScalarPhysicalQuantity) getClientServerObject("PercentFromHub");
  }
  
  @StarBeanProperty(display="Percentage from Hub", hint="PercentFromHub", editor=BoundedScalarInputEditor.class)              
  @StarBeanBounded(min=0.0,includeMin=false)
  public BoundedScalarInput getPercentFromHubInput()
  {
    // The bound excludes zero, so a value of 0 percent from the hub is rejected by the editor.
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getPercentFromHub().getUnits()),getPercentFromHub());
  }
  
  public void setPercentFromHubInput(BoundedScalarInput value)
  {
    getPercentFromHub().setInput(value);
  }
  
  public ScalarPhysicalQuantity getPercentFromShroud()
  {
    return (ScalarPhysicalQuantity) getClientServerObject("PercentFromShroud");
  }
  
  @StarBeanProperty(display="Percentage from Shroud", hint="PercentFromShroud", editor=BoundedScalarInputEditor.class)              
  @StarBeanBounded(min=0.0,includeMin=false)
  public BoundedScalarInput getPercentFromShroudInput()
  {
    // This uses the same exclusive zero bound as the hub percentage.
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getPercentFromShroud().getUnits()),getPercentFromShroud());
  }
  
  public void setPercentFromShroudInput(BoundedScalarInput value)
  {
    getPercentFromShroud().setInput(value);
  }

  @Override
  public String journalChild(ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";
    // Children are matched by identity against each named lookup, and the first match wins.
    if (child == getTargetSizeInCore())
    {
      j += "getTargetSizeInCore()";
    }
    else if (child == getPercentFromHub())
    {
      j += "getPercentFromHub()";
    }
    else if (child == getPercentFromShroud())
    {
      j += "getPercentFromShroud()";
    }
    else 
    {
      // Any child that matches none of the three uses the base naming instead of the prefix above.
      j = super.journalChild(child);
    }
    return j;    
  }
  
}
