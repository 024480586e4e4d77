// Stand-in for the simulation library's ResourceLoader: finds images on the classpath or at a codebase.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** "./name" under each search path of the classpath, then at the codebase. */
  static public Image getImage(String name, URL codebase) {
    if (name.startsWith("./")) name = name.substring(2);
    try {
      for (String path : searchPaths) {
        URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
        if (url != null) return ImageIO.read(url);
      }
      if (codebase != null) return ImageIO.read(new URL(codebase, name));
    }
    catch (IOException exc) { System.err.println("Image " + name + " not read: " + exc); }
    return null;
  }
}
