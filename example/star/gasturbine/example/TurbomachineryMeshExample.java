/*
 * Runs a console walkthrough of a turbomachinery mesh operation from creation to execution. It
 * builds a simulation with two parts that share one list of surface names, then performs the
 * plug-in's actions on the event thread. It edits properties through tree nodes and prints the
 * affected nodes across eight numbered steps. Every edit goes through set, which writes a node
 * property and echoes the value read back, and every lookup goes through child, which finds a node
 * by display name. The steps must run in this order: later steps edit the operation found in step
 * 1, and step 5 names the two controls it has just created.
 */
package star.gasturbine.example;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingUtilities;

import org.openide.nodes.Node;
import org.openide.util.ContextAwareAction;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;
import org.openide.util.lookup.Lookups;

import star.base.neo.Localizable;
import star.base.neo.ui.ClientServerObjectNode;
import star.common.BoundedScalarInput;
import star.common.DynamicQuerySelectorInput;
import star.common.GeometryObject;
import star.coremodule.SimulationProcessObject;
import star.coremodule.actions.NewObjectAction;
import star.gasturbine.BladePassageRefinement;
import star.gasturbine.GasTurbineControl;
import star.gasturbine.GasTurbineMeshOperation;
import star.gasturbine.GasTurbinePitchwiseSettings;
import star.gasturbine.actions.CreateGasTurbineMeshOperationAction;
import star.gasturbine.actions.GasTurbineAddSecondaryFeaturesAction;
import star.gasturbine.ui.GasTurbineMeshOperationNode;
import star.meshing.actions.ExecuteMeshOperationAction;

/**
 * Plays the host's part: a simulation with two parts, on which a user creates and edits a
 * turbomachinery mesh operation through the plug-in's actions, nodes and dialogs.
 */
public class TurbomachineryMeshExample {
  /**
   * Both parts get these names, and step 3 forms a group property name from each by appending
   * "Surfaces", so "Blade" becomes "BladeSurfaces".
   */
  private static final String[] SURFACES = {"Inlet", "Outlet", "Hub", "Shroud", "Blade", "BladeTip"};

  public static void main(String[] args) throws Exception {
    SimulationProcessObject simulation = new SimulationProcessObject();
    GeometryObject rotor = simulation.createPart("Rotor", SURFACES);
    GeometryObject stator = simulation.createPart("Stator", SURFACES);

    step("1. Rotor and Stator right-clicked: Turbomachinery Mesh");
    perform(SystemAction.get(CreateGasTurbineMeshOperationAction.class), Lookups.fixed(rotor, stator));
    // Takes the first operation the manager lists and expects it to be the one step 1 created; the
    // cast throws ClassCastException if it is of another type.
    GasTurbineMeshOperation operation = (GasTurbineMeshOperation) simulation.getMeshOperationManager().getChildren().iterator().next();
    // Searching the journal text for "execute" shows whether creating the operation also ran it.
    System.out.println("Created " + operation + "; executed: " + simulation.getObjectRegistry().getJournal().toString().contains("execute"));

    step("2. The operation's tree");
    GasTurbineMeshOperationNode operationNode = new GasTurbineMeshOperationNode(operation);
    print(operationNode, "");

    step("3. The surface groups, set through the operation's properties");
    // Each surface group gets the surface of that name from both parts, so every group holds two
    // surfaces.
    for (String surface : SURFACES) {
      set(operationNode, surface + "Surfaces", new DynamicQuerySelectorInput(List.of(rotor.getClientServerObject(surface), stator.getClientServerObject(surface))));
    }
    ClientServerObjectNode spanwise = child(child(operationNode, "Default Controls"), "Spanwise Settings");
    print(spanwise, "");
    set(operationNode, "BladeTipSurfaces", new DynamicQuerySelectorInput(List.of()));
    System.out.println("Blade tip surfaces emptied:");
    print(spanwise, "");

    step("4. Pitchwise distribution: Growth Rate");
    ClientServerObjectNode pitchwise = child(child(operationNode, "Default Controls"), "Pitchwise Settings");
    set(pitchwise, "DistributionType", GasTurbinePitchwiseSettings.DistributionType.GROWTHRATE);
    print(pitchwise, "");

    step("5. Controls: New, Part Control, twice");
    ClientServerObjectNode controls = child(operationNode, "Controls");
    // Two New actions on Controls give "Part Control" and "Part Control 2", since each name takes
    // the first free number starting at 2.
    perform(SystemAction.get(NewObjectAction.class), controls.getContext());
    perform(SystemAction.get(NewObjectAction.class), controls.getContext());
    ClientServerObjectNode first = child(controls, "Part Control");
    set(first, "TemplateOption", GasTurbineControl.TemplateOption.OGRID);
    set(first, "GeometryObjects", new DynamicQuerySelectorInput(List.of(rotor)));
    ClientServerObjectNode passage = child(first, "Blade Passage Refinement");
    set(passage, "RefinementOption", BladePassageRefinement.RefinementOption.USERSPECIFIED);
    set(passage, "IntervalsAroundBlade", "40");
    // Changes the input object read from the property and sets it back through the node, so the
    // set goes through the property's own check.
    BoundedScalarInput thickness = (BoundedScalarInput) passage.getProperty("NearWallThickness").getValue();
    thickness.setValue(0.001);
    set(passage, "NearWallThickness", thickness);
    // A thickness of zero is refused with IllegalArgumentException; catching it keeps the
    // walkthrough going and prints the reason.
    thickness.setValue(0);
    try {
      set(passage, "NearWallThickness", thickness);
    } catch (IllegalArgumentException e) {
      System.out.println("Refused: " + e.getMessage());
    }
    print(first, "");
    System.out.println("Copied and pasted on Controls:");
    // Controls offers one paste type for a copied control, and the pasted copy becomes the view's
    // selected node, which is printed next.
    controls.getPasteTypes(first.clipboardCopy())[0].paste();
    flush();
    print(((ClientServerObjectNode) controls.getSimulationView().getSelectedNode()), "");
    // After the rename only the second control still has a "Part Control" name, so the lookup on
    // the next line still finds it by its numbered name.
    child(controls, "Part Control").setName("Rotor Control");
    child(controls, "Part Control 2").destroy();
    print(controls, "");

    step("6. Add/Remove Secondary Features...");
    // Bound to a context that holds only a part, so it reports itself disabled; it is enabled only
    // for exactly one operation.
    Action features = ((ContextAwareAction) SystemAction.get(GasTurbineAddSecondaryFeaturesAction.class)).createContextAwareInstance(Lookups.fixed(rotor));
    System.out.println("With no operation selected, enabled: " + features.isEnabled());
    perform(SystemAction.get(GasTurbineAddSecondaryFeaturesAction.class), operationNode.getContext());
    flush();
    Node[] children = operationNode.getChildren().getNodes(true);
    System.out.println("Under the operation: " + String.join(", ", List.of(children).stream().map(Node::getDisplayName).toList()));
    // The Secondary Features node is listed only while some feature is enabled, and child would
    // throw otherwise.
    if (!operation.getSecondaryFeaturesManager().isEmpty()) {
      print(child(operationNode, "Secondary Features"), "");
    }

    step("7. Execute");
    // The operation node's action reports the mesher and its parts to standard output.
    perform(SystemAction.get(ExecuteMeshOperationAction.class), operationNode.getContext());

    step("8. The journal");
    // Prints one line per journalled call, in the order the calls were made.
    simulation.getObjectRegistry().getJournal().forEach(System.out::println);
  }

  private static void step(String title) {
    System.out.println();
    System.out.println("== " + title);
  }

  /** Performs the action in the context on the event thread, as the host's menu does, and lets what it posts run. */
  private static void perform(Action action, Lookup context) throws Exception {
    // The action must be context-aware; otherwise the cast throws ClassCastException.
    Action bound = ((ContextAwareAction) action).createContextAwareInstance(context);
    // invokeAndWait blocks until actionPerformed returns on the event thread; the action gets no
    // event object.
    SwingUtilities.invokeAndWait(() -> bound.actionPerformed(null));
    flush();
  }

  private static void flush() throws Exception {
    // The event queue is first in, first out, so this empty task runs only after every task queued
    // before it.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /**
   * The value is read back after setValue, so the echo shows what the setter kept, and any
   * exception the setter throws reaches the caller.
   */
  private static void set(ClientServerObjectNode node, String property, Object value) throws Exception {
    @SuppressWarnings("unchecked")
    Node.Property<Object> p = (Node.Property<Object>) node.getProperty(property);
    p.setValue(value);
    System.out.println(node.getDisplayName() + ": " + p.getDisplayName() + " = " + show(p.getValue()));
  }

  /**
   * Flushes first so that children added by queued work are listed, and returns the first child
   * with a matching display name; it throws IllegalStateException naming both nodes when none
   * matches.
   */
  private static ClientServerObjectNode child(Node node, String name) throws Exception {
    flush();
    for (Node child : node.getChildren().getNodes(true)) {
      if (child.getDisplayName().equals(name)) {
        return (ClientServerObjectNode) child;
      }
    }
    throw new IllegalStateException(node.getDisplayName() + " has no " + name);
  }

  private static String show(Object value) {
    // Localizable values print their presentation name, anything else prints through
    // String.valueOf, and null prints as "null".
    return value instanceof Localizable ? ((Localizable) value).getPresentationName() : String.valueOf(value);
  }

  /** The node, its properties with their values and marks, and its children below it. */
  private static void print(Node node, String indent) throws Exception {
    System.out.println(indent + node.getDisplayName());
    for (Node.PropertySet set : node.getPropertySets()) {
      for (Node.Property<?> p : set.getProperties()) {
        List<String> marks = new ArrayList<>();
        // Marks are appended as a list, such as "[read-only, hidden]", and nothing is appended
        // when a property has neither mark.
        if (!p.canWrite()) {
          marks.add("read-only");
        }
        if (p.isHidden()) {
          marks.add("hidden");
        }
        System.out.println(indent + "  - " + p.getDisplayName() + " = " + show(p.getValue()) + (marks.isEmpty() ? "" : " " + marks));
      }
    }
    flush();
    for (Node child : node.getChildren().getNodes(true)) {
      // Each level indents four more spaces, and a node's properties sit two spaces deeper than
      // its name.
      print(child, indent + "    ");
    }
  }
}
