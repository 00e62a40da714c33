// Stands in for the host: a server object with a presentation name.
package star.base.neo;

public class NamedObject extends ClientServerObject implements Localizable {
  public static final String PRESENTATION_NAME = "PresentationName";
  private String _presentationName = "";

  public NamedObject(ClientServerObjectKey key) {
    super(key);
  }

  @Override
  public String getPresentationName() {
    return _presentationName;
  }

  public void setPresentationName(String name) {
    _presentationName = name;
    firePropertyChange(PRESENTATION_NAME);
  }

  @Override
  public String toString() {
    return _presentationName;
  }
}
