// Stands in for the host: a range of scalar values, in SI units unless converted.
package star.base.neo;

import star.common.Units;

public class ScalarRange {
  public static final ScalarRange GREATER_THAN_ZERO = new ScalarRange(0, Double.POSITIVE_INFINITY, false, false);

  private final double _min;
  private final double _max;
  private final boolean _includeMin;
  private final boolean _includeMax;

  public ScalarRange(double min, double max, boolean includeMin, boolean includeMax) {
    _min = min;
    _max = max;
    _includeMin = includeMin;
    _includeMax = includeMax;
  }

  /** This range in {@code units}. */
  public ScalarRange convertOutput(Units units) {
    return new ScalarRange(units.fromSI(_min), units.fromSI(_max), _includeMin, _includeMax);
  }

  public boolean contains(double value) {
    return (value > _min || _includeMin && value == _min) && (value < _max || _includeMax && value == _max);
  }

  @Override
  public String toString() {
    return (_includeMin ? "[" : "(") + _min + ", " + _max + (_includeMax ? "]" : ")");
  }
}
