// Stands in for the host: the unchecked exception of its server calls.
package star.base.neo;

public class NeoException extends RuntimeException {
  public NeoException(Throwable cause) {
    super(cause);
  }

  public NeoException(String message) {
    super(message);
  }
}
