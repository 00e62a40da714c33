/*
 * Checks the tree nodes, actions and secondary features dialog built on the gas turbine model.
 * Before each test, a fresh simulation gets a part "Rotor" with one "BladeTip" surface and one
 * operation. Most tests change the model directly and then check that a node's writable or hidden
 * flags, or its children, follow. Helpers keep the event thread in step: childNames drains queued
 * updates before listing children, and perform runs a context-aware action on the event thread and
 * then drains what it queued. The last test drives the dialog through its check boxes and reads
 * the operation node's children.
 */
package star.gasturbine.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openide.nodes.Node;
import org.openide.util.ContextAwareAction;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;
import org.openide.util.datatransfer.PasteType;
import org.openide.util.lookup.Lookups;

import star.base.neo.ui.ClientServerObjectNode;
import star.common.DynamicQuerySelectorInput;
import star.common.GeometryObject;
import star.coremodule.SimulationProcessObject;
import star.gasturbine.BladePassageRefinement;
import star.gasturbine.GasTurbineControl;
import star.gasturbine.GasTurbineMeshOperation;
import star.gasturbine.GasTurbinePitchwiseSettings;
import star.gasturbine.SpanwiseIntervals;
import star.gasturbine.actions.CreateGasTurbineMeshOperationAction;
import star.gasturbine.actions.GasTurbineAddSecondaryFeaturesAction;

class GasTurbineNodesTest {
  private SimulationProcessObject _simulation;
  private GeometryObject _rotor;
  private GasTurbineMeshOperation _operation;

  @BeforeEach
  void createOperation() {
    _simulation = new SimulationProcessObject();
    _rotor = _simulation.createPart("Rotor", "BladeTip");
    _simulation.getMeshOperationManager().loadGasTurbineMeshingLibrary();
    _operation = _simulation.getMeshOperationManager().createGasTurbineMeshOperation(List.of(_rotor), "Turbomachinery Mesh");
  }

  static ClientServerObjectNode nodeOf(Object bean) {
    // The caller gets the node class chosen for the bean, which tests confirm with
    // assertInstanceOf.
    return (ClientServerObjectNode) ClientServerObjectNode.createNode(bean);
  }

  static List<String> childNames(Node node) throws Exception {
    // Waiting on an empty task first lets queued child updates finish before the names are read.
    SwingUtilities.invokeAndWait(() -> { });
    return Arrays.stream(node.getChildren().getNodes(true)).map(Node::getDisplayName).toList();
  }

  static void perform(Action action, Lookup context) throws Exception {
    Action bound = ((ContextAwareAction) action).createContextAwareInstance(context);
    SwingUtilities.invokeAndWait(() -> bound.actionPerformed(null));
    // The second wait drains any work the action queued, so the test reads the tree only after
    // that work has run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  private ClientServerObjectNode controlsNode() throws Exception {
    Node[] children = new GasTurbineMeshOperationNode(_operation).getChildren().getNodes(true);
    // Index 1 is "Controls", given the order "Default Controls" then "Controls" that another test
    // asserts.
    return (ClientServerObjectNode) children[1];
  }

  private static void assertWritable(ClientServerObjectNode node, boolean writable, String... names) {
    for (String name : names) {
      // The property name is the failure message, so a failed check names the property at fault.
      assertEquals(writable, node.getProperty(name).canWrite(), name);
    }
  }

  @Test
  void bladePassageRefinementEditsFollowTheRefinementOption() {
    BladePassageRefinement refinement = _operation.getControlsManager().createGasTurbineControl().getBladePassageRefinement();
    ClientServerObjectNode node = nodeOf(refinement);
    assertInstanceOf(BladePassageRefinementNode.class, node);
    // With the default option, only the level and spanwise intervals are editable; user-specified
    // swaps level for the explicit values, and spanwise intervals stay writable under both
    // options.
    assertWritable(node, true, "RefinementLevel", "SpanwiseIntervals");
    assertWritable(node, false, "IntervalsAroundBlade", "OGridLayers", "NearWallThickness");
    refinement.setRefinementOption(BladePassageRefinement.RefinementOption.USERSPECIFIED);
    assertWritable(node, false, "RefinementLevel");
    assertWritable(node, true, "IntervalsAroundBlade", "OGridLayers", "NearWallThickness", "SpanwiseIntervals");
  }

  @Test
  void pitchwiseSettingsHideWhatTheDistributionDoesNotUse() {
    GasTurbinePitchwiseSettings settings = (GasTurbinePitchwiseSettings) _operation.getGasTurbineDefaultValuesManager()
        .getClientServerObject("GasTurbinePitchwiseSettings");
    ClientServerObjectNode node = nodeOf(settings);
    // The default distribution shows the interval count and hides the growth rate, and growth rate
    // reverses both.
    assertFalse(node.getProperty("NumOfPitchIntervals").isHidden());
    assertTrue(node.getProperty("GrowthRate").isHidden());
    settings.setDistributionType(GasTurbinePitchwiseSettings.DistributionType.GROWTHRATE);
    assertTrue(node.getProperty("NumOfPitchIntervals").isHidden());
    assertFalse(node.getProperty("GrowthRate").isHidden());
  }

  @Test
  void tipGapIntervalsAreEditableOnlyWithBladeTipSurfaces() {
    ClientServerObjectNode node = nodeOf(_operation.getGasTurbineDefaultValuesManager().getClientServerObject("GasTurbineSpanwiseSettings"));
    assertInstanceOf(GasTurbineSpanwiseSettingsNode.class, node);
    // The tip-gap count is read-only while the blade tip group is empty and becomes writable once
    // the group holds a surface.
    assertWritable(node, false, "NumOfIntervalsInTipGap");
    _operation.setBladeTipSurfacesInput(new DynamicQuerySelectorInput(List.of(_rotor.getClientServerObject("BladeTip"))));
    assertWritable(node, true, "NumOfIntervalsInTipGap");
    _operation.setBladeTipSurfacesInput(new DynamicQuerySelectorInput(List.of()));
    assertWritable(node, false, "NumOfIntervalsInTipGap");
  }

  @Test
  void spanwiseIntervalsListTheTargetSizeOnlyWhileItIsSpecified() throws Exception {
    SpanwiseIntervals intervals = _operation.getControlsManager().createGasTurbineControl().getSpanwiseIntervals();
    ClientServerObjectNode node = nodeOf(intervals);
    // The target size child is listed only while the specify-target-size flag is true, and it goes
    // away when the flag is cleared.
    assertEquals(List.of(), childNames(node));
    intervals.setSpecifyTargetSize(true);
    assertEquals(List.of("Target Size Specification"), childNames(node));
    intervals.setSpecifyTargetSize(false);
    assertEquals(List.of(), childNames(node));
  }

  @Test
  void theOperationNodeListsDefaultControlsAndControls() throws Exception {
    assertEquals(List.of("Default Controls", "Controls"), childNames(new GasTurbineMeshOperationNode(_operation)));
  }

  @Test
  void newPartControlCreatesAControl() throws Exception {
    ClientServerObjectNode controls = controlsNode();
    // The first action of the Controls node creates a control, which gets the base name "Part
    // Control".
    perform(controls.getActions(true)[0], controls.getContext());
    assertEquals(List.of("Part Control"), childNames(controls));
    assertEquals("Part Control", _operation.getControlsManager().getChildren().iterator().next().toString());
  }

  @Test
  void aPastedCopyTakesTheSettingsUnderANewNameAndIsSelected() throws Exception {
    GasTurbineControl source = _operation.getControlsManager().createGasTurbineControl();
    source.setTemplateOption(GasTurbineControl.TemplateOption.OGRID);
    ClientServerObjectNode controls = controlsNode();
    Node sourceNode = controls.getChildrenNodes().getNode(source);
    PasteType[] pastes = controls.getPasteTypes(sourceNode.clipboardCopy());
    // Exactly one paste type is offered, and the copy's name "Copy of Part Control" is still free,
    // so it gets no number and is listed after its source.
    assertEquals(1, pastes.length);
    pastes[0].paste();
    assertEquals(List.of("Part Control", "Copy of Part Control"), childNames(controls));
    // The pasted node becomes the view's selection, and its bean has the source's OGRID template
    // but a name of its own.
    GasTurbineControl copy = (GasTurbineControl) ((ClientServerObjectNode) controls.getSimulationView().getSelectedNode()).getBean();
    assertEquals("Copy of Part Control", copy.getPresentationName());
    assertEquals(GasTurbineControl.TemplateOption.OGRID, copy.getTemplateOption());
  }

  @Test
  void destroyingAControlNodeRemovesTheControl() throws Exception {
    GasTurbineControl control = _operation.getControlsManager().createGasTurbineControl();
    ClientServerObjectNode controls = controlsNode();
    // Destroying the node disconnects the control and leaves Controls with no children.
    controls.getChildrenNodes().getNode(control).destroy();
    assertFalse(control.isConnected());
    assertEquals(List.of(), childNames(controls));
  }

  @Test
  void secondaryFeaturesAreOfferedForExactlyOneOperation() {
    GasTurbineMeshOperation other = _simulation.getMeshOperationManager().createGasTurbineMeshOperation(List.of(_rotor), "Turbomachinery Mesh");
    GasTurbineAddSecondaryFeaturesAction action = SystemAction.get(GasTurbineAddSecondaryFeaturesAction.class);
    // The action is enabled only when the context holds exactly one operation, so a part alone or
    // two operations disable it.
    assertFalse(action.createContextAwareInstance(Lookups.fixed(_rotor)).isEnabled());
    assertTrue(action.createContextAwareInstance(Lookups.fixed(_operation)).isEnabled());
    assertFalse(action.createContextAwareInstance(Lookups.fixed(_operation, other)).isEnabled());
  }

  @Test
  void theCreateDialogCreatesTheOperationWithoutExecutingItAndTheNodeExecutesIt() throws Exception {
    SimulationProcessObject simulation = new SimulationProcessObject();
    // These parts have no surfaces, because the test checks only creation, naming and execution.
    GeometryObject rotor = simulation.createPart("Rotor");
    GeometryObject stator = simulation.createPart("Stator");
    perform(SystemAction.get(CreateGasTurbineMeshOperationAction.class), Lookups.fixed(rotor, stator));
    GasTurbineMeshOperation operation = (GasTurbineMeshOperation) simulation.getMeshOperationManager().getChildren().iterator().next();
    assertEquals("Turbomachinery Mesh", operation.getPresentationName());
    // Creating the operation through the action journals no "execute" call.
    assertFalse(String.join("\n", simulation.getObjectRegistry().getJournal()).contains("execute"));

    GasTurbineMeshOperationNode node = new GasTurbineMeshOperationNode(operation);
    PrintStream out = System.out;
    ByteArrayOutputStream report = new ByteArrayOutputStream();
    // Standard output is captured to read the execution report and restored in finally, so a
    // failing action cannot leave output redirected.
    System.setOut(new PrintStream(report, true));
    try {
      perform(node.getActions(true)[0], node.getContext());
    } finally {
      System.setOut(out);
    }
    assertTrue(report.toString().contains("GAS_TURBINE mesher on parts [Rotor, Stator]"), report.toString());
  }

  /**
   * Searches depth first and returns the first check box whose text matches exactly, or null when
   * none matches.
   */
  private static JCheckBox checkBox(Component component, String text) {
    if (component instanceof JCheckBox && ((JCheckBox) component).getText().equals(text)) {
      return (JCheckBox) component;
    }
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        JCheckBox box = checkBox(child, text);
        if (box != null) {
          return box;
        }
      }
    }
    return null;
  }

  private void tick(String feature, boolean ticked) {
    // A new dialog is made for each call, and onOk applies only the box changed here; a missing
    // box makes setSelected throw NullPointerException.
    GasTurbineAddSecondaryFeaturesDialog dialog = new GasTurbineAddSecondaryFeaturesDialog(_operation);
    checkBox(dialog.getContent(_simulation), "Enable " + feature).setSelected(ticked);
    dialog.onOk();
  }

  @Test
  void tickedSecondaryFeaturesAppearUnderTheOperationAndUntickedOnesGo() throws Exception {
    GasTurbineMeshOperationNode node = new GasTurbineMeshOperationNode(_operation);
    assertEquals(List.of("Default Controls", "Controls"), childNames(node));
    tick("Blade Tip", true);
    assertTrue(_operation.getSecondaryFeaturesManager().getBladeTipControl().getEnable());
    assertEquals(List.of("Default Controls", "Controls", "Secondary Features"), childNames(node));
    // Index 2 is the "Secondary Features" node, listed only while at least one feature is enabled,
    // with enabled features in the order Blade Tip, Purge Flow.
    Node features = node.getChildren().getNodes(true)[2];
    assertEquals(List.of("Blade Tip"), childNames(features));
    tick("Purge Flow", true);
    assertEquals(List.of("Blade Tip", "Purge Flow"), childNames(features));
    tick("Blade Tip", false);
    // With both features unticked, the group node goes and only the two fixed children remain.
    tick("Purge Flow", false);
    assertEquals(List.of("Default Controls", "Controls"), childNames(node));
  }
}
