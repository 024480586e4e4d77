// Stand-in for the simulation library's SolverEngine: a fixed-step method.
package org.opensourcephysics.numerics.ode_solvers;

public abstract class SolverEngine {
  /** The state after a step of dt from this one. */
  public abstract double[] step(EjsS_ODE ode, double[] state, double dt);

  static protected double[] rate(EjsS_ODE ode, double[] state) {
    double[] rate = new double[state.length];
    ode.getRate(state, rate);
    return rate;
  }

  /** state + h rate. */
  static protected double[] move(double[] state, double[] rate, double h) {
    double[] moved = state.clone();
    for (int i = 0; i < moved.length; i++) moved[i] += h * rate[i];
    return moved;
  }
}
