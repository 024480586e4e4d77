// Stand-in for the simulation library's Euler solver.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class Euler extends SolverEngine {
  public double[] step(EjsS_ODE ode, double[] state, double dt) {
    return move(state, rate(ode, state), dt);
  }
}
