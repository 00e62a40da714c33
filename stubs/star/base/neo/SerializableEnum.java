// Stands in for the host: an enum stored by its value.
package star.base.neo;

public interface SerializableEnum {
  int getValue();
}
