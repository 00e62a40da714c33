/*
 * Holds the blade passage refinement settings of a gas turbine part control. It stores a choice
 * between a system level and user values, a 1 to 10 refinement level, three integer counts kept as
 * expression-backed IntegerValue children, and a near wall thickness quantity. Plain settings are
 * stored under the string keys declared below. Each count is edited through its definition string,
 * so reads and writes go straight to the child object. journalChild turns the three count children
 * back into accessor calls for the journal.
 */
package star.gasturbine;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.ScalarRange;
import star.base.neo.SerializableEnum;
import star.common.BoundedScalarInput;
import star.common.BoundedScalarInputEditor;
import star.common.IntegerValue;
import star.common.ScalarPhysicalQuantity;
import star.common.expression.ExpressionPropertyEditor;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display="Blade Passage Refinement", hint="Settings for blade profile refinement")
public class BladePassageRefinement extends ClientServerObject
{
  /**
   * REFINEMENT_OPTION and REFINEMENT_LEVEL name stored values; the other keys name child objects
   * fetched by getClientServerObject.
   */
  public static final String REFINEMENT_OPTION        ="RefinementOption";
  public static final String REFINEMENT_LEVEL         ="RefinementLevel";
  public static final String INTERVALS_AROUND_BLADE   ="IntervalsAroundBlade";
  public static final String OGRID_LAYERS             ="OGridLayers";
  public static final String SPANWISE_INTERVALS       ="SpanwiseIntervals";
  public static final String NEAR_WALL_THICKNESS      ="NearWallThickness"; 
  
  /**
   * The cast means this object must sit directly under a GasTurbineControl; any other parent makes
   * the call throw ClassCastException.
   */
  @Override
  public GasTurbineControl getManager()
  {
    return (GasTurbineControl) getParent();
  }
  
  public BladePassageRefinement(ClientServerObjectKey key)
  {
    super(key);
  }
  
  /**
   * Each constant carries a fixed integer returned by getValue, LEVEL 0 and USERSPECIFIED 1. The
   * display text is looked up once, by constant name, when the enum class initializes.
   */
  public enum RefinementOption implements Localizable, SerializableEnum
  {
    @StarField("Level") LEVEL(0),
    @StarField("User Specified") USERSPECIFIED(1);
    private final int value;
    private final String presentationName;

    RefinementOption(int value) {
      this.value = value;
      this.presentationName = Localizer.getField(name());
    }
    
    @Override
    public int getValue() {
      return this.value;
    }
    
    @Override
    public String getPresentationName() {
      return this.presentationName;
    }
  }
  
  
  @StarBeanProperty(display="Refinement Level Specification", hint="Specify to use system defined levels or user specified values for refinement")
  public RefinementOption getRefinementOption()
  {
     return getEnum(REFINEMENT_OPTION, RefinementOption.class);
  } 
  
  /**
   * Only the two known constants are stored. A null argument matches neither, so it is dropped
   * without error and the previous option stays in place.
   */
  public void setRefinementOption(RefinementOption value)
  {
    if (value == RefinementOption.LEVEL || value == RefinementOption.USERSPECIFIED)
      set(REFINEMENT_OPTION, value);
  }
  
  /**
   * The 1 to 10 bounds are declared for the property editor; setRefinementLevel stores whatever
   * int it is given.
   */
  @StarBeanProperty(display="Level", hint="Specify system defined refinement level")
  @StarBeanBounded(min=1, max=10)
  public int getRefinementLevel()
  {
     return getInt(REFINEMENT_LEVEL);
  }
  
  public void setRefinementLevel(int value)
  {
    set(REFINEMENT_LEVEL, value);
  }
  
  public IntegerValue getIntervalsAroundBlade()
  {
    return (IntegerValue)getClientServerObject(INTERVALS_AROUND_BLADE);
  }
  
  /**
   * The Input accessors expose the child's expression definition as text, so the editor shows and
   * writes the definition rather than an evaluated number; the same pattern repeats for the other
   * counts.
   */
  @StarBeanProperty(display="IntervalsAroundBlade", hint=".", editor=ExpressionPropertyEditor.class)
  public String getIntervalsAroundBladeInput()
  {
    return getIntervalsAroundBlade().getDefinition();
  }

  public void setIntervalsAroundBladeInput(String value)
  {
    getIntervalsAroundBlade().setDefinition(value);
  }
  
  public IntegerValue getOGridLayers()
  {
    return (IntegerValue)getClientServerObject(OGRID_LAYERS);
  }
  
  @StarBeanProperty(display="O-Grid Layers", hint=".", editor=ExpressionPropertyEditor.class)
  public String getOGridLayersInput()
  {
    return getOGridLayers().getDefinition();
  }

  public void setOGridLayersInput(String value)
  {
    getOGridLayers().setDefinition(value);
  }
  
  public IntegerValue getSpanwiseIntervals()
  {
    return (IntegerValue)getClientServerObject(SPANWISE_INTERVALS);
  }

  public ScalarPhysicalQuantity getNearWallThickness() {
    return (ScalarPhysicalQuantity)getClientServerObject(NEAR_WALL_THICKNESS);
  }

  @StarBeanProperty(display="Near Wall Thickness", hint="Specify near wall thickness", editor=BoundedScalarInputEditor.class)
  @StarBeanBounded(min=0, includeMin=false)
  public BoundedScalarInput getNearWallThicknessInput() {
    // The bound handed to the editor is the greater-than-zero range converted to the quantity's
    // current units, which matches the exclusive minimum of 0 in the annotation. The wrapper is
    // rebuilt on each call around the live quantity.
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getNearWallThickness().getUnits()), getNearWallThickness());
  }

  public void setNearWallThicknessInput(BoundedScalarInput v) {
    getNearWallThickness().setInput(v);
  }
  
  @StarBeanProperty(display="Spanwise Intervals", hint="Number of divisions downstream of blade.", editor=ExpressionPropertyEditor.class)
  public String getSpanwiseIntervalsInput()
  {
    return getSpanwiseIntervals().getDefinition();
  }

  public void setSpanwiseIntervalsInput(String value)
  {
    getSpanwiseIntervals().setDefinition(value);
  }
  
  /**
   * Children are matched by identity against the live child objects. A match yields this object's
   * journal symbol plus the accessor call, and any other child gets the superclass form instead.
   */
  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    if (child == getIntervalsAroundBlade())
      j += "getIntervalsAroundBlade()";
    else if (child == getOGridLayers())
      j += "getOGridLayers()";
    else if(child == getSpanwiseIntervals())
      j += "getSpanwiseIntervals()";
    else 
      j = super.journalChild(child);
    return j;
  }
  
}
