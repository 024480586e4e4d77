// Stand-in for the simulation library's VelocityVerletSavvy: marks an ODE that Verlet solvers may take.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy { }
