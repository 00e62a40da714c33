/*
 * Describes blade tip refinement under the secondary features manager. It holds an enable flag, a
 * group of selected part surfaces, and an expression-backed count of layers between the hub or
 * shroud and the blade tip. The surface group is edited through a selector input that is built
 * around the live group on read and applied back to it on write. Expressions on this object are
 * scalar, and their owner is the quantity inside the named IntegerValue child.
 */
package star.gasturbine;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.DynamicQuerySelectorInput;
import star.common.FieldFunctionTypeOption;
import star.common.IntegerValue;
import star.common.PartSurfaceGroup;
import star.common.expression.ExpressionEditableType;
import star.common.expression.ExpressionPropertyEditor;
import star.coremodule.beaninfo.EnableDisableEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

@StarBean(display="Blade Tip", hint="Settings for blade tip refinement")
public class BladeTipControl extends ClientServerObject implements ExpressionEditableType
{
  public static final String ENABLE                   ="Enable"; 
  
  /**
   * The cast requires a GasTurbineSecFeaturesManager parent; any other parent throws
   * ClassCastException.
   */
  @Override
  public GasTurbineSecFeaturesManager getManager()
  {
    return (GasTurbineSecFeaturesManager) getParent();
  }
  
  public BladeTipControl(ClientServerObjectKey key)
  {
    super(key);
  }  
  
  @StarBeanProperty(editor=EnableDisableEditor.class,display="Enable",hint="Enable this control to mesh the selected parts.",expert=true)
  public boolean getEnable()
  {
    return getBoolean(ENABLE);
  }
  
  public void setEnable(boolean newValue)
  {
    set(ENABLE,newValue);
  }
  
  public PartSurfaceGroup getPartSurfaces()
  {
    return (PartSurfaceGroup)getClientServerObject("PartSurfaces");
  }

  @StarBeanProperty(display="Blade Tip Part Surfaces", hint="Select part surfaces on which this control will be applied.")
  public DynamicQuerySelectorInput getPartSurfacesInput()
  {
    // A new selector is wrapped around the group on every read; changes reach the group only when
    // setPartSurfacesInput applies the input back.
    return new DynamicQuerySelectorInput(getPartSurfaces());
  }

  public void setPartSurfacesInput(DynamicQuerySelectorInput input)
  {
    input.applyTo(getPartSurfaces());
  }
  
  public IntegerValue getNumBladeTipLayers()
  {
    return (IntegerValue)getClientServerObject("NumBladeTipLayers");
  }
  
  @StarBeanProperty(index=1, display="Num Blade Tip Layers", hint="Number of layers b/w hub/shroud and blade tip", editor=ExpressionPropertyEditor.class)
  public String getNumBladeTipLayersInput()
  {
    return getNumBladeTipLayers().getDefinition();
  }

  public void setNumBladeTipLayersInput(String value)
  {
    getNumBladeTipLayers().setDefinition(value);
  }
 
  @Override
  public FieldFunctionTypeOption.Type getExpressionType(){
    return FieldFunctionTypeOption.Type.SCALAR;
  }
  
  /**
   * The property key must name an IntegerValue child, such as NumBladeTipLayers, because the
   * quantity inside it owns the expression; any other child type makes the cast throw.
   */
  @Internal
  @Override
  public ClientServerObject getExpressionOwner(String propertyKey){
    return ((IntegerValue)getClientServerObject(propertyKey)).getQuantity();
  }
  
  /**
   * Known children become this object's symbol plus their accessor call; other children get the
   * superclass form.
   */
  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    if (child == getPartSurfaces())
      j += "getPartSurfaces()";
    else if (child == getNumBladeTipLayers())
      j += "getNumBladeTipLayers()";
    else 
      j = super.journalChild(child);
    return j;
  }
  
}
