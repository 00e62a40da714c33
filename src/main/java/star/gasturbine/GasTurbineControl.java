/*
 * Represents one named part control in the turbomachinery mesh setup. It picks an OH-Grid or
 * O-Grid template, selects the geometry objects it applies to, keeps an index used for ordering,
 * and owns several refinement sub-objects fetched by key. GasTurbineControlsManager sorts its
 * controls by that index. journalChild maps the geometry group and two of the sub-objects back to
 * accessor calls.
 */
package star.gasturbine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.NamedObject;
import star.base.neo.SerializableEnum;
import star.common.DynamicQuerySelectorInput;
import star.common.GeometryObjectGroup;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;

@StarBean(display="Part Control", hint="A control to specify settings for selected parts.")
public class GasTurbineControl extends NamedObject
{
  public static final String INDEX            ="Index";
  public static final String ENABLE           ="Enable";
  public static final String TEMPLATEOPTION   ="TemplateOption";
  
  /**
   * The cast requires a GasTurbineControlsManager parent; any other parent throws
   * ClassCastException.
   */
  @Override
  public GasTurbineControlsManager getManager()
  {
    return (GasTurbineControlsManager) getParent();
  }
  
  public GasTurbineControl(ClientServerObjectKey key)
  {
    super(key);
  } 
  
  /**
   * The constants return fixed integers from getValue, OHGRID 0 and OGRID 1, and their display
   * names are looked up once by constant name.
   */
  public enum TemplateOption implements Localizable, SerializableEnum
  {
    @StarField("OH-Grid") OHGRID(0),
    @StarField("O-Grid") OGRID(1);
    private final int value;
    private final String presentationName;

    TemplateOption(int value) {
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
  
  @StarBeanProperty(display="Template", hint="Specify the template for mesh generation")
  public TemplateOption getTemplateOption()
  {
    return getEnum(TEMPLATEOPTION, TemplateOption.class);
  } 
  
  /**
   * Only the two known templates are stored; a null argument matches neither and is silently
   * ignored.
   */
  public void setTemplateOption(TemplateOption value) {
    if (value == TemplateOption.OHGRID || value == TemplateOption.OGRID)
      set(TEMPLATEOPTION, value);
  }
  
  public GeometryObjectGroup getGeometryObjects()
  {
    return (GeometryObjectGroup)getClientServerObject("GeometryObjects");
  }

  @StarBeanProperty(display="Input Parts", hint="Select parts on which this control will be applied.")
  public DynamicQuerySelectorInput getGeometryObjectsInput()
  {
    // A fresh selector is wrapped around the group on every read; the group changes only when
    // setGeometryObjectsInput applies the input back.
    return new DynamicQuerySelectorInput(getGeometryObjects());
  }

  public void setGeometryObjectsInput(DynamicQuerySelectorInput input)
  {
    input.applyTo(getGeometryObjects());
  }

  /**
   * Index is hidden from ordinary display and drives the ascending sort in
   * GasTurbineControlsManager; its setter is marked internal.
   */
  @StarBeanProperty(display="Index", hint="Index", hidden=true, expert=true)
  public int getIndex()
  {
    return getInt(INDEX);
  }

  @Internal
  public void setIndex(int v)
  {
    set(INDEX, v);
  }
  
  public BladePassageRefinement getBladePassageRefinement()
  {
    return (BladePassageRefinement)getClientServerObject("BladePassageRefinement");
  }
  
  public LayersInTipGap getLayersInTipGap()
  {
    return (LayersInTipGap)getClientServerObject("LayersInTipGap");
  }
  
  public IrregularPointsControl getIrregularPointsControl()
  {
    return (IrregularPointsControl)getClientServerObject("IrregularPointsControl");
  }
  
  public BladeProfileRefinement getBladeProfileRefinement()
  {
    return (BladeProfileRefinement)getClientServerObject("BladeProfileRefinement");
  }
  
  public SpanwiseIntervals getSpanwiseIntervals()
  {
    return (SpanwiseIntervals)getClientServerObject("SpanwiseIntervals");
  }
  
  public NearWallThickness getNearWallThickness()
  {
    return (NearWallThickness)getClientServerObject("NearWallThickness");
  }
  
  @Override
  public boolean isEmpty() {
    return false;
  }

  // Only these sub-objects are shown as children of the control
  @Override
  public Collection<Object> getChildren()
  {
    List<Object> keys = new ArrayList<Object>();
    keys.add(getBladePassageRefinement());
    keys.add(getLayersInTipGap());
    return keys;
  }
  
  /**
   * Only the geometry group, the passage refinement and the tip gap layers get accessor calls.
   * Other sub-objects, such as irregular points or spanwise intervals, get the superclass form.
   */
  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    if (child == getGeometryObjects())
      j += "getGeometryObjects()";
    else if (child == getBladePassageRefinement())
      j += "getBladePassageRefinement()";
    else if (child == getLayersInTipGap())
      j += "getLayersInTipGap()";
    else 
      j = super.journalChild(child);
    return j;
  } 
}
