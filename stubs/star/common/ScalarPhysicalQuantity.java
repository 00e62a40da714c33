// Stands in for the host: a server object holding a value and its units.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class ScalarPhysicalQuantity extends ClientServerObject {
  private static final String VALUE = "Value";
  private static final String UNITS = "Units";

  public ScalarPhysicalQuantity(ClientServerObjectKey key) {
    super(key);
  }

  public Units getUnits() {
    return (Units) get(UNITS);
  }

  public ScalarPhysicalQuantityInput getInput() {
    return new ScalarPhysicalQuantityInput((Double) get(VALUE), getUnits());
  }

  public void setInput(ScalarPhysicalQuantityInput input) {
    set(UNITS, input.getUnits());
    set(VALUE, input.getValue());
  }

  /** A value outside the input's range is refused, and the stored value stays. */
  public void setInput(BoundedScalarInput input) {
    if (!input.getRange().contains(input.getValue())) {
      throw new IllegalArgumentException(input + " is outside " + input.getRange());
    }
    setInput((ScalarPhysicalQuantityInput) input);
  }
}
