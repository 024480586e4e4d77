// Stand-in for the simulation library's RK4 solver: the classic fourth-order Runge-Kutta method.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 extends SolverEngine {
  public double[] step(EjsS_ODE ode, double[] state, double dt) {
    double[] k1 = rate(ode, state), k2 = rate(ode, move(state, k1, dt / 2));
    double[] k3 = rate(ode, move(state, k2, dt / 2)), k4 = rate(ode, move(state, k3, dt));
    double[] next = state.clone();
    for (int i = 0; i < next.length; i++) next[i] += dt * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
    return next;
  }
}
