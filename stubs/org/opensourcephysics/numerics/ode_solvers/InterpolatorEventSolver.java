// Stand-in for the simulation library's InterpolatorEventSolver: steps an ODE with a fixed-step engine, no events.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, STATE_NOT_FINITE }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize, internalStepSize;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }
  public void reinitialize() { checkState(); }
  public void userReinitialize() { checkState(); }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { internalStepSize = stepSize; }
  public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }
  // No interpolation, events, first-step estimate or exceptions here.
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  public void removeAllEvents() { }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }
  public double getInternalStepSize() { return internalStepSize; }
  public ERROR getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  /** Advances the ODE's state by the step size, in internal steps. */
  public double step() {
    // Unlike the library, which interpolates between internal steps, this splits the step evenly:
    // stepSize 0.1 with internalStepSize 0.03 gives ceil(3.33) = 4 sub-steps of 0.025, capped at
    // maximumInternalSteps, so a capped count lengthens each sub-step.
    int steps = (int) Math.min(maximumInternalSteps, Math.max(1, Math.ceil(Math.abs(stepSize / internalStepSize) - 1e-9)));
    for (int i = 0; i < steps && errorCode == ERROR.NO_ERROR; i++) advance(stepSize / steps);
    return stepSize;
  }

  /** Advances the ODE's state by one internal step. */
  public double maxStep() {
    advance(internalStepSize);
    return internalStepSize;
  }

  private void advance(double dt) {
    double[] state = ode.getState();
    System.arraycopy(engine.step(ode, state, dt), 0, state, 0, state.length);
    checkState();
  }

  private void checkState() {
    double[] state = ode.getState();
    for (int i = 0; i < state.length; i++)
      if (!Double.isFinite(state[i])) {
        errorCode = ERROR.STATE_NOT_FINITE;
        errorMessage = "State variable " + i + " is " + state[i] + " at " + getIndependentVariableValue();
        return;
      }
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }
}
