/*
 * Holds four scalar quantities, BL0 to BL3, each a child fetched by its own key; their hints
 * describe each as the position of an irregular point in the OH grid. For each one, the getter
 * wraps the quantity in a BoundedScalarInput for a bounded editor, whose annotation limits are
 * 0.001 to 0.2 inclusive. The setter writes the edited input back into the quantity. The parent is
 * a GasTurbineControl, and journalChild names each quantity by its getter.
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

/**************************************/
/*
 * IrregularPointsControl
 */
@StarBean (display = "Irregular Points",
           hint = "Specify irregular points locations")
public class IrregularPointsControl extends ClientServerObject {
  public IrregularPointsControl(ClientServerObjectKey key) {
    super(key);
  }

  public GasTurbineControl getManager() {
    // Casts the parent, so placing this control under any other object throws ClassCastException.
    return (GasTurbineControl) getParent();
  }

  public ScalarPhysicalQuantity getBL0() {
    return (ScalarPhysicalQuantity) getClientServerObject ("BL0");
  }


  @StarBeanProperty (display = "BL0",
             hint = "Position of irregular point in OH grid",
             editor = BoundedScalarInputEditor.class)
  @StarBeanBounded (min = 0.001,
             max = 0.2,
             includeMin = true,
             includeMax = true)
  public BoundedScalarInput getBL0Input() {
    // The range handed to the input is the greater-than-zero range converted into the quantity's
    // current units, while the 0.001 to 0.2 inclusive limits come from the annotation; BL1 to BL3
    // follow the same pattern.
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getBL0().getUnits()), getBL0());
  }

  public void setBL0Input(BoundedScalarInput v) {
    // Stores the edited value through the quantity's own setInput, not in this object.
    getBL0().setInput(v);
  }


  public ScalarPhysicalQuantity getBL1() {
    return (ScalarPhysicalQuantity) getClientServerObject ("BL1");
  }


  @StarBeanProperty (display = "BL1",
             hint = "Position of irregular point in OH grid",
             editor = BoundedScalarInputEditor.class)
  @StarBeanBounded (min = 0.001,
             max = 0.2,
             includeMin = true,
             includeMax = true)
  public BoundedScalarInput getBL1Input() {
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getBL1().getUnits()), getBL1());
  }

  public void setBL1Input(BoundedScalarInput v) {
    getBL1().setInput(v);
  }


  public ScalarPhysicalQuantity getBL2() {
    return (ScalarPhysicalQuantity) getClientServerObject ("BL2");
  }


  @StarBeanProperty (display = "BL2",
             hint = "Position of irregular point in OH grid",
             editor = BoundedScalarInputEditor.class)
  @StarBeanBounded (min = 0.001,
             max = 0.2,
             includeMin = true,
             includeMax = true)
  public BoundedScalarInput getBL2Input() {
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getBL2().getUnits()), getBL2());
  }

  public void setBL2Input(BoundedScalarInput v) {
    getBL2().setInput(v);
  }


  public ScalarPhysicalQuantity getBL3() {
    return (ScalarPhysicalQuantity) getClientServerObject ("BL3");
  }


  @StarBeanProperty (display = "BL3",
             hint = "Position of irregular point in OH grid",
             editor = BoundedScalarInputEditor.class)
  @StarBeanBounded (min = 0.001,
             max = 0.2,
             includeMin = true,
             includeMax = true)
  public BoundedScalarInput getBL3Input() {
    return new BoundedScalarInput(ScalarRange.GREATER_THAN_ZERO.convertOutput(getBL3().getUnits()), getBL3());
  }

  public void setBL3Input(BoundedScalarInput v) {
    getBL3().setInput(v);
  }


  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    // Matched by reference in the order BL0 to BL3; any other child gets the base class name.
    if (child == getBL0()) {
      j += "getBL0()";
  } else if (child == getBL1()) {
      j += "getBL1()";
  } else if (child == getBL2()) {
      j += "getBL2()";
  } else if (child == getBL3()) {
      j += "getBL3()";
   } else {
      j = super.journalChild(child);
    }
    return j;
  }

}
