// Stands in for the host: what has a name to show.
package star.base.neo;

public interface Localizable {
  String getPresentationName();
}
