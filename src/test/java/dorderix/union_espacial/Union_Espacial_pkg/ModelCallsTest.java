/*
 * Calls the model's own methods on Swing's thread while the timer is paused: solver choice,
 * turning pages on and off, the solver error dialog, the lookup of description pages, and the
 * locale texts of the view. startPaused builds a model and pauses it before each test, so every
 * step in these tests comes only from an explicit _stepModel call or from a play click. end() ends
 * the simulation and disposes all windows.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import static dorderix.union_espacial.Union_Espacial_pkg.Gui.assertNear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.rk.Euler;

class ModelCallsTest {
  private Union_Espacial model;

  @BeforeEach
  void startPaused() throws Exception {
    model = new Union_Espacial(new String[0]);
    Gui.run(() -> model._view.pause.doClick());
  }

  @AfterEach
  void end() throws Exception {
    Gui.run(() -> model._simulation.setEnded());
    Gui.closeAll();
  }

  @Test
  void namedSolversStepTheModel() throws Exception {
    Gui.run(() -> {
      model.fuerza = 1000;
      model._initialization1();
      model._stepModel(); // EulerRichardson: exact under a constant thrust of 0.5 m/s2
      // Traced: -10 - 0.2 + 0.000625 = -10.199375 after one 0.05 s step.
      assertNear(-10 - 4 * 0.05 + 0.5 * 0.5 * 0.05 * 0.05, model.distancia);
      assertNear(-4 + 0.5 * 0.05, model.v);
      assertNear(0.05, model.tiempo);
      // The method name is matched to a solver, and its class name comes back; a name that is not
      // known gives null.
      assertEquals(Euler.class.getName(), model._setSolverClass("Pagina Evol", "Euler"));
      assertNull(model._setSolverClass("Pagina Evol", "no such method"));
      double distancia = model.distancia, v = model.v;
      model._stepModel();
      // Euler moves position with the velocity from before the step: distance + v × 0.05.
      assertNear(distancia + v * 0.05, model.distancia);
      // A page name that does not exist gives null, even for a solver name that works on "Pagina
      // Evol".
      assertNull(model._setSolverClass("No page", "euler"));
      assertSame(model._getODE("Pagina Evol").getEventSolver(), model._getEventSolver("Pagina Evol"));
      assertNull(model._getEventSolver("No page"));
    });
  }

  @Test
  void pagesSwitchEvolutionAndConstraintsOffAndOn() throws Exception {
    Gui.run(() -> {
      // With the evolution page off, a step leaves time at 0.
      model._setPageEnabled("Pagina Evol", false);
      model._stepModel();
      assertEquals(0, model.tiempo);
      // With the constraints page off, x keeps -23.1084, its value for distance -10, even though
      // distance is now 0.
      model._setPageEnabled("Cons Page", false);
      model.distancia = 0;
      model._updateModel();
      assertNear(-23.1084, model.x);
      model._setPageEnabled("Pagina Evol", true);
      model._setPageEnabled("Cons Page", true);
      // With both pages back on, distance goes from 0 to -0.2 in one step, and x becomes -0.2 ×
      // 0.99084 - 13.2.
      model._stepModel();
      model._updateModel();
      assertNear(0.05, model.tiempo);
      assertNear(-4 * 0.05 * 0.99084 - 13.2, model.x);
    });
  }

  @Test
  void solverErrorAsksOnceAfterYesAndPausesOnCancel() throws Exception {
    Gui.run(() -> {
      // A mass of 0 makes the solver report an error when play is clicked.
      model.masa = 0;
      model._view.play.doClick();
    });
    assertEquals(Simulation.getEjsString("ODEError.Continue"), Gui.answer(JOptionPane.YES_OPTION));
    // After Yes, no second dialog appears within 300 ms and the game keeps playing, so the answer
    // holds for the errors that follow.
    Thread.sleep(300);
    assertFalse(Gui.dialogShowing());
    assertTrue(Gui.onEdt(() -> model._isPlaying()));
    Gui.run(() -> {
      // Reset restores the mass, so it is set to 0 again after pausing before the Cancel case is
      // tried.
      model._view.reset.doClick();
      model._view.pause.doClick();
      model.masa = 0;
      model._view.play.doClick();
    });
    Gui.answer(JOptionPane.CANCEL_OPTION);
    Gui.waitFor("pause", () -> !model._isPlaying());
  }

  @Test
  void descriptionPagesFallBackToTheDefaultLocale() {
    // The "no such language" entry is added to show that it changes nothing: English still gets
    // the default entry below.
    Union_Espacial._addHtmlPageInfo("Intro", "_default_", "intro", "greet");
    Union_Espacial._addHtmlPageInfo("Intro", "es", "intro_es", "greet_es");
    Union_Espacial._addHtmlPageInfo("Intro", "no such language", "x", "y");
    Union_Espacial._addHtmlPageInfo("Spanish only", "es", "solo", "saludo");
    LocaleItem es = LocaleItem.getLocaleItem("es"), en = LocaleItem.getLocaleItem("en");
    assertEquals(es, Union_Espacial._getHtmlPageClassInfo("Intro", es).getLocaleItem());
    // A language with no entry of its own falls back to the page's default entry.
    assertTrue(Union_Espacial._getHtmlPageClassInfo("Intro", en).getLocaleItem().isDefaultItem());
    // A page with no default entry gives null for any other language.
    assertNull(Union_Espacial._getHtmlPageClassInfo("Spanish only", en));
    assertNull(Union_Espacial._getHtmlPageClassInfo("Unknown", es));
  }

  @Test
  void localeItemAppliesTheViewTexts() throws Exception {
    JFrame frame = (JFrame) model._view.getComponent("frame");
    Gui.run(() -> {
      // Before the locale changes, the view is reset so the title shows its starting text; the
      // trailing spaces are part of the texts checked.
      model._view.reset();
      assertTrue(frame.getTitle().endsWith("simulaciones.example "));
      model._simulation.setLocaleItem(LocaleItem.getLocaleItem("es"), false);
      assertTrue(frame.getTitle().endsWith("fisicaconceptual.net "));
      assertEquals("fisicaconceptual.net  ", model._view.dorderix.getText());
    });
  }
}
