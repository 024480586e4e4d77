// Stand-in for the simulation library's MoodleConnection: keeps the Moodle page parameters, no server.
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  private final Map<String,String> parameters = new LinkedHashMap<String,String>();

  /**
   * In this stub only six page parameters are stored and three are printed, and no request reaches
   * a Moodle server, unlike the library's connection.
   */
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[]{"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"})
      parameters.put(name, applet.getParameter(name));
    System.out.println("Moodle stand-in: user " + parameters.get("username") + ", context " + parameters.get("context_id")
      + ", upload file " + parameters.get("moodle_upload_file"));
  }
}
