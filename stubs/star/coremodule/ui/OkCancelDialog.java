// Stands in for the host: a modal OK/Cancel dialog titled by its @StarDialog. With no screen it
// runs in the terminal: it prints the title and the content's labels, asks each checkbox (y/N),
// then takes OK.
package star.coremodule.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import star.coremodule.SimulationProcessObject;
import star.locale.annotation.StarDialog;

public abstract class OkCancelDialog {
  private static BufferedReader _console;

  protected abstract Component getContent(SimulationProcessObject session);

  protected abstract void onOk();

  public void show(SimulationProcessObject session) {
    String title = getClass().getAnnotation(StarDialog.class).title();
    Component content = getContent(session);
    if (GraphicsEnvironment.isHeadless()) {
      System.out.println("[" + title + "]");
      ask(content);
      onOk();
    } else if (JOptionPane.showConfirmDialog(null, content, title, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
      onOk();
    }
  }

  private static void ask(Component component) {
    if (component instanceof JLabel) {
      System.out.println(((JLabel) component).getText());
    } else if (component instanceof JCheckBox) {
      JCheckBox box = (JCheckBox) component;
      System.out.print(box.getText() + "? (y/N) ");
      System.out.flush();
      String answer = readLine();
      System.out.println(answer == null ? "" : answer);
      box.setSelected(answer != null && answer.trim().toLowerCase().startsWith("y"));
    } else if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        ask(child);
      }
    }
  }

  private static String readLine() {
    try {
      if (_console == null) {
        _console = new BufferedReader(new InputStreamReader(System.in));
      }
      return _console.readLine();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
