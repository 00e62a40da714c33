// Stands in for the host: its Swing helpers.
package star.base.neo;

import java.awt.GridLayout;

import javax.swing.JPanel;

public final class NeoGui {
  private NeoGui() {
  }

  /** A panel laying its rows out vertically, {@code gap} pixels apart. */
  public static JPanel createVerticalPanel(int gap) {
    return new JPanel(new GridLayout(0, 1, 0, gap));
  }
}
