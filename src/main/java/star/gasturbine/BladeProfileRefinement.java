/*
 * Holds the blade profile refinement settings of a gas turbine part control. These are the same
 * level-or-user choice and 1 to 10 refinement level as the passage settings, plus seven integer
 * division counts, each an expression-backed IntegerValue child fetched by a literal key. Every
 * count has an Input getter and setter pair that read and replace the child's definition string,
 * so the editor works on expressions rather than evaluated numbers. journalChild maps each of the
 * seven children back to its accessor call.
 */
package star.gasturbine;

import star.annotation.StarBeanBounded;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.IntegerValue;
import star.common.expression.ExpressionPropertyEditor;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display="(UI 2.0) -- Blade Profile Refinement", hint="Settings for blade profile refinement")
public class BladeProfileRefinement extends ClientServerObject
{
  /**
   * The cast requires a GasTurbineControl parent; any other parent makes this throw
   * ClassCastException.
   */
  @Override
  public GasTurbineControl getManager()
  {
    return (GasTurbineControl) getParent();
  }
  
  public BladeProfileRefinement(ClientServerObjectKey key)
  {
    super(key);
  }
  
  /**
   * The constants return fixed integers from getValue, LEVEL 0 and USERSPECIFIED 1, and their
   * display text is looked up once by constant name when the enum initializes.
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
     // This literal key must match the one written by setRefinementOption, or the read and the
     // write would address different stored values.
     return getEnum("RefinementOption", RefinementOption.class);
  } 
  
  /**
   * Only the two known constants are stored; a null argument matches neither and is silently
   * dropped, keeping the previous option.
   */
  public void setRefinementOption(RefinementOption value)
  {
    if (value == RefinementOption.LEVEL || value == RefinementOption.USERSPECIFIED)
      set("RefinementOption", value);
  }
  
  /**
   * The 1 to 10 bounds are declared for the property editor; setRefinementLevel itself stores the
   * int unchanged.
   */
  @StarBeanProperty(display="Level", hint="Specify system defined refinement level")
  @StarBeanBounded(min=1, max=10)
  public int getRefinementLevel()
  {
     return getInt("RefinementLevel");
  }
  
  public void setRefinementLevel(int value)
  {
    set("RefinementLevel", value);
  }
  
  /**
   * Each count child is fetched by key on every call, so the Input pair and journalChild always
   * act on the currently registered child.
   */
  public IntegerValue getNChord()
  {
    return (IntegerValue)getClientServerObject("NChord");
  }
  
  @StarBeanProperty(display="NChord", hint="Number of divisions on long side of blade between irregular points.", editor=ExpressionPropertyEditor.class)
  public String getNChordInput()
  {
    return getNChord().getDefinition();
  }

  /**
   * Replacing the definition changes the expression the count is evaluated from; this setter and
   * the other count setters fire no property change of their own.
   */
  public void setNChordInput(String value)
  {
    getNChord().setDefinition(value);
  }
  
  public IntegerValue getNInlet()
  {
    return (IntegerValue)getClientServerObject("NInlet");
  }
  
  @StarBeanProperty(display="NInlet", hint="Number of divisions upstream of blade.", editor=ExpressionPropertyEditor.class)
  public String getNInletInput()
  {
    return getNInlet().getDefinition();
  }

  public void setNInletInput(String value)
  {
    getNInlet().setDefinition(value);
  }
  
  public IntegerValue getNOutlet()
  {
    return (IntegerValue)getClientServerObject("NOutlet");
  }
  
  @StarBeanProperty(display="NOutlet", hint="Number of divisions downstream of blade.", editor=ExpressionPropertyEditor.class)
  public String getNOutletInput()
  {
    return getNOutlet().getDefinition();
  }

  public void setNOutletInput(String value)
  {
    getNOutlet().setDefinition(value);
  }
  
  public IntegerValue getNLead()
  {
    return (IntegerValue)getClientServerObject("NLead");
  }
  
  @StarBeanProperty(display="NLead", hint="Number of divisions on leading side of blade between irregular points.", editor=ExpressionPropertyEditor.class)
  public String getNLeadInput()
  {
    return getNLead().getDefinition();
  }

  public void setNLeadInput(String value)
  {
    getNLead().setDefinition(value);
  }
  
  public IntegerValue getNTrail()
  {
    return (IntegerValue)getClientServerObject("NTrail");
  }
  
  @StarBeanProperty(display="NTrail", hint="Number of divisions on trailing side of blade between irregular points.", editor=ExpressionPropertyEditor.class)
  public String getNTrailInput()
  {
    return getNTrail().getDefinition();
  }

  public void setNTrailInput(String value)
  {
    getNTrail().setDefinition(value);
  }
  
  public IntegerValue getNPitch()
  {
    return (IntegerValue)getClientServerObject("NPitch");
  }
  
  @StarBeanProperty(display="NPitch", hint="Number of divisions below and above blade.", editor=ExpressionPropertyEditor.class)
  public String getNPitchInput()
  {
    return getNPitch().getDefinition();
  }

  public void setNPitchInput(String value)
  {
    getNPitch().setDefinition(value);
  }
  
  public IntegerValue getNBL()
  {
    return (IntegerValue)getClientServerObject("NBL");
  }
  
  @StarBeanProperty(display="NBL", hint="Number of layers across blade prism layer.", editor=ExpressionPropertyEditor.class)
  public String getNBLInput()
  {
    return getNBL().getDefinition();
  }

  public void setNBLInput(String value)
  {
    getNBL().setDefinition(value);
  }
  
  /**
   * Each branch compares by identity against a freshly fetched child, so one lookup may call up to
   * seven getters. For a child that matches none, the superclass result replaces the prefix built
   * above.
   */
  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    if (child == getNChord())
      j += "getNChord()";
    else if (child == getNInlet())
      j += "getNInlet()";
    else if(child == getNOutlet())
      j += "getNOutlet()";
    else if(child == getNLead())
      j += "getNLead()";
    else if(child == getNTrail())
      j += "getNTrail()";
    else if(child == getNPitch())
      j += "getNPitch()";
    else if(child == getNBL())
      j += "getNBL()";
    else 
      j = super.journalChild(child);
    return j;
  }
  
 
}
