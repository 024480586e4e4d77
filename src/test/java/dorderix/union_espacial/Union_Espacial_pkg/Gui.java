/*
 * Test helpers that run code on Swing's event thread and wait on it from the test thread. onEdt is
 * the base of the others: run, waitFor, answer, dialogShowing and closeAll all reach Swing through
 * it. Every helper that calls onEdt must be called from the test thread, because invokeAndWait
 * cannot be called from the event thread.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Runs code on Swing's thread, waits for the running simulation and answers its dialogs. */
class Gui {
  static <T> T onEdt(Callable<T> code) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    // A checked exception from the code is stored and rethrown on the test thread. An
    // AssertionError is not an Exception, so it escapes the catch, and invokeAndWait rethrows it
    // wrapped in InvocationTargetException, which still fails the test.
    SwingUtilities.invokeAndWait(() -> {
      try { result.set(code.call()); } catch (Exception exc) { failure.set(exc); }
    });
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  static void run(Runnable code) throws Exception {
    onEdt(() -> { code.run(); return null; });
  }

  static void waitFor(String what, BooleanSupplier condition) throws Exception {
    // The condition is checked on Swing's thread every 50 ms, 200 times, so the wait gives up
    // after about 10 seconds.
    for (int i = 0; i < 200; i++) {
      if (onEdt(condition::getAsBoolean)) return;
      Thread.sleep(50);
    }
    fail("Timed out waiting for " + what);
  }

  /** Waits for a message or confirm dialog, answers it with the option and returns its message. */
  static String answer(int option) throws Exception {
    AtomicReference<JOptionPane> pane = new AtomicReference<JOptionPane>();
    waitFor("a dialog", () -> {
      // If several dialogs are showing, the pane of the last one in the window list is the one
      // kept.
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing()) pane.set(find(window, JOptionPane.class));
      return pane.get() != null;
    });
    // Setting the value on the pane closes the dialog that showMessageDialog or showConfirmDialog
    // opened, and the shown method returns that option.
    run(() -> pane.get().setValue(option));
    waitFor("the dialog to close", () -> !pane.get().isShowing());
    return pane.get().getMessage().toString();
  }

  static boolean dialogShowing() throws Exception {
    return onEdt(() -> {
      for (Window window : Window.getWindows()) if (window instanceof JDialog && window.isShowing()) return true;
      return false;
    });
  }

  /**
   * Searches depth-first, starting with the component itself, and returns the first match in child
   * order, or null when none matches.
   */
  static <T> T find(Component component, Class<T> type) {
    if (type.isInstance(component)) return type.cast(component);
    if (component instanceof Container)
      for (Component child : ((Container) component).getComponents()) {
        T found = find(child, type);
        if (found != null) return found;
      }
    return null;
  }

  static void closeAll() throws Exception {
    // getWindows also lists hidden windows, so frames kept hidden by a test are disposed as well.
    run(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static void assertNear(double expected, double actual) {
    // Uses an absolute tolerance of 1e-9, suited to values near the size of those the tests
    // compute.
    assertTrue(Math.abs(expected - actual) < 1e-9, "expected " + expected + " but was " + actual);
  }
}
