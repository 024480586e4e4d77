// Stand-in for the simulation library's Model: the base class of a generated model.
package org.colos.ejs.library;

import javax.swing.JOptionPane;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  static public TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public Simulation getSimulation() { return _getSimulation(); }
  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _reset() { getSimulation().reset(); }
  public boolean _isPlaying() { return getSimulation().isPlaying(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  public void _alert(String element, String title, String message) {
    JOptionPane.showMessageDialog(_getView().getComponent(element), message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
}
