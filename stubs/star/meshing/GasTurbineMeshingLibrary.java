// Stands in for the host's server-side gas turbine meshing library: it makes the turbomachinery mesh
// operation and, as the "GasTurbineControl" command, its part controls, each with all the children
// their getters read and plain starting values.
package star.meshing;

import java.util.Collection;

import star.base.neo.ClientServerObject;
import star.base.neo.NeoProperty;
import star.base.neo.ObjectRegistry;
import star.common.GeometryObject;
import star.common.GeometryObjectGroup;
import star.common.IntegerValue;
import star.common.PartSurfaceGroup;
import star.common.ScalarPhysicalQuantity;
import star.common.ScalarPhysicalQuantityInput;
import star.common.Units;
import star.gasturbine.BladePassageRefinement;
import star.gasturbine.BladeProfileRefinement;
import star.gasturbine.BladeTipControl;
import star.gasturbine.GasTurbineChordwiseSettings;
import star.gasturbine.GasTurbineControl;
import star.gasturbine.GasTurbineControlsManager;
import star.gasturbine.GasTurbineDefaultValuesManager;
import star.gasturbine.GasTurbineMeshOperation;
import star.gasturbine.GasTurbineMesher;
import star.gasturbine.GasTurbinePitchwiseSettings;
import star.gasturbine.GasTurbineSecFeaturesManager;
import star.gasturbine.GasTurbineSpanwiseSettings;
import star.gasturbine.IrregularPointsControl;
import star.gasturbine.LayersInTipGap;
import star.gasturbine.NearWallThickness;
import star.gasturbine.PurgeFlowControl;
import star.gasturbine.SpanwiseIntervals;
import star.gasturbine.TargetSizeSpecification;

class GasTurbineMeshingLibrary {
  private static final String[] SURFACE_GROUPS = {
    "InletSurfaces", "OutletSurfaces", "HubSurfaces", "ShroudSurfaces", "BladeSurfaces", GasTurbineMeshOperation.BLADE_TIP_SURFACES
  };

  private final ObjectRegistry _registry;

  GasTurbineMeshingLibrary(ObjectRegistry registry) {
    _registry = registry;
    registry.addCommand("GasTurbineControl", this::createControl);
  }

  GasTurbineMeshOperation createOperation(MeshOperationManager manager, Collection<GeometryObject> parts, String name) {
    String unique = manager.uniqueName(name);
    GasTurbineMeshOperation operation = manager.createChild(unique, GasTurbineMeshOperation.class);
    operation.setPresentationName(unique);
    for (String group : SURFACE_GROUPS) {
      operation.createChild(group, PartSurfaceGroup.class);
    }
    operation.createChild("ControlsManager", GasTurbineControlsManager.class);

    GasTurbineSecFeaturesManager features = operation.createChild("SecFeaturesManager", GasTurbineSecFeaturesManager.class);
    BladeTipControl bladeTip = features.createChild("BladeTipControl", BladeTipControl.class);
    bladeTip.createChild("PartSurfaces", PartSurfaceGroup.class);
    integer(bladeTip, "NumBladeTipLayers", "5");
    features.createChild("PurgeFlowControl", PurgeFlowControl.class);

    GasTurbineDefaultValuesManager defaults = operation.createChild("GasTurbineDefaultValuesManager", GasTurbineDefaultValuesManager.class);
    GasTurbineChordwiseSettings chordwise = defaults.createChild("GasTurbineChordwiseSettings", GasTurbineChordwiseSettings.class);
    integer(chordwise, GasTurbineChordwiseSettings.NUM_INTERVALS, "60");
    quantity(chordwise, "NearWallThickness", 1.0e-5, Units.METERS);
    GasTurbineSpanwiseSettings spanwise = defaults.createChild("GasTurbineSpanwiseSettings", GasTurbineSpanwiseSettings.class);
    integer(spanwise, GasTurbineSpanwiseSettings.NUM_INTERVALS, "40");
    integer(spanwise, GasTurbineSpanwiseSettings.NUM_INTERVALS_TIP_GAP, "10");
    quantity(spanwise, "HubNearWallThickness", 1.0e-5, Units.METERS);
    quantity(spanwise, "ShroudNearWallThickness", 1.0e-5, Units.METERS);
    GasTurbinePitchwiseSettings pitchwise = defaults.createChild("GasTurbinePitchwiseSettings", GasTurbinePitchwiseSettings.class);
    pitchwise.setDistributionType(GasTurbinePitchwiseSettings.DistributionType.NUM_INTERVALS);
    integer(pitchwise, GasTurbinePitchwiseSettings.NUM_INTERVALS, "30");
    quantity(pitchwise, GasTurbinePitchwiseSettings.GROWTHRATE, 1.2, Units.DIMENSIONLESS);

    GasTurbineMesher mesher = operation.createChild(MeshOperation.MESHER, GasTurbineMesher.class);
    mesher.createChild("Source", MesherPartDescriptionSource.class).setParts(parts);
    return operation;
  }

  private NeoProperty createControl(NeoProperty arguments) {
    GasTurbineControlsManager manager = (GasTurbineControlsManager) arguments.getObject("GasTurbineControlsManager", _registry);
    String name = manager.uniqueName("Part Control");
    int index = 1;
    for (Object other : manager.getChildren()) {
      index = Math.max(index, ((GasTurbineControl) other).getIndex() + 1);
    }
    GasTurbineControl control = manager.createChild(name, GasTurbineControl.class);
    control.setPresentationName(name);
    control.setIndex(index);
    control.setTemplateOption(GasTurbineControl.TemplateOption.OHGRID);
    control.createChild("GeometryObjects", GeometryObjectGroup.class);

    BladePassageRefinement passage = control.createChild("BladePassageRefinement", BladePassageRefinement.class);
    passage.setRefinementOption(BladePassageRefinement.RefinementOption.LEVEL);
    passage.setRefinementLevel(5);
    integer(passage, BladePassageRefinement.INTERVALS_AROUND_BLADE, "60");
    integer(passage, BladePassageRefinement.OGRID_LAYERS, "10");
    integer(passage, BladePassageRefinement.SPANWISE_INTERVALS, "40");
    quantity(passage, BladePassageRefinement.NEAR_WALL_THICKNESS, 1.0e-5, Units.METERS);

    integer(control.createChild("LayersInTipGap", LayersInTipGap.class), "NumberOfLayers", "10");

    IrregularPointsControl points = control.createChild("IrregularPointsControl", IrregularPointsControl.class);
    double[] positions = {0.01, 0.05, 0.1, 0.15};
    for (int i = 0; i < positions.length; i++) {
      quantity(points, "BL" + i, positions[i], Units.DIMENSIONLESS);
    }

    BladeProfileRefinement profile = control.createChild("BladeProfileRefinement", BladeProfileRefinement.class);
    profile.setRefinementOption(BladeProfileRefinement.RefinementOption.LEVEL);
    profile.setRefinementLevel(5);
    for (String count : new String[] {"NChord", "NInlet", "NOutlet", "NLead", "NTrail", "NPitch", "NBL"}) {
      integer(profile, count, "10");
    }

    SpanwiseIntervals spanwise = control.createChild("SpanwiseIntervals", SpanwiseIntervals.class);
    integer(spanwise, "NumIntervals", "40");
    TargetSizeSpecification target = spanwise.createChild("TargetSizeSpecification", TargetSizeSpecification.class);
    quantity(target, "TargetSizeInCore", 1.0e-3, Units.METERS);
    quantity(target, "PercentFromHub", 10, Units.DIMENSIONLESS);
    quantity(target, "PercentFromShroud", 10, Units.DIMENSIONLESS);

    quantity(control.createChild("NearWallThickness", NearWallThickness.class), "Thickness", 1.0e-5, Units.METERS);

    manager.firePropertyChange(GasTurbineControlsManager.CHILDREN);
    NeoProperty answer = new NeoProperty();
    answer.put("Control", control);
    return answer;
  }

  private static void integer(ClientServerObject parent, String key, String definition) {
    IntegerValue value = parent.createChild(key, IntegerValue.class);
    value.createChild("Quantity", ClientServerObject.class);
    value.setDefinition(definition);
  }

  private static void quantity(ClientServerObject parent, String key, double value, Units units) {
    parent.createChild(key, ScalarPhysicalQuantity.class).setInput(new ScalarPhysicalQuantityInput(value, units));
  }
}
