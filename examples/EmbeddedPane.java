// Example host program: a frame that holds the simulation's panel, as a launcher would.
import javax.swing.JFrame;

import dorderix.union_espacial.Union_Espacial_pkg.Union_Espacial;

public class EmbeddedPane {
  public static void main(String[] args) {
    JFrame host = new JFrame("Host program");
    host.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    Union_Espacial.getModelPane(args, host);
    host.pack();
    host.setVisible(true);
  }
}
