// Stands in for the host: a value for a quantity that must lie within a range.
package star.common;

import star.base.neo.ScalarRange;

public class BoundedScalarInput extends ScalarPhysicalQuantityInput {
  private final ScalarRange _range;

  public BoundedScalarInput(ScalarRange range, ScalarPhysicalQuantity quantity) {
    super(quantity.getInput().getValue(), quantity.getUnits());
    _range = range;
  }

  public ScalarRange getRange() {
    return _range;
  }
}
