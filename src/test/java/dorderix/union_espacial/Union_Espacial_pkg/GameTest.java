/*
 * Plays the game through its Swing controls and its model fields, checking simulated time, the
 * physics values, the plot and camera, and the docking, collision and timeout outcomes with their
 * dialogs. A newly built model starts playing on its own. startPaused clicks pause for tests that
 * must set fields before the first step, and these tests then click play. Steps run on Swing's
 * thread, so each check reads the model inside Gui.run or Gui.onEdt. end() ends the stored model
 * and disposes every window.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import static dorderix.union_espacial.Union_Espacial_pkg.Gui.assertNear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class GameTest {
  private Union_Espacial model;

  private void startPaused() throws Exception {
    model = new Union_Espacial(new String[0]);
    Gui.run(() -> model._view.pause.doClick());
  }

  @AfterEach
  void end() throws Exception {
    // model stays null in mainOpensTheWindowAndPlays, because main builds its own model. That test
    // stops its model by clicking pause instead.
    if (model != null) Gui.run(() -> model._simulation.setEnded());
    Gui.closeAll();
  }

  @Test
  void mainOpensTheWindowAndPlays() throws Exception {
    Union_Espacial.main(new String[0]);
    // main returns nothing, so the window is found as the only JFrame that is showing.
    JFrame frame = Gui.onEdt(() -> {
      for (Window window : Window.getWindows())
        if (window instanceof JFrame && window.isShowing()) return (JFrame) window;
      return null;
    });
    assertTrue(frame.getTitle().startsWith("unión de naves en el espacio - "));
    assertEquals(new Dimension(900, 650), frame.getSize());
    assertFalse(frame.isResizable());
    assertNotNull(Gui.find(frame, DrawingPanel2D.class));
    assertNotNull(Gui.find(frame, PlottingPanel2D.class));
    assertNotNull(Gui.find(frame, JProgressBarDouble.class));
    JSliderDouble slider = Gui.find(frame, JSliderDouble.class);
    Gui.waitFor("the slider enabled while playing", slider::isEnabled);
    // The pause button is reached as the second child of the first button's parent, and its label
    // confirms which button it is.
    JButton pause = (JButton) Gui.find(frame, JButton.class).getParent().getComponent(1);
    assertEquals("pause", pause.getText());
    Gui.run(pause::doClick);
    Gui.waitFor("pause", () -> !slider.isEnabled());
  }

  @Test
  void pauseStopsTimeAndPlayResumesIt() throws Exception {
    model = new Union_Espacial(new String[0]);
    Gui.waitFor("time to run", () -> model.tiempo > 0.2);
    // The click and the read run in one task on Swing's thread, so no timer step can fall between
    // them.
    double stopped = Gui.onEdt(() -> {
      model._view.pause.doClick();
      return model.tiempo;
    });
    // Time advances in 0.05 s steps, so a paused time such as 0.35 has an IEEE remainder near 0
    // when divided by 0.05.
    assertNear(0, Math.IEEEremainder(stopped, 0.05));
    // 300 ms covers several ticks of the timer, yet time must not move while paused.
    Thread.sleep(300);
    assertEquals(stopped, Gui.onEdt(() -> model.tiempo));
    assertFalse(Gui.onEdt(() -> model._view.Fuerza2.isEnabled()));
    Gui.run(() -> model._view.play.doClick());
    Gui.waitFor("time to run again", () -> model.tiempo > stopped && model._view.Fuerza2.isEnabled());
  }

  @Test
  void resetRestoresTheStartAndPlaysAgain() throws Exception {
    model = new Union_Espacial(new String[0]);
    Gui.waitFor("time to run", () -> model.tiempo > 0.2);
    Gui.run(() -> {
      // The slider is moved away from the start, so the checks that follow show that reset
      // restores the start values rather than keeping the user's thrust.
      model._view.Fuerza2.setDoubleValue(500);
      model._view.reset.doClick();
      assertEquals(0, model.tiempo);
      assertEquals(-10, model.distancia);
      assertEquals(-4, model.v);
      assertEquals(400000, model.propelente);
      // The velocity trace is cleared back to a single point.
      assertEquals(1, ((InteractiveTrace) model._view.v_nave1).getPoints().size());
      // Reset plays again by itself.
      assertTrue(model._isPlaying());
    });
  }

  @Test
  void sliderSetsThrustInTicksAndDrainsPropellant() throws Exception {
    model = new Union_Espacial(new String[0]);
    Gui.waitFor("the slider enabled", () -> model._view.Fuerza2.isEnabled());
    // setValue takes the slider's integer tick position, not newtons: tick 700 gives a thrust of
    // 500 N, and the same 500 appears in the border title.
    Gui.run(() -> model._view.Fuerza2.setValue(700));
    assertEquals(500, Gui.onEdt(() -> model.fuerza));
    assertEquals("Empuje cohetes= 500 N", ((TitledBorder) model._view.Fuerza2.getBorder()).getTitle());
    // At 500 N the arrow's length approaches 500 × 0.01 = 5, so 4.9 waits for it to reach near
    // full size. Barra below 1000 shows that propellant is being spent.
    Gui.waitFor("the arrow and the drain", () -> model._view.Fuerza.sizeX > 4.9 && model._view.Barra.getValue() < 1000);
  }

  @Test
  void dockingGentlyShowsTheMessagesAndPauses() throws Exception {
    startPaused();
    Gui.run(() -> {
      // The station is 0.05 away and closing at 0.05; the test expects docking, which pauses the
      // game and shows both messages.
      model.distancia = -0.05;
      model.v = 0.05;
      model._view.play.doClick();
    });
    Gui.waitFor("docking", () -> !model._isPlaying());
    Gui.run(() -> assertTrue(model._view.acoplamiento.visible && model._view.felicitaciones.visible));
  }

  @Test
  void runningOutOfTimeAlertsAndResets() throws Exception {
    startPaused();
    Gui.run(() -> {
      // Time is set to the limit while paused, so the first step after play goes past it.
      model.tiempo = model.Tmax;
      model._view.play.doClick();
    });
    assertEquals("Has sobrepasado el tiempo permitido", Gui.answer(JOptionPane.OK_OPTION));
    // After OK, the game resets (time back near 0) and plays again.
    Gui.waitFor("reset and play", () -> model.tiempo < 1 && model._isPlaying());
  }

  @Test
  void collidingSlowlyOrFastGivesLightOrHeavyDamageAndResets() throws Exception {
    startPaused();
    // A speed of 0.2 should give light damage and a speed of 1 heavy damage. The 0.3 in the check
    // only splits the two expected messages.
    for (double speed : new double[] {0.2, 1}) {
      Gui.run(() -> {
        // After the previous round's reset the game plays again, so each round pauses before it
        // sets distance and speed.
        model._view.pause.doClick();
        model.distancia = 0.15;
        model.v = speed;
        model._view.play.doClick();
      });
      assertTrue(Gui.answer(JOptionPane.OK_OPTION).startsWith(speed < 0.3 ? "Daños leves" : "Daños graves"));
      // Reset puts distance back at -10, so a value below -9 shows that the reset has happened.
      Gui.waitFor("reset", () -> model.distancia < -9);
    }
  }

  @Test
  void plotTracesVelocityAndCameraFollowsTheStation() throws Exception {
    model = new Union_Espacial(new String[0]);
    // The list is taken once, before any step; after reset, the same reference is checked again
    // for a single point.
    List<double[]> points = ((InteractiveTrace) model._view.v_nave1).getPoints();
    Gui.waitFor("points", () -> points.size() > 5);
    Gui.run(() -> {
      model._view.pause.doClick();
      // The first point is the starting time 0 and starting velocity -4.
      assertEquals(0, points.get(0)[0]);
      assertEquals(-4, points.get(0)[1]);
      assertNear(model.tiempo, points.get(points.size() - 1)[0]);
      assertNear(model.v, points.get(points.size() - 1)[1]);
      assertNear(model.Tmax, model._view.plottingPanel.maximumX);
      // The close-up panel cerca2 follows the station: its left edge sits 27 before x2 and its top
      // edge 7 above y2.
      assertNear(model.x2 - 27, model._view.cerca2.minimumX);
      assertNear(model.y2 - 7, model._view.cerca2.maximumY);
      model._view.reset.doClick();
      assertEquals(1, points.size());
    });
  }

  @Test
  void constraintsPlaceTheShipAimTheArrowAndSpendPropellant() throws Exception {
    startPaused();
    Gui.run(() -> {
      // With distance at its start of -10, one constraints pass puts the ship at x = -10 × 0.99084
      // - 13.2 = -23.1084, points the arrow at thrust × 0.99084 × 0.01, and spends 500 of the
      // 400000 propellant.
      model.fuerza = -500;
      model._constraints1();
      assertNear(-23.1084, model.x);
      assertNear(-7.9002, model.y);
      assertNear(-500 * 0.99084 * 0.01, model.vectorFuerzax);
      assertNear(399500, model.propelente);
      // With propellant at 0, the next pass still leaves empuje at -500, and only the pass after
      // that brings thrust and the arrow to 0.
      model.propelente = 0;
      model._constraints1();
      assertEquals(-500, model.empuje);
      model._constraints1();
      assertNear(0, model.empuje);
      assertNear(0, model.vectorFuerzay);
    });
  }

  @Test
  void dockingNeedsAClosingSpeedAndSpareFuelToBeOptimized() throws Exception {
    startPaused();
    Gui.run(() -> {
      // At a distance of 0.05 with no closing speed there is no docking. With a closing speed of
      // 0.05 the ships dock, but having 100000 propellant left is not enough for optimizado to be
      // set.
      model.distancia = 0.05;
      model.v = 0;
      model._constraints1();
      assertFalse(model.acopladas);
      model.v = 0.05;
      model.propelente = 100000;
      model._constraints1();
      assertTrue(model.acopladas);
      assertFalse(model.optimizado);
    });
  }
}
