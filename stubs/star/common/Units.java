// Stands in for the host: units of a physical quantity, by their size in SI units.
package star.common;

public class Units {
  public static final Units METERS = new Units("m", 1.0);
  public static final Units DIMENSIONLESS = new Units("", 1.0);

  private final String _name;
  private final double _sizeInSI;

  public Units(String name, double sizeInSI) {
    _name = name;
    _sizeInSI = sizeInSI;
  }

  public double fromSI(double value) {
    return value / _sizeInSI;
  }

  @Override
  public String toString() {
    return _name;
  }
}
