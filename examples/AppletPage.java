// Example web page: a frame that holds the applet area, hands the page parameters in and calls initMoodle().
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import dorderix.union_espacial.Union_Espacial_pkg.Union_Espacial;
import org.colos.ejs.library.LauncherApplet;

public class AppletPage {
  /** Each argument is a page parameter, name=value. */
  public static void main(String[] args) {
    Map<String,String> parameters = new HashMap<String,String>();
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    LauncherApplet applet = new LauncherApplet(parameters);
    Union_Espacial._common_initialization(new String[0]);
    Union_Espacial model = new Union_Espacial(null, null, null, applet, null, true);
    model._getSimulation().initMoodle();
    JFrame page = new JFrame("Web page");
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    page.add(applet);
    page.pack();
    page.setVisible(true);
  }
}
