// Stand-in for the simulation library's View: what the simulation calls on a generated view.
package org.colos.ejs.library;

public interface View {
  void reset();
  void update();
  java.awt.Component getComponent(String name);
  void read(String name);
  void propagateValues();
  void blockVariable(String name);
}
