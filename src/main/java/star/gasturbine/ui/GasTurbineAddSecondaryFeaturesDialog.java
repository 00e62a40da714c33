package star.gasturbine.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

import star.base.neo.NeoGui;
import star.coremodule.SimulationProcessObject;
import star.coremodule.ui.OkCancelDialog;
import star.gasturbine.GasTurbineMeshOperation;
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

  private GasTurbineMeshOperation _gtmo;
  
  public GasTurbineAddSecondaryFeaturesDialog(GasTurbineMeshOperation gtmo)
  {
    _gtmo = gtmo;
  }
  
  /**
   * OK does nothing here; closing the dialog leaves the operation unchanged.
   */
  protected void onOk()
  {
  }

  private Panel _panel = null;
  
  @Override
  protected Component getContent(SimulationProcessObject session)
  {
    // The panel is built lazily and reused, so repeated calls return the same component.
    if (_panel == null)
    {
      _panel = new Panel();
    }
    
    return _panel;
  }
  
  private class Panel extends JPanel 
  {
    public Panel()
    {
      super(new BorderLayout());
      JLabel label = new JLabel(LABEL);
      label.setBorder(null);
      
      // The vertical panel uses a spacing of 12 between its rows.
      JPanel chkBxPanel = NeoGui.createVerticalPanel(12);
      chkBxPanel.add(label);
      add(chkBxPanel,BorderLayout.CENTER);
    }
  }

}
