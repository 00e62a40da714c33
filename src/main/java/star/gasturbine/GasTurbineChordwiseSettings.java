/*
 * Holds blade parameters for a turbomachinery mesh: the number of intervals around the blade as an
 * expression-backed integer, and a near wall thickness quantity. It takes part in ordered mesh
 * controls with a fixed order of 10. Each setter pushes the new value into its child before firing
 * a property change under that child's key.
 */
package star.gasturbine;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.FieldFunctionTypeOption;
import star.common.IntegerValue;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.expression.ExpressionEditableType;
import star.common.expression.ExpressionPropertyEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.OrderableMeshControl;

@StarBean(display = "Blade Parameters", hint = "Blade parameters for turbomachinery mesh")
public class GasTurbineChordwiseSettings extends ClientServerObject implements OrderableMeshControl, ExpressionEditableType
{
  /**
   * This is the value returned by getOrder. The default values manager sorts by subtracting
   * orders, so a control with order 5 comes before this one and one with order 20 after.
   */
  private static final int ORDER = 10;

  public static final String NUM_INTERVALS   ="NumOfChordIntervals";
  
  public GasTurbineChordwiseSettings(ClientServerObjectKey key)
  {
    super(key);
  }

  @Override
  public int getOrder()
  {
    return ORDER;
  }
  
  @Override
  public FieldFunctionTypeOption.Type getExpressionType(){
    return FieldFunctionTypeOption.Type.SCALAR;
  }
  
  @Internal
  @Override
  public ClientServerObject getExpressionOwner(String propertyKey){
    return ((IntegerValue)getClientServerObject(propertyKey)).getQuantity();
  }
  
  public IntegerValue getNumOfChordIntervals()
  {
    return (IntegerValue)getClientServerObject(NUM_INTERVALS);
  }

  /**
   * This alias returns the same child as getNumOfChordIntervals.
   */
  public IntegerValue getNumOfIntervals()
  {
    return getNumOfChordIntervals();
  }
  
  @StarBeanProperty(index=1, display="Number of Intervals", hint="Number of intervals around blade", editor=ExpressionPropertyEditor.class)
  public String getNumOfChordIntervalsInput()
  {
    return getNumOfChordIntervals().getDefinition();
  }
  
  public void setNumOfChordIntervalsInput(String value)
  {
    getNumOfChordIntervals().setDefinition(value);
    // The event fires after the definition is replaced, so listeners see the new expression; its
    // key is the child's key, not the Input property name.
    firePropertyChange(NUM_INTERVALS);
  }
  
  public ScalarPhysicalQuantity getNearWallThickness() {
    return (ScalarPhysicalQuantity)getClientServerObject("NearWallThickness");
  }

  @StarBeanProperty(index=1, display="Near Wall Thickness", hint="Near wall thickness at blade")
  public ScalarPhysicalQuantityInput getNearWallThicknessInput() {
    return getNearWallThickness().getInput();
  }

  public void setNearWallThicknessInput(ScalarPhysicalQuantityInput value) {
    getNearWallThickness().setInput(value);
    // The event fires only after setInput has updated the quantity, under the same key used to
    // fetch it.
    firePropertyChange("NearWallThickness");
  }
  
  @Override
  public String journalChild(ClientServerObject child) {
    
    String j = asJournalSymbol() + ".";
    
    if (child == getNumOfChordIntervals())
      j += "getNumOfChordIntervals()";
    else if (child == getNearWallThickness())
      j += "getNearWallThickness()";
    else 
      j = super.journalChild(child);
      
    return j;
  }
}
