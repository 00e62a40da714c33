/*
 * Holds the spanwise mesh settings under a GasTurbineDefaultValuesManager: the interval count from
 * hub to shroud, the interval count inside a blade tip gap, and the near wall thicknesses at hub
 * and shroud. Each value is a child object fetched by key. The two counts are edited as expression
 * text and the two thicknesses as physical quantity inputs. Every setter writes into its child and
 * then fires a property change named after that child's key, and journalChild maps the four
 * children back to accessor calls.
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

/**************************************/
/*
 * GasTurbineSpanwiseSettings
 */
@StarBean(display = "Spanwise Settings",
    hint = "Spanwise settings for turbomachinery mesh"
)
public class GasTurbineSpanwiseSettings extends ClientServerObject implements OrderableMeshControl, ExpressionEditableType 
{
  /**
   * Fixed order key of this control; GasTurbinePitchwiseSettings uses 30.
   */
  private static final int ORDER = 20;
  public static final String NUM_INTERVALS = "NumOfSpanIntervals";
  public static final String NUM_INTERVALS_TIP_GAP = "NumOfIntervalsInTipGap";

	public GasTurbineSpanwiseSettings(ClientServerObjectKey key) {
		super(key);
	}

	@Override
	public int getOrder() {
		return ORDER;
	}

	public FieldFunctionTypeOption.Type getExpressionType() {
		return FieldFunctionTypeOption.Type.SCALAR;
	}

	@Internal
	public ClientServerObject getExpressionOwner(String propertyKey) {
		return ((IntegerValue) getClientServerObject(propertyKey)).getQuantity();
	}

  public IntegerValue getNumOfSpanIntervals() {
    return (IntegerValue) getClientServerObject(NUM_INTERVALS);
  }

  /**
   * Returns the same value as getNumOfSpanIntervals, under the name that
   * GasTurbinePitchwiseSettings also offers.
   */
  public IntegerValue getNumOfIntervals() {
      return getNumOfSpanIntervals();
  }

  /**
   * The property hint ties this count to a non-empty blade tip group, the same condition that
   * GasTurbineMeshOperation.getEnableTipGapIntervals tests.
   */
  public IntegerValue getNumOfIntervalsInTipGap() {
    return (IntegerValue) getClientServerObject(NUM_INTERVALS_TIP_GAP);
  }

  public ScalarPhysicalQuantity getHubNearWallThickness() {
    return (ScalarPhysicalQuantity) getClientServerObject ("HubNearWallThickness");
  }

  public ScalarPhysicalQuantity getShroudNearWallThickness() {
    return (ScalarPhysicalQuantity) getClientServerObject ("ShroudNearWallThickness");
  }

  public GasTurbineMeshOperation getOperation() {
    // Climbs two levels, so this object must sit under a GasTurbineDefaultValuesManager that
    // itself sits under the operation; any other parent throws ClassCastException in one of the
    // two casts.
    return (GasTurbineMeshOperation) getDefaultValuesManager().getParent();
  }

  public GasTurbineDefaultValuesManager getDefaultValuesManager() {
    return (GasTurbineDefaultValuesManager) getParent();
  }

  @StarBeanProperty (index = 1,
    display = "Number of Intervals from Hub to Shroud",
    hint = "Number of intervals along the span from hub to shroud including blade tip gap if present",
    editor = ExpressionPropertyEditor.class)
  public String getNumOfSpanIntervalsInput() {
    // Returns the stored expression text, not an evaluated count.
    return getNumOfSpanIntervals().getDefinition();
  }

  public void setNumOfSpanIntervalsInput(String value) {
    getNumOfSpanIntervals().setDefinition(value);
    // The event fires after the definition is set, so listeners read the new value; its name is
    // the same text as NUM_INTERVALS.
    firePropertyChange("NumOfSpanIntervals");
  }


  @StarBeanProperty (index = 2,
                    display = "Number of Intervals In Tip Gap",
                    hint = "Number of intervals in tip gap. This parameter will be used only if the Blade Tip Surfaces property is non empty",
                    editor = ExpressionPropertyEditor.class)
  public String getNumOfIntervalsInTipGapInput() {
    return getNumOfIntervalsInTipGap().getDefinition();
  }

  public void setNumOfIntervalsInTipGapInput(String value) {
    getNumOfIntervalsInTipGap().setDefinition(value);
    // The event name is the same text as the NUM_INTERVALS_TIP_GAP key.
    firePropertyChange("NumOfIntervalsInTipGap");
  }


  @StarBeanProperty (index = 3,
                    display = "Hub Near Wall Thickness",
                    hint = "Near wall thickness at hub")
  public ScalarPhysicalQuantityInput getHubNearWallThicknessInput() {
    return getHubNearWallThickness().getInput();
  }

  public void setHubNearWallThicknessInput(ScalarPhysicalQuantityInput value) {
    getHubNearWallThickness().setInput(value);
    // The event name is the key by which the thickness child is fetched.
    firePropertyChange("HubNearWallThickness");
  }


  @StarBeanProperty (index = 4,
                    display = "Shroud Near Wall Thickness",
                    hint = "Near wall thickness at shroud")
  public ScalarPhysicalQuantityInput getShroudNearWallThicknessInput() {
    return getShroudNearWallThickness().getInput();
  }

  public void setShroudNearWallThicknessInput(ScalarPhysicalQuantityInput value) {
    getShroudNearWallThickness().setInput(value);
    firePropertyChange("ShroudNearWallThickness");
  }

  @Override
  public String journalChild(ClientServerObject child) {
    // Children are matched by reference; for example, the hub thickness yields this object's
    // journal symbol followed by ".getHubNearWallThickness()", and any other child gets the base
    // class name.
    String j = asJournalSymbol() + '.';
    if (child == getNumOfSpanIntervals()) {
      j += "getNumOfSpanIntervals()";
    } else if (child == getNumOfIntervalsInTipGap()) {
      j += "getNumOfIntervalsInTipGap()";
    } else if (child == getHubNearWallThickness()) {
      j += "getHubNearWallThickness()";
    } else if (child == getShroudNearWallThickness()) {
      j += "getShroudNearWallThickness()";
    } else {
      j = super.journalChild(child);
    }
    return j;
  }
}
