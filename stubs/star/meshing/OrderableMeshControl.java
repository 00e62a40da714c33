// Stands in for the host: a mesh control with a place among its siblings.
package star.meshing;

public interface OrderableMeshControl {
  int getOrder();
}
