// Stands in for the host: the types an expression can have.
package star.common;

public class FieldFunctionTypeOption {
  public enum Type {
    SCALAR
  }
}
