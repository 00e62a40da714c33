// Stands in for the host: a mesh operation; executing it hands its mesher's type and parts to the
// host's meshing engine, which is not rebuilt here: this stand-in only reports what it is given.
package star.meshing;

import star.base.neo.ClientServerObjectKey;
import star.base.neo.NamedObject;

public class MeshOperation extends NamedObject {
  public static final String MESHER = "Mesher";

  public MeshOperation(ClientServerObjectKey key) {
    super(key);
  }

  public void execute() {
    MesherBase mesher = (MesherBase) getClientServerObject(MESHER);
    System.out.println("Meshing engine (stand-in): " + getPresentationName() + ", " + mesher.getMesherType()
        + " mesher on parts " + mesher.getSource().getParts());
    methodToJournal("execute", null, null);
  }
}
