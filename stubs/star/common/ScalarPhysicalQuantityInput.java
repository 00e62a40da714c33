// Stands in for the host: a value with its units, as the property sheet edits it.
package star.common;

public class ScalarPhysicalQuantityInput {
  private double _value;
  private final Units _units;

  public ScalarPhysicalQuantityInput(double value, Units units) {
    _value = value;
    _units = units;
  }

  public double getValue() {
    return _value;
  }

  public void setValue(double value) {
    _value = value;
  }

  public Units getUnits() {
    return _units;
  }

  @Override
  public String toString() {
    return (_value + " " + _units).trim();
  }
}
