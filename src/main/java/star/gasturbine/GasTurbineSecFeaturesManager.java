/*
 * Groups the optional blade tip and purge flow controls under a GasTurbineMeshOperation and shows
 * only those whose enable flag is set. Its emptiness is derived from that filtered list, and the
 * operation uses it to decide whether to list this manager at all.
 */
package star.gasturbine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

/**************************************/
/*
 * GasTurbineSecFeaturesManager
 */
@StarBean (display = "Secondary Features",
           hint = "Secondary features for turbomachinery mesh")
public class GasTurbineSecFeaturesManager extends ClientServerObject {
  public GasTurbineSecFeaturesManager(ClientServerObjectKey key) {
    super(key);
  }

  public GasTurbineMeshOperation getOperation() {
    return (GasTurbineMeshOperation) getParent();
  }

  public BladeTipControl getBladeTipControl() {
    return (BladeTipControl) getClientServerObject ("BladeTipControl");
  }

  public PurgeFlowControl getPurgeFlowControl() {
    return (PurgeFlowControl) getClientServerObject ("PurgeFlowControl");
  }

  // Lists the enabled controls, and is empty while none is enabled.
  public boolean isEmpty() {
   return getChildren().isEmpty();
  }

  // Builds a new list on each call in fixed order, blade tip first; with only purge flow enabled,
  // it holds just the purge flow control.
  public Collection<Object> getChildren() {
   List<Object> keys = new ArrayList<>();
   if (getBladeTipControl().getEnable())
     keys.add(getBladeTipControl());
   if (getPurgeFlowControl().getEnable())
     keys.add(getPurgeFlowControl());
   return keys;
  }

  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    // Both controls get a journal name here whether or not they are enabled.
    if (child == getBladeTipControl()) {
      j += "getBladeTipControl()";
    } else if (child == getPurgeFlowControl()) {
      j += "getPurgeFlowControl()";
    } else {
      j = super.journalChild(child);
    }
    return j;
  }

}
