/*
 * Checks the gas turbine model objects directly, without tree nodes or actions. Before each test,
 * a fresh simulation gets one part "Rotor" with "Blade" and "BladeTip" surfaces, and after the
 * meshing library is loaded an operation is created on that part through the mesh operation
 * manager. The tests cover the order of the default controls, control naming and journalling,
 * copying and removal, option setters given null, refusal of a zero near-wall thickness, the
 * tip-gap flag, and the journal paths of nested children.
 */
package star.gasturbine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import star.common.BoundedScalarInput;
import star.common.DynamicQuerySelectorInput;
import star.common.GeometryObject;
import star.coremodule.SimulationProcessObject;

class GasTurbineModelTest {
  private SimulationProcessObject _simulation;
  private GeometryObject _rotor;
  private GasTurbineMeshOperation _operation;

  @BeforeEach
  void createOperation() {
    // A new simulation for each test keeps journal lines and taken names from carrying over
    // between tests.
    _simulation = new SimulationProcessObject();
    _rotor = _simulation.createPart("Rotor", "Blade", "BladeTip");
    _simulation.getMeshOperationManager().loadGasTurbineMeshingLibrary();
    _operation = _simulation.getMeshOperationManager().createGasTurbineMeshOperation(List.of(_rotor), "Turbomachinery Mesh");
  }

  @Test
  void anOperationHasItsManagersAndTheDefaultControlsInOrder() {
    // A new operation has no part controls yet, but its secondary features manager already holds a
    // blade tip control whose manager leads back to the operation.
    assertTrue(_operation.getControlsManager().isEmpty());
    assertEquals(_operation, _operation.getSecondaryFeaturesManager().getBladeTipControl().getManager().getOperation());
    GasTurbineDefaultValuesManager defaults = _operation.getGasTurbineDefaultValuesManager();
    List<Object> controls = new ArrayList<>(defaults.getChildren());
    // Reversing before sorting means the test passes only if the comparator itself yields
    // chordwise, spanwise, then pitchwise.
    Collections.reverse(controls);
    controls.sort(defaults.getChildrenComparator());
    assertEquals(List.of(GasTurbineChordwiseSettings.class, GasTurbineSpanwiseSettings.class, GasTurbinePitchwiseSettings.class),
        controls.stream().map(Object::getClass).toList());
    assertEquals(_operation, ((GasTurbineSpanwiseSettings) controls.get(1)).getOperation());
  }

  @Test
  void controlsAreNamedAndIndexedInTurnAndJournalled() {
    GasTurbineControlsManager manager = _operation.getControlsManager();
    GasTurbineControl first = manager.createGasTurbineControl();
    GasTurbineControl second = manager.createGasTurbineControl();
    assertEquals("Part Control", first.getPresentationName());
    // The second name comes from the first free number: "Part Control" is taken, so the loop tries
    // 2 and gets "Part Control 2".
    assertEquals("Part Control 2", second.getPresentationName());
    assertTrue(second.getIndex() > first.getIndex());
    // The list starts in reverse order, so the sort must order the controls by creation for the
    // assertion to pass.
    List<Object> ordered = new ArrayList<>(List.of(second, first));
    ordered.sort(manager.getChildrenComparator());
    assertEquals(List.of(first, second), ordered);
    List<String> journal = _simulation.getObjectRegistry().getJournal();
    // The journal line has the form "manager symbol.GasTurbineControl() -> GasTurbineControl
    // result symbol", the format methodToJournal builds when a result type is given.
    assertEquals(manager.asJournalSymbol() + ".GasTurbineControl() -> GasTurbineControl " + second.asJournalSymbol(),
        journal.get(journal.size() - 1));
  }

  @Test
  void aCopyTakesTheSettingsButNotTheNameAndARemovedControlIsGone() {
    GasTurbineControlsManager manager = _operation.getControlsManager();
    GasTurbineControl source = manager.createGasTurbineControl();
    source.setTemplateOption(GasTurbineControl.TemplateOption.OGRID);
    source.getBladePassageRefinement().setIntervalsAroundBladeInput("40");
    GasTurbineControl copy = manager.createGasTurbineControl();
    // copyProperties takes values and then the children's values key by key; the name is not a
    // value, so the copy keeps "Part Control 2" while taking OGRID and the interval count "40".
    copy.copyProperties(source);
    assertEquals("Part Control 2", copy.getPresentationName());
    assertEquals(GasTurbineControl.TemplateOption.OGRID, copy.getTemplateOption());
    assertEquals("40", copy.getBladePassageRefinement().getIntervalsAroundBladeInput());

    // Removal disconnects the control and drops it from the managed children, leaving only the
    // copy.
    manager.remove(source);
    assertFalse(source.isConnected());
    assertEquals(List.of(copy), new ArrayList<>(manager.getChildren()));
  }

  @Test
  void theOptionSettersIgnoreNull() {
    GasTurbineControl control = _operation.getControlsManager().createGasTurbineControl();
    control.setTemplateOption(GasTurbineControl.TemplateOption.OGRID);
    control.setTemplateOption(null);
    assertEquals(GasTurbineControl.TemplateOption.OGRID, control.getTemplateOption());
    BladePassageRefinement passage = control.getBladePassageRefinement();
    passage.setRefinementOption(BladePassageRefinement.RefinementOption.USERSPECIFIED);
    passage.setRefinementOption(null);
    assertEquals(BladePassageRefinement.RefinementOption.USERSPECIFIED, passage.getRefinementOption());
    BladeProfileRefinement profile = control.getBladeProfileRefinement();
    profile.setRefinementOption(BladeProfileRefinement.RefinementOption.USERSPECIFIED);
    profile.setRefinementOption(null);
    assertEquals(BladeProfileRefinement.RefinementOption.USERSPECIFIED, profile.getRefinementOption());
    GasTurbinePitchwiseSettings pitchwise = (GasTurbinePitchwiseSettings) _operation.getGasTurbineDefaultValuesManager()
        .getClientServerObject("GasTurbinePitchwiseSettings");
    pitchwise.setDistributionType(GasTurbinePitchwiseSettings.DistributionType.GROWTHRATE);
    pitchwise.setDistributionType(null);
    assertEquals(GasTurbinePitchwiseSettings.DistributionType.GROWTHRATE, pitchwise.getDistributionType());
  }

  @Test
  void aNearWallThicknessOfZeroIsRefused() {
    NearWallThickness thickness = _operation.getControlsManager().createGasTurbineControl().getNearWallThickness();
    // The value is recorded before the refused set, so the last assertion proves that the failed
    // set left the stored thickness unchanged.
    double before = thickness.getThicknessInput().getValue();
    BoundedScalarInput zero = thickness.getThicknessInput();
    zero.setValue(0);
    assertThrows(IllegalArgumentException.class, () -> thickness.setThicknessInput(zero));
    assertEquals(before, thickness.getThicknessInput().getValue());
  }

  @Test
  void tipGapIntervalsFollowTheBladeTipGroup() {
    // The flag is false with an empty blade tip group, true once the group holds the rotor's
    // BladeTip surface, and false again after the group is emptied.
    assertFalse(_operation.getEnableTipGapIntervals());
    _operation.setBladeTipSurfacesInput(new DynamicQuerySelectorInput(List.of(_rotor.getClientServerObject("BladeTip"))));
    assertTrue(_operation.getEnableTipGapIntervals());
    _operation.setBladeTipSurfacesInput(new DynamicQuerySelectorInput(List.of()));
    assertFalse(_operation.getEnableTipGapIntervals());
  }

  @Test
  void nestedChildrenAreJournalledThroughTheirGetters() {
    GasTurbineControl control = _operation.getControlsManager().createGasTurbineControl();
    // The expected path reaches objects stored under a key through getClientServerObject with that
    // key, and reaches nested children through their getter calls.
    assertEquals("simulation.getClientServerObject(\"MeshOperationManager\").getClientServerObject(\"Turbomachinery Mesh\")"
        + ".getControlsManager().getClientServerObject(\"Part Control\").getBladePassageRefinement().getIntervalsAroundBlade()",
        control.getBladePassageRefinement().getIntervalsAroundBlade().asJournalSymbol());
    assertEquals(_operation.asJournalSymbol() + ".getSecondaryFeaturesManager().getBladeTipControl().getNumBladeTipLayers()",
        _operation.getSecondaryFeaturesManager().getBladeTipControl().getNumBladeTipLayers().asJournalSymbol());
  }
}
