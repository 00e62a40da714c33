/*
 * Holds the spanwise meshing settings for a blade control: an interval count kept as an expression
 * and an optional target-size block. The SpecifyTargetSize flag decides whether that target-size
 * child is listed: getChildren returns it only while the flag is set, and isEmpty reports the
 * opposite. journalChild names both child objects for recorded macros.
 */
package star.gasturbine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.IntegerValue;
import star.common.expression.ExpressionPropertyEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="(UI 2.0) -- Span wise Intervals", hint="Settings for span wise intervals")

public class SpanwiseIntervals extends ClientServerObject
{

  public static final String SPECIFYTARGETSIZE = "SpecifyTargetSize";
  
  public SpanwiseIntervals(ClientServerObjectKey key)
  {
    super(key);
  }
  
  public GasTurbineControl getManager()
  {
    return (GasTurbineControl) getParent();
  }
   
  public IntegerValue getNumIntervals()
  {
    return (IntegerValue) getClientServerObject("NumIntervals");
  }

  /**
   * Edited as expression text, so a definition such as a parameter reference is stored as written
   * rather than as a number.
   */
  @StarBeanProperty(display="NumIntervals", hint="Number of intervals along the span of the blade.", editor=ExpressionPropertyEditor.class)
  public String getNumIntervalsInput()
  {
    return getNumIntervals().getDefinition();
  }
  
  public void setNumIntervalsInput(String s)
  {
    getNumIntervals().setDefinition(s);
  }
    
  @StarBeanProperty(display="Specify Target Size", hint="Specify Target Size.")
  public boolean getSpecifyTargetSize()
  {
    return getBoolean(SPECIFYTARGETSIZE);
  }

  public void setSpecifyTargetSize(boolean b)
  {
    set(SPECIFYTARGETSIZE,b);
  }

  public TargetSizeSpecification getTargetSizeSpecification()
  {
    return (TargetSizeSpecification) getClientServerObject("TargetSizeSpecification");
  }
 
  /**
   * This returns true exactly when no target size is specified, which is the case where the target
   * size child is not shown.
   */
  public boolean isEmpty()
  {
    return !getSpecifyTargetSize();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public Collection<Object> getChildren()
  {
    List<Object> keys = new ArrayList();
    // With the flag off the list is empty, so the target-size child is hidden even though it still
    // exists and keeps its values.
    if(getSpecifyTargetSize())
      keys.add(getTargetSizeSpecification());
    return keys;
  }
  
  @Override
  public String journalChild(ClientServerObject child)
  {
    String j = asJournalSymbol() + ".";
    if (child == getNumIntervals())
    {
      j += "getNumIntervals()";
    }
    else if (child == getTargetSizeSpecification())
    {
      j += "getTargetSizeSpecification()";
    }
    else 
    {
      // Unrecognised children use the base naming, which discards the prefix built above.
      j = super.journalChild(child);
    }
    return j;    
  }
  
}
