/*
 * Tests each way the simulation can be started: static argument handling, a hidden Swing view,
 * launcher mode, a panel placed in a host frame, and an applet page with Moodle parameters. These
 * tests change JVM-wide state: static fields of Union_Espacial, ControlWindow's hidden flag,
 * OSPRuntime's launcher mode, a system property and the look and feel. end() puts all of it back
 * after every test. Every model a test builds goes into models, so end() can stop its timer before
 * Gui.closeAll() disposes the windows.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

class EntryPointsTest {
  /**
   * Holds every model built through start() or the applet test; a model that is not listed keeps
   * its timer running after the test unless the test pauses it itself.
   */
  private final List<Union_Espacial> models = new ArrayList<Union_Espacial>();

  /**
   * Runs the static argument handling first, as both examples do, and fails at once if it returns
   * false; only then is the model built with the same arguments.
   */
  private Union_Espacial start(String[] args) throws Exception {
    assertTrue(Union_Espacial._common_initialization(args));
    Union_Espacial model = new Union_Espacial(args);
    models.add(model);
    return model;
  }

  @AfterEach
  void end() throws Exception {
    // -1 and true are the values the other tests expect: the port test shows -1 is what an
    // unparsable port gives.
    Union_Espacial._sServerPort = -1;
    Union_Espacial._sSwingView = true;
    ControlWindow.setKeepHidden(false);
    OSPRuntime.setLauncherMode(false);
    System.clearProperty("org.osp.launcher");
    // The look and feel is global to the JVM, and the no-Swing-view test switches it to Nimbus, so
    // later tests would otherwise build their views under Nimbus.
    UIManager.setLookAndFeel(new MetalLookAndFeel());
    // setEnded is run on Swing's thread because the timer steps there; after it, a later play()
    // returns early, so no step reaches a disposed view.
    for (Union_Espacial model : models) Gui.run(() -> model._simulation.setEnded());
    Gui.closeAll();
  }

  @Test
  void serverPortTakesANumberAndFallsBackToMinusOne() {
    Union_Espacial._common_initialization(new String[] {"-_serverPort", "8765"});
    assertEquals(8765, Union_Espacial._getServerPort());
    // The second call shows the port is not kept from the first call: "port" fails to parse, so
    // the result is -1 rather than 8765.
    Union_Espacial._common_initialization(new String[] {"-_serverPort", "port"});
    assertEquals(-1, Union_Espacial._getServerPort());
  }

  @Test
  void noSwingViewKeepsTheWindowHiddenAndSetsTheLookAndFeel() throws Exception {
    Union_Espacial model = start(new String[] {"-_noSwingView", "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(Gui.onEdt(() -> model._view.getComponent("frame").isShowing()));
  }

  @Test
  void inLauncherModeClosingFreesTheModelAndKeepsTheJvm() throws Exception {
    System.setProperty("org.osp.launcher", "true");
    Union_Espacial model = start(new String[0]);
    JFrame frame = (JFrame) model._view.getComponent("frame");
    assertTrue(Gui.onEdt(frame::isShowing));
    // The close goes through the frame's own close handling, as a user's click would, rather than
    // calling dispose directly.
    Gui.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    Gui.run(() -> {
      assertFalse(frame.isDisplayable());
      // Called after the close, _play must leave the model stopped, which shows that closing ended
      // the simulation rather than only hiding its frame.
      model._play();
      assertFalse(model._isPlaying());
    });
  }

  @Test
  void modelPaneRunsInsideTheHostFrame() throws Exception {
    // The host frame is built on Swing's thread, and getModelPane is given the host that will hold
    // the panel.
    JFrame host = Gui.onEdt(JFrame::new);
    JComponent pane = Union_Espacial.getModelPane(new String[0], host);
    assertSame(host.getContentPane(), pane.getParent());
    JSliderDouble slider = Gui.find(pane, JSliderDouble.class);
    // An enabled slider is the sign that the simulation is playing; GameTest shows the same slider
    // turning disabled on pause.
    Gui.waitFor("the simulation to run", slider::isEnabled);
    // The second child of the first button's parent is the pause button. This model is not in
    // models, so pausing it here is what stops its timer before end() closes the windows.
    Gui.run(() -> ((JButton) Gui.find(pane, JButton.class).getParent().getComponent(1)).doClick());
  }

  @Test
  void appletPageCapturesTheWindowAndConnectsToMoodleOnlyWithAllParameters() throws Exception {
    // Map.of gives an immutable map, so it is copied into a HashMap, which lets the second pass
    // add a username.
    Map<String,String> page = new HashMap<String,String>(Map.of("locale", "es", "moodle_upload_file", "run.txt",
      "ejsapp_id", "7", "user_id", "21", "context_id", "3", "language", "es"));
    // The first pass runs without "username" and the second with "ana"; no other parameter changes
    // between the two passes.
    for (String username : new String[] {null, "ana"}) {
      if (username != null) page.put("username", username);
      Union_Espacial model = new Union_Espacial(null, null, null, new LauncherApplet(page), null, true);
      models.add(model);
      Component frame = model._view.getComponent("frame");
      // The slider is found inside the applet panel: the view's window content was moved into the
      // page, and the frame itself stays hidden.
      assertNotNull(Gui.find(model._getApplet(), JSliderDouble.class));
      assertFalse(Gui.onEdt(frame::isShowing));
      // The "locale" parameter "es" is what selects the Spanish locale item.
      assertEquals(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
      assertSame(model._getApplet(), model._getSimulation().initMoodle());
      // A Moodle connection is expected only in the second pass, when username is present: with no
      // username, moodle stays null.
      assertEquals(username != null, model._simulation.moodle != null);
    }
  }
}
