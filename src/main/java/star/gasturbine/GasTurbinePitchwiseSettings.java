/*
 * Holds the pitchwise distribution settings of the turbomachinery mesh: a choice of distribution
 * method plus the two values it picks between, an interval count edited as expression text and a
 * growth rate quantity. Both values are child objects fetched by key, and the property pairs read
 * and write through them instead of storing anything here. As an orderable mesh control it reports
 * a fixed order, and journalChild maps its two children back to accessor calls.
 */
package star.gasturbine;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.Localizable;
import star.base.neo.SerializableEnum;
import star.common.FieldFunctionTypeOption;
import star.common.IntegerValue;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.expression.ExpressionEditableType;
import star.common.expression.ExpressionPropertyEditor;
import star.locale.Localizer;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.locale.annotation.StarField;
import star.meshing.OrderableMeshControl;

/**************************************/
/*
 * GasTurbinePitchwiseSettings
 */
@StarBean(display = "Pitchwise Settings",
    hint = "Pitchwise settings for turbomachinery mesh"
)
public class GasTurbinePitchwiseSettings extends ClientServerObject implements OrderableMeshControl, ExpressionEditableType
{

    /**
     * Fixed order key of this control; GasTurbineSpanwiseSettings uses 20.
     */
    private static final int ORDER = 30;
    public static final String DISTRIBUTION_TYPE = "DistributionType";
    public static final String NUM_INTERVALS = "NumOfPitchIntervals";
    public static final String GROWTHRATE = "GrowthRate";

    public GasTurbinePitchwiseSettings(ClientServerObjectKey key) {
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
        // Throws ClassCastException when propertyKey names a child that is not an IntegerValue.
        return ((IntegerValue) getClientServerObject(propertyKey)).getQuantity();
    }

    public IntegerValue getNumOfPitchIntervals() {
        return (IntegerValue) getClientServerObject(NUM_INTERVALS);
    }

    /**
     * Returns the same IntegerValue as getNumOfPitchIntervals, under the name that
     * GasTurbineSpanwiseSettings.getNumOfIntervals also uses.
     */
    public IntegerValue getNumOfIntervals() {
        return getNumOfPitchIntervals();
    }

    public ScalarPhysicalQuantity getGrowthRate() {
        return (ScalarPhysicalQuantity) getClientServerObject(GROWTHRATE);
    }

    /**
     * Distribution choices, each with the integer code it stores and a display name.
     */
    public static enum DistributionType implements Localizable, SerializableEnum 
    {

        @StarField("Number of Intervals")
        NUM_INTERVALS(0),
        @StarField("Growth Rate")
        GROWTHRATE(1);

        private final int value;
        private final String presentationName;

        DistributionType(int value) {
            this.value = value;
            // The display name is looked up once, when the constant is created, from the localized
            // field text keyed by the constant's name.
            this.presentationName = Localizer.getField(name());
        }

        public int getValue() {
            return value;
        }

        public String getPresentationName() {
            return this.presentationName;
        }
    }

    @StarBeanProperty(index = 2,
            display = "Distribution Method",
            hint = "Choose number of intervals or growth rate for layer distribution"
    )
    public DistributionType getDistributionType() {
        return getEnum(DISTRIBUTION_TYPE, DistributionType.class);
    }

    public void setDistributionType(DistributionType value) {
        // Only the two known constants are stored; a null argument matches neither, so it is
        // ignored and the previous method stays in place.
        if (value == DistributionType.NUM_INTERVALS || value == DistributionType.GROWTHRATE ) {
            set(DISTRIBUTION_TYPE, value);
        }
    }

    @StarBeanProperty(index = 3,
            display = "Number of Intervals",
            hint = "Number of intervals from blade to periodic",
            editor = ExpressionPropertyEditor.class
    )
    public String getNumOfPitchIntervalsInput() {
        // Returns the expression text of the interval count, not its evaluated number, so the
        // expression editor can show and change the expression.
        return getNumOfPitchIntervals().getDefinition();
    }

    public void setNumOfPitchIntervalsInput(String value) {
        getNumOfPitchIntervals().setDefinition(value);
    }

    @StarBeanProperty(index = 4,
            display = "Growth Rate",
            hint = "Growth rate from blade to periodic"
    )
    public ScalarPhysicalQuantityInput getGrowthRateInput() {
        return getGrowthRate().getInput();
    }

    public void setGrowthRateInput(ScalarPhysicalQuantityInput value) {
        getGrowthRate().setInput(value);
    }

    @Override
    public String journalChild(ClientServerObject child) {
        String j = asJournalSymbol() + '.';
        // Children are matched by reference; any other child gets the base class journal name.
        if (child == getNumOfPitchIntervals()) {
            j += "getNumOfPitchIntervals()";
        } else if (child == getGrowthRate()) {
            j += "getGrowthRate()";
        } else {
            j = super.journalChild(child);
        }
        return j;
    }
}
