// Stand-in for the simulation library's EjsS_ODE: an ODE of a generated model and its solver.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
  /** The state, its last slot the independent variable; solvers advance this array. */
  double[] getState();
  void getRate(double[] state, double[] rate);
  void initializeSolver();
  InterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String name);
}
