// Stands in for the host: the simulation, root of the server's objects, with its parts and its
// mesh operations.
package star.coremodule;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;
import star.base.neo.ObjectRegistry;
import star.common.GeometryObject;
import star.meshing.MeshOperationManager;

public class SimulationProcessObject extends ClientServerObject {
  public SimulationProcessObject() {
    super(new ClientServerObjectKey(new ObjectRegistry()));
    createChild("MeshOperationManager", MeshOperationManager.class);
  }

  public MeshOperationManager getMeshOperationManager() {
    return (MeshOperationManager) getClientServerObject("MeshOperationManager");
  }

  /** A part named {@code name} whose surfaces are named children. */
  public GeometryObject createPart(String name, String... surfaces) {
    GeometryObject part = createChild(name, GeometryObject.class);
    part.setPresentationName(name);
    for (String surface : surfaces) {
      part.createChild(surface, NamedObject.class).setPresentationName(name + "." + surface);
    }
    return part;
  }
}
