// Stands in for the host: an integer given by an expression, whose text its quantity owns.
package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

public class IntegerValue extends ClientServerObject {
  private static final String DEFINITION = "Definition";

  public IntegerValue(ClientServerObjectKey key) {
    super(key);
  }

  public ClientServerObject getQuantity() {
    return getClientServerObject("Quantity");
  }

  public String getDefinition() {
    return (String) getQuantity().get(DEFINITION);
  }

  public void setDefinition(String definition) {
    getQuantity().set(DEFINITION, definition);
  }
}
