// Stand-in for the simulation library's EulerRichardson solver: the midpoint method.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class EulerRichardson extends SolverEngine {
  public double[] step(EjsS_ODE ode, double[] state, double dt) {
    return move(state, rate(ode, move(state, rate(ode, state), dt / 2)), dt);
  }
}
