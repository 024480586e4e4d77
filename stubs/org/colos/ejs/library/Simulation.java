// Stand-in for the simulation library's Simulation: runs a model and its view on Swing's timer.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private boolean autoplay, playing, ended, stepping;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(40, e -> step());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

  // The library's files, the codebase and the EJS mode matter to no part of this stand-in.
  static public void setPathToLibrary(String path) { }
  /**
   * In this stub only one key has text and any other key comes back unchanged, whereas the library
   * looks keys up in its translated resource strings.
   */
  static public String getEjsString(String key) {
    if ("ODEError.Continue".equals(key)) return "The solver failed. Yes: go on and ignore further errors; No: go on; Cancel: pause.";
    return key;
  }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setCodebase(URL codebase) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void processArguments(String[] args) { }
  public void recreateDescriptionPanel() { }
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean rebuild) {
    localeItem = item;
    setViewLocale();
  }
  protected void setViewLocale() { }

  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }

  public void play() {
    if (ended) return;
    playing = true;
    timer.start();
  }
  public void pause() {
    playing = false;
    timer.stop();
  }
  public void setEnded() {
    pause();
    ended = true;
  }
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }
  public void update() {
    model._updateModel();
    view.update();
  }
  public void updateAfterModelAction() {
    if (!playing) update();
  }

  private void step() {
    // A modal dialog opened inside a step lets the timer fire again: that step waits for this one.
    if (stepping || !playing) return;
    stepping = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      update();
    }
    finally { stepping = false; }
  }
}
