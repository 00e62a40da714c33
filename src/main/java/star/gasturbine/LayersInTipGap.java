/*
 * Holds one integer, the number of layers in a blade tip gap, as an IntegerValue child edited as
 * expression text, with a GasTurbineControl as its parent. journalChild names that child by its
 * getter and defers to the base class for anything else.
 */
package star.gasturbine;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.IntegerValue;
import star.common.expression.ExpressionPropertyEditor;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**************************************/
/*
 * LayersInTipGap
 */
@StarBean (display = "Layers in Tip Gap",
           hint = "Specify number of layers in tip gap")
public class LayersInTipGap extends ClientServerObject {
  public LayersInTipGap(ClientServerObjectKey key) {
    super(key);
  }

  public GasTurbineControl getManager() {
    return (GasTurbineControl) getParent();
  }

  public IntegerValue getNumberOfLayers() {
    return (IntegerValue) getClientServerObject ("NumberOfLayers");
  }


  @StarBeanProperty (display = "Number Of layers",
             hint = "Number Of layers in tip gap",
             editor = ExpressionPropertyEditor.class)
  public String getNumberOfLayersInput() {
    // Returns the expression definition rather than an evaluated number, and the setter replaces
    // that definition.
    return getNumberOfLayers().getDefinition();
  }

  public void setNumberOfLayersInput(String v) {
    getNumberOfLayers().setDefinition(v);
  }


  @Override
  public String journalChild(ClientServerObject child) {
    String j = asJournalSymbol() + ".";
    if (child == getNumberOfLayers()) {
      j += "getNumberOfLayers()";
   } else {
      j = super.journalChild(child);
    }
    return j;
  }

}
