/*
 * Dialog that enables or disables the blade-tip and purge-flow features of one mesh operation. Its
 * content panel is built lazily the first time it is requested, and each checkbox starts in the
 * state its feature currently has. On OK the checkbox states are written to the two feature
 * controls, and a property change is then fired on the operation. onOk reads the panel, so
 * getContent must have built it first.
 */
package star.gasturbine.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import star.base.neo.NeoGui;
import star.coremodule.SimulationProcessObject;
import star.coremodule.ui.OkCancelDialog;
import star.gasturbine.GasTurbineMeshOperation;
import star.gasturbine.GasTurbineSecFeaturesManager;
import star.locale.Localizer;
import star.locale.annotation.StarDialog;
import star.locale.annotation.StarField;

@StarDialog(title = "Secondary Features")

public class GasTurbineAddSecondaryFeaturesDialog extends OkCancelDialog
{
  @StarField("Select secondary features included in these parts")
  public static final String LABEL = Localizer.getField("LABEL");
  @StarField("Enable ")
  public static final String ENABLE = Localizer.getField("ENABLE");
  @StarField("Blade Tip")
  public static final String BLADE_TIP = Localizer.getField("BLADE_TIP");
  @StarField("Purge Flow")
  public static final String PURGE_FLOW = Localizer.getField("PURGE_FLOW");

  /**
   * This field is assigned in the constructor and must be set before the panel is built, because
   * the checkbox initialisers read it.
   */
  private GasTurbineMeshOperation _gtmo;
  
  public GasTurbineAddSecondaryFeaturesDialog(GasTurbineMeshOperation gtmo)
  {
    _gtmo = gtmo;
  }
  
  /**
   * OK enables each secondary feature as its checkbox is ticked, and the operation reports the
   * change so that its node shows the enabled ones.
   */
  protected void onOk()
  {
    GasTurbineSecFeaturesManager features = _gtmo.getSecondaryFeaturesManager();
    features.getBladeTipControl().setEnable(_panel._bladeTip.isSelected());
    features.getPurgeFlowControl().setEnable(_panel._purgeFlow.isSelected());
    // The event is fired only after both flags are set, so listeners see the final state.
    _gtmo.firePropertyChange("SecFeaturesManager");
  }

  private Panel _panel = null;
  
  @Override
  protected Component getContent(SimulationProcessObject session)
  {
    // The panel is built once and reused, which keeps the checkbox state the user has edited if
    // the content is requested again.
    if (_panel == null)
    {
      _panel = new Panel();
    }
    
    return _panel;
  }
  
  private class Panel extends JPanel 
  {
    // Ticked as the operation's features are now.
    private final JCheckBox _bladeTip = new JCheckBox(ENABLE + BLADE_TIP, _gtmo.getSecondaryFeaturesManager().getBladeTipControl().getEnable());
    private final JCheckBox _purgeFlow = new JCheckBox(ENABLE + PURGE_FLOW, _gtmo.getSecondaryFeaturesManager().getPurgeFlowControl().getEnable());

    public Panel()
    {
      super(new BorderLayout());
      JLabel label = new JLabel(LABEL);
      label.setBorder(null);
      
      JPanel chkBxPanel = NeoGui.createVerticalPanel(12);
      chkBxPanel.add(label);
      chkBxPanel.add(_bladeTip);
      chkBxPanel.add(_purgeFlow);
      add(chkBxPanel,BorderLayout.CENTER);
    }
  }

}
