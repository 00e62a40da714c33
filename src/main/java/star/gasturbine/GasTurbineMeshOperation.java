/*
 * Exposes a turbomachinery mesh operation whose settings live as named child objects fetched by
 * string key through getClientServerObject, so each getter does a lookup and a cast rather than
 * reading a field. Six part surface groups (inlet, outlet, hub, shroud, blade and blade tip) are
 * each offered as a property pair: the getter wraps the group in a DynamicQuerySelectorInput, and
 * the setter applies an edited input back to that same group. Three managers (default values,
 * controls and secondary features) make up the operation's child list. journalChild turns each of
 * these children back into the accessor call that reaches it.
 */
package star.gasturbine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import star.annotation.Internal;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.DynamicQuerySelectorInput;
import star.common.FieldFunctionTypeOption;
import star.common.IntegerValue;
import star.common.PartSurfaceGroup;
import star.common.expression.ExpressionEditableType;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.meshing.MeshOperation;

/**************************************/
/*
 * GasTurbineMeshOperation
 */
@StarBean (display = "Turbomachinery Mesh Operation",
           hint = "A mesh operation to generate a volume mesh for turbomachinery parts",
           visualId = "TurbomachineryMeshNodeIcon")
public class GasTurbineMeshOperation extends MeshOperation implements ExpressionEditableType {
  // Key of the blade tip surface group, made public so other code can name that child by the same
  // text that getBladeTipSurfaces uses.
  public static final String BLADE_TIP_SURFACES = "BladeTipSurfaces";
  public GasTurbineMeshOperation(ClientServerObjectKey key) {
    super(key);
  }

  public PartSurfaceGroup getInletSurfaces() {
    return (PartSurfaceGroup) getClientServerObject ("InletSurfaces");
  }

  public PartSurfaceGroup getOutletSurfaces() {
    return (PartSurfaceGroup) getClientServerObject ("OutletSurfaces");
  }

  public PartSurfaceGroup getHubSurfaces() {
    return (PartSurfaceGroup) getClientServerObject ("HubSurfaces");
  }

  public PartSurfaceGroup getShroudSurfaces() {
    return (PartSurfaceGroup) getClientServerObject ("ShroudSurfaces");
  }

  public PartSurfaceGroup getBladeSurfaces() {
    return (PartSurfaceGroup) getClientServerObject ("BladeSurfaces");
  }

  public PartSurfaceGroup getBladeTipSurfaces() {
    return (PartSurfaceGroup) getClientServerObject (BLADE_TIP_SURFACES);
  }


  // True once the blade tip group has any member, and false while it is empty; this matches the
  // hint that the tip gap interval count in GasTurbineSpanwiseSettings is used only when blade tip
  // surfaces are given.
  public boolean getEnableTipGapIntervals() {
    return !getBladeTipSurfaces().isEmpty();
  }


  @StarBeanProperty (display = "Inlet Surfaces",
             hint = "Inlet surfaces",
             index = 4)
  public DynamicQuerySelectorInput getInletSurfacesInput() {
    // Each read builds a new selector input around the current inlet group, and edits reach the
    // group only through setInletSurfacesInput.
    return new DynamicQuerySelectorInput(getInletSurfaces());
  }

  public void setInletSurfacesInput(DynamicQuerySelectorInput v) {
    // Writes the selection into the existing group instead of replacing the child, so
    // getInletSurfaces and journalChild keep referring to the same object.
    v.applyTo(getInletSurfaces());
  }


  @StarBeanProperty (display = "Outlet Surfaces",
             hint = "Outlet surfaces",
             index = 5)
  public DynamicQuerySelectorInput getOutletSurfacesInput() {
    return new DynamicQuerySelectorInput(getOutletSurfaces());
  }

  public void setOutletSurfacesInput(DynamicQuerySelectorInput v) {
    v.applyTo(getOutletSurfaces());
  }


  @StarBeanProperty (display = "Hub Surfaces",
             hint = "Hub surfaces",
             index = 6)
  public DynamicQuerySelectorInput getHubSurfacesInput() {
    return new DynamicQuerySelectorInput(getHubSurfaces());
  }

  public void setHubSurfacesInput(DynamicQuerySelectorInput v) {
    v.applyTo(getHubSurfaces());
  }


  @StarBeanProperty (display = "Shroud Surfaces",
             hint = "Shroud surfaces",
             index = 7)
  public DynamicQuerySelectorInput getShroudSurfacesInput() {
    return new DynamicQuerySelectorInput(getShroudSurfaces());
  }

  public void setShroudSurfacesInput(DynamicQuerySelectorInput v) {
    v.applyTo(getShroudSurfaces());
  }


  @StarBeanProperty (display = "Blade Surfaces",
             hint = "Blade surfaces",
             index = 8)
  public DynamicQuerySelectorInput getBladeSurfacesInput() {
    return new DynamicQuerySelectorInput(getBladeSurfaces());
  }

  public void setBladeSurfacesInput(DynamicQuerySelectorInput v) {
    v.applyTo(getBladeSurfaces());
  }


  @StarBeanProperty (display = "Blade Tip Surfaces",
             hint = "Blade tip surfaces. Please leave blank if none of the input parts has blade tip gap.",
             index = 9)
  public DynamicQuerySelectorInput getBladeTipSurfacesInput() {
    return new DynamicQuerySelectorInput(getBladeTipSurfaces());
  }

  public void setBladeTipSurfacesInput(DynamicQuerySelectorInput v) {
    v.applyTo(getBladeTipSurfaces());
  }


  public GasTurbineControlsManager getControlsManager() {
    return (GasTurbineControlsManager) getClientServerObject ("ControlsManager");
  }

  public GasTurbineSecFeaturesManager getSecondaryFeaturesManager() {
    return (GasTurbineSecFeaturesManager) getClientServerObject ("SecFeaturesManager");
  }

  public GasTurbineDefaultValuesManager getGasTurbineDefaultValuesManager() {
    return (GasTurbineDefaultValuesManager) getClientServerObject ("GasTurbineDefaultValuesManager");
  }

  // Reports the operation as never empty, whatever its surface groups or managers hold.
  public boolean isEmpty() {
    return false;
  }

  // The default values and controls managers are listed as children, and the secondary features
  // manager while it is not empty.
  public Collection<Object> getChildren() {
    List<Object> keys = new ArrayList<>();    
    keys.add(getGasTurbineDefaultValuesManager());
    keys.add(getControlsManager());
    // The secondary features manager is empty while none of its controls is enabled, so it stays
    // out of this list until one is turned on; the other two managers are always listed first, in
    // fixed order.
    if (!getSecondaryFeaturesManager().isEmpty())
      keys.add(getSecondaryFeaturesManager());
    return keys;
  }

  public void set3DSmoother(boolean value) {
    set ("3DSmoother", value);
  }

  public FieldFunctionTypeOption.Type getExpressionType() {

    return FieldFunctionTypeOption.Type.SCALAR;
        
  }

  @Internal
  public ClientServerObject getExpressionOwner(String propertyKey) {

    // The child named by propertyKey is cast to IntegerValue, so a key naming any other kind of
    // child throws ClassCastException; the expression owner returned is that value's quantity, not
    // the IntegerValue itself.
    return ((IntegerValue)getClientServerObject( propertyKey )).getQuantity();
        
  }

  @Override
  public String journalChild(ClientServerObject child) {
    // Children are matched by reference with ==, and the first match wins; for example, the inlet
    // group yields this operation's journal symbol followed by ".getInletSurfaces()".
    String j = asJournalSymbol() + ".";
    if (child == getControlsManager()) {
      j += "getControlsManager()";
    } 
    else if (child == getSecondaryFeaturesManager()) {
      j += "getSecondaryFeaturesManager()";
    } 
    else if (child == getGasTurbineDefaultValuesManager()) {
      j += "getGasTurbineDefaultValuesManager()";
    } 
     else if (child == getInletSurfaces()) {
      j += "getInletSurfaces()";
    } 
     else if (child == getOutletSurfaces()) {
      j += "getOutletSurfaces()";
    } 
     else if (child == getHubSurfaces()) {
      j += "getHubSurfaces()";
    } 
     else if (child == getShroudSurfaces()) {
      j += "getShroudSurfaces()";
    } 
     else if (child == getBladeSurfaces()) {
      j += "getBladeSurfaces()";
    } 
     else if (child == getBladeTipSurfaces()) {
      j += "getBladeTipSurfaces()";
    } 
    else {
      // A child not returned by any getter above gets the base class naming, which replaces the
      // prefix built so far.
      j = super.journalChild(child);
    }
    return j;
  }

}
