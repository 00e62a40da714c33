// Stands in for the host: its helpers for the Swing event thread.
package star.vis;

import javax.swing.SwingUtilities;

public final class EdtUtils {
  private EdtUtils() {
  }

  public static void invokeLater(Runnable work) {
    SwingUtilities.invokeLater(work);
  }
}
