// Stand-in for the simulation library's OSPRuntime: the look and feel and the launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  static private boolean launcherMode;

  static public void setLauncherMode(boolean mode) { launcherMode = mode; }
  static public boolean isLauncherMode() { return launcherMode; }

  /** An installed look and feel, by its name or class name; decorate is for frames and dialogs. */
  static public void setLookAndFeel(boolean decorate, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
    try {
      for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
        if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
          UIManager.setLookAndFeel(info.getClassName());
          return;
        }
      System.err.println("Look and feel not installed: " + name);
    }
    catch (Exception exc) { exc.printStackTrace(); }
  }
}
