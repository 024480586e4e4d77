/*
 * Runs a one-dimensional motion model for a powered body and a second body, projects both onto a
 * plane and checks time, docking and collision conditions after each step. _resetModel restores
 * every variable and builds a fresh ODE wrapper, and _initializeModel derives the thrust and the
 * second body's speed before the solvers read the state. _stepModel then advances the ODE, which
 * integrates distancia, v, distancia2 and tiempo with the rates from getRate. _updateModel runs
 * _constraints1, which recomputes positions and thrust, spends propellant and may alert, pause or
 * reset. All of these calls share the public fields of the model instance.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JOptionPane;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;

/**
 * Model driver: static members describe the packaged model, and instance members hold the state
 * that the inherited run cycle reads and writes.
 */
public class Union_Espacial extends Model {
  /**
   * Both static flags are set only by _common_initialization; -1 for the port means no port was
   * given or it could not be parsed.
   */
  static public boolean _sSwingView = true;
  static public int _sServerPort = -1; 
  static public int _getServerPort() { return _sServerPort; }
  // Public fields
  public Union_EspacialSimulation _simulation = null;
  public Union_EspacialView _view = null;
  public Union_Espacial _model = this;

  /**
   * Maps a page type to the set of localized page descriptions registered for it; it is static, so
   * every instance shares it.
   */
  static private java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap();
  /**
   * Creates the set for a type on first use; a language that LocaleItem does not recognise returns
   * null and the page is silently not registered.
   */
  static public void _addHtmlPageInfo(String type, String language, String pageName, String greetPageName) {
    java.util.Set pageInfoSet = __htmlPagesMap.get(type);
    if (pageInfoSet == null) {
      pageInfoSet = new java.util.HashSet();
      __htmlPagesMap.put(type, pageInfoSet);
    }
    org.colos.ejs.library.utils.LocaleItem locale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(language);
    if (locale != null)
      pageInfoSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(locale,pageName,greetPageName));
  }
  /**
   * Returns the entry whose locale equals the requested one as soon as it is met; otherwise the
   * last default-locale entry seen in the loop, or null if the type is unknown or has no default.
   */
  static public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String type, org.colos.ejs.library.utils.LocaleItem locale) {
    java.util.Set pageInfoSet = __htmlPagesMap.get(type);
    if (pageInfoSet == null) return null;
    org.colos.ejs.library.utils.HtmlPageInfo defaultInfo = null;
    for (java.util.Iterator it = pageInfoSet.iterator(); it.hasNext(); ) {
      org.colos.ejs.library.utils.HtmlPageInfo info = (org.colos.ejs.library.utils.HtmlPageInfo)it.next();
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultInfo;
  }
  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String type, org.colos.ejs.library.utils.LocaleItem locale) {
    return _getHtmlPageClassInfo(type,locale);
  }
  static public String _getEjsModel() {
    return "/dorderix/union_espacial/Union_Espacial.ejs"; 
  }
  static public String _getModelDirectory() {
     return "dorderix/union_espacial/";
  }
  static public java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(900,650);
  }
  static public java.util.Set<String> _getEjsResources() {
    java.util.Set<String> resources = new java.util.HashSet<String>();
    resources.add("/dorderix/union_espacial/camara_peque2.JPG");
    resources.add("/dorderix/union_espacial/20080709ISSc.JPG");
    resources.add("/dorderix/union_espacial/20080708JulesVerne.JPG");
    return resources;
  }

  /**
   * Each flag that takes a value (-_lookAndFeel, -_serverPort) consumes the following argument
   * through ++i, so that value is not read as a flag itself.
   */
  static public boolean _common_initialization(String[] args) {
  String lookandfeel = null;
  boolean decorate = true;
  if (args != null) for (int i=0; i<args.length; i++) {
    if (args[i].equals("-_lookAndFeel")) // selects a look and feel
      lookandfeel = args[++i];
    else if (args[i].equals("-_decorateWindows")) // decorate frames and windows
      decorate = true;
    else if (args[i].equals("-_doNotDecorateWindows")) // does not decorate frames and windows
      decorate = false;
    else if (args[i].equals("-_noSwingView")) // Executes without the swing view (EJS internal control)
      _sSwingView = false;
    else if (args[i].equals("-_serverPort")) 
      try { _sServerPort = Integer.parseInt(args[++i]); }
      catch (Exception exc) {
        // A non-numeric port value falls back to -1 instead of stopping start-up.
        _sServerPort = -1;
        exc.printStackTrace();
      }
  }

  // The look and feel is applied only after the whole argument list is read, so
  // -_doNotDecorateWindows takes effect even if it comes after -_lookAndFeel.
  if (lookandfeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookandfeel);

  org.opensourcephysics.tools.ResourceLoader.addSearchPath("dorderix/union_espacial/");
  boolean setPath = false;
  try {
    // Security or missing-property exceptions in these optional system-property checks are
    // swallowed, so start-up continues with defaults.
    if ("true".equals(System.getProperty("org.osp.launcher")))
      org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
  } catch (Exception exc) { }
  try {
    String path = System.getProperty("osp_ejs");
    if (path != null) {
      org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/usuario/Desktop/EjsS_5.2/bin/config/");
      setPath = true;
    }
  } catch (Exception exc) { setPath = false; }
  // A missing or non-numeric "screen" property makes parseInt throw, and the default screen is
  // then left unchanged.
  try { // changes to the selected screen number
    org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  } catch (Exception exc) { }

  // The library path is set on both branches, so it is always assigned before the model is built.
  if (!setPath) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/usuario/Desktop/EjsS_5.2/bin/config/");
  return true;
  }
  static public void main(String[] args) {
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; 
      System.exit(-1);
    }
    // The one-argument constructor passes true for _applet and null for the frame and name.
    new Union_Espacial(args); 
  }
  /**
   * Builds the model inside a caller's frame and returns the view component named "frame", so a
   * view with that name must exist.
   */
  static public javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame rootFrame) {
    if (!_common_initialization(args)) return null; 
    Union_Espacial mw = new Union_Espacial("frame",rootFrame,null,null,args,true);
    return (javax.swing.JComponent) mw._getView().getComponent("frame");
  }
  public Union_Espacial() {
    this(null,null,null,null,null,false); 
  }
  public Union_Espacial(String[] args) {
    this(null,null,null,null,args,true); 
  }
  public Union_Espacial(String name, java.awt.Frame frame, java.net.URL _codeBase, org.colos.ejs.library.LauncherApplet applet, String[] arguments, boolean _applet) {
    // Windows are kept hidden while the simulation and view are created, then released only when
    // the Swing view is enabled.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
    __theArguments = arguments;
    __theApplet = applet;
    java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
    if (nf instanceof java.text.DecimalFormat) ((java.text.DecimalFormat)nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    // Creating the simulation is what fills _view, so _getView returns null until this line has
    // run.
    _simulation = new Union_EspacialSimulation(_model,name,frame,_codeBase,_applet);
    _simulation.processArguments(arguments);
    if (_sSwingView) {
      org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
    }
  }
  public String _getClassEjsModel() {
    return _getEjsModel();
  }
  public java.util.Set<String> _getClassEjsResources() {
    return Union_Espacial._getEjsResources();
  }
  public String _getClassModelDirectory() {
     return _getModelDirectory();
  }
  public org.colos.ejs.library.View _getView() {
    return _view;
  }
  public org.colos.ejs.library.Simulation _getSimulation() {
    return _simulation;
  }
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }
  /**
   * Restores the same starting values as the field declarations; the toggle flags are re-enabled
   * so pages disabled earlier run again after a reset.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    tiempo = 0.0;
    deltaTiempo = 0.05;
    Tmax = 45.0;
    propelente = 400000.0;
    quedaPropelente = 1.0;
    acopladas = false;
    optimizado = false;
    masa = 2000.0;
    distancia = -10.0;
    // Example: distancia -10 gives x = -9.9084 - 13.2 = -23.1084 and y = -1.3502 - 6.55 = -7.9002.
    x = distancia*0.99084-13.2;
    y = distancia*0.13502-6.55;
    v = -4.0;
    fuerza = 0.0;
    k1 = 0.01;
    vectorFuerzax = 0.0;
    vectorFuerzay = 0.0;
    distancia2 = 0.0;
    // Example: distancia2 0 gives x2 = 0 - 13.2 + 5.0 = -8.2 and y2 = 0 - 6.55 + 17.0 = 10.45.
    x2 = distancia2*0.99084-13.2+5.0;
    y2 = distancia2*0.13502-6.55+17.0;
    v2 = 0.0;
    // The new wrapper registers itself under "Pagina Evol" and replaces the old entry in
    // _privateOdesList, so lookups by name reach the fresh solver.
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  public void _initializeSolvers() {
    Enumeration<EjsS_ODE> odesEnum = _privateOdesList.elements();
    while (odesEnum.hasMoreElements()) {
      odesEnum.nextElement().initializeSolver();
    }
  }
  /**
   * _initialization1 must run before _initializeSolvers so that empuje and v2 already hold their
   * derived values when the solver first reads the state.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  /**
   * Advances only the single ODE; the derived positions and limits are recomputed later, in
   * _updateModel.
   */
  public void _stepModel() {
    __shouldBreak = false;
  if (_isEnabled_evolution1) _ODEi_evolution1.step();
    if (__shouldBreak) return;
  }
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  public void _readFromViewAfterUpdate() {
  }
  public void _freeMemory() {
    getSimulation().setEnded();
    _ODEi_evolution1 =  null;
    System.gc();
  }
  /**
   * Keyed by page name, so the name passed to the lookups below must be "Pagina Evol".
   */
  protected Hashtable<String,EjsS_ODE> _privateOdesList = new Hashtable<String,EjsS_ODE>();
  /**
   * Hashtable.get throws on a null key; the catch turns that into a null result.
   */
  public EjsS_ODE _getODE(String name) {
    try { return _privateOdesList.get(name); }
    catch (Exception exc) {  }
    return null;
  }
  public InterpolatorEventSolver  _getEventSolver(String name) {
    // An unknown name makes get return null, and the resulting exception is caught, so the method
    // returns null.
    try { return _privateOdesList.get(name).getEventSolver(); }
    catch (Exception exc) {  }
    return null;
  }
  public void _setSolverClass(String name, Class<?> cl) {
    try { _privateOdesList.get(name).setSolverClass(cl); }
    catch (Exception exc) { System.err.println("There is no ODE with this name "+name); }
  }
  /**
   * Returns the full class name chosen by the wrapper, or null when the method name is null,
   * unrecognised or the ODE name is unknown.
   */
  public String _setSolverClass(String name, String methodName) {
    if (methodName==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try { return _privateOdesList.get(name).setSolverClass(methodName); }
    catch (Exception exc) {
      System.err.println("There is no ODE with this name "+name);
      return null;
    }
  }
  public double tiempo = 0.0;
  public double deltaTiempo = 0.05;
  public double Tmax = 45.0;
  public double propelente = 400000.0;
  public double quedaPropelente = 1.0;
  public boolean acopladas = false;
  public boolean optimizado = false;
  public double masa = 2000.0;
  public double distancia = -10.0;
  public double x = distancia*0.99084-13.2;
  public double y = distancia*0.13502-6.55;
  public double v = -4.0;
  public double fuerza = 0.0;
  public double k1 = 0.01;
  public double vectorFuerzax = 0.0;
  public double vectorFuerzay = 0.0;
  /**
   * Thrust actually used as the ODE's driving term; it is derived from fuerza and quedaPropelente
   * rather than set directly.
   */
  public double empuje;
  public double distancia2 = 0.0;
  public double x2 = distancia2*0.99084-13.2+5.0;
  public double y2 = distancia2*0.13502-6.55+17.0;
  public double v2 = 0.0;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;
  static {
    __translatorUtil = new TranslatorUtil();
  }
  /**
   * Disabling or enabling the evolution page also marks the solver for automatic reinitialization,
   * so it restarts from the current state on the next step.
   */
  public void _setPageEnabled(String page, boolean value) {
      boolean found = false;
      if ("Pagina Inicio".equals(page)) { found=true; _isEnabled_initialization1 = value; }
      if ("Pagina Evol".equals(page)) { found=true; _isEnabled_evolution1 = value; _automaticResetSolvers(); }
      if ("Cons Page".equals(page)) { found=true; _isEnabled_constraints1 = value; }
      if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }
  //============================
  // Script methods
  //============================
  public void _initialization1() {
      // With the reset values, fuerza 0 gives empuje 0, and v2 takes v, so the second body moves
      // at a constant -4 per time unit from then on.
      empuje = fuerza*quedaPropelente;
      v2 = v;
  }
  /**
   * Wraps the solver for the four-variable state and keeps it in step with the model fields
   * through __pushState before a step and a copy-back after it.
   */
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
    private SolverEngine __solver = null;
    private InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    /**
     * Starts with EulerRichardson and registers the wrapper so the name-based solver methods can
     * reach it.
     */
    _ODE_evolution1(){
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("Pagina Evol", this);
    }
    public InterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }
    public void setSolverClass(Class<?> cl) {
      __solverClass = cl;
      __instantiateSolver();
    }
    /**
     * Matching is by substring on the trimmed lower-case name and the first matching branch wins;
     * e.g. "Runge-Kutta" gives rk.RK4, "Fehlberg 7/8" gives rk.Fehlberg78 and "dopri 8" gives
     * rk.Dopri853.
     */
    public String setSolverClass(String methodName) {
      String solversPackageName = "org.opensourcephysics.numerics.ode_solvers.";
      String name = methodName.trim().toLowerCase();
      String className = solversPackageName;
      if (name.indexOf("euler")>=0) {
        if (name.indexOf("rich")>=0) className += "rk.EulerRichardson";
        else className += "rk.Euler";
      }
      else if (name.indexOf("verlet")>=0) className += "symplectic.VelocityVerlet";
      else if (name.indexOf("runge")>=0) className += "rk.RK4";
      else if (name.indexOf("rk4")>=0) className += "rk.RK4";
      else if (name.indexOf("boga")>=0) className += "rk.BogackiShampine23";
      else if (name.indexOf("cash")>=0) className += "rk.CashKarp45";
      else if (name.indexOf("fehl")>=0) className += (name.indexOf("7")>=0 ? "rk.Fehlberg78" : "rk.Fehlberg8");
      else if ((name.indexOf("dorm")>=0) || (name.indexOf("dopri")>=0)) className += (name.indexOf("8")>=0 ? "rk.Dopri853" : "rk.Dopri5");
      else if (name.indexOf("radau")>=0) className += "rk.Radau5";
      else {
        // An unrecognised name leaves the current solver in place.
        System.err.println("There is no solver with this name "+name);
      return null;
      }
      try {
        // If the class cannot be loaded, the stack trace is printed but the class name is still
        // returned.
        Class<?> c = Class.forName(className);
        setSolverClass(c);
      } catch (Exception exc) { exc.printStackTrace(); }
      return className;
    }
    /**
     * Each new solver gets a fresh zeroed state array, which __pushState then fills from the model
     * fields before the event solver is built around it.
     */
    private void __instantiateSolver() {
      __state = new double[4];
      __pushState();
      try {
        java.lang.reflect.Constructor<?> constructor = __solverClass.getDeclaredConstructor(new Class[]{});
        __solver = (SolverEngine) constructor.newInstance(new Object[]{});
      }
      catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new InterpolatorEventSolver(__solver, this);
      // Forces initializeSolver on the next step so the new engine gets the current step size and
      // settings.
      __mustInitialize = true;
    }
  // ODE methods
  public void setEnabled(boolean isEnabled) { __isEnabled = isEnabled; }
  public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
  public double getInternalStepSize()  { return __eventSolver.getInternalStepSize();}
  public boolean isAccelerationIndependentOfVelocity() { return false; }
    /**
     * Sets the event solver to interpolation off, at most 10000 internal steps, no events, no
     * first-step estimate and no exceptions, so errors are reported through getErrorCode instead.
     */
    public void initializeSolver() {
      __pushState();
      __eventSolver.initialize(deltaTiempo);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    /**
     * Order is distancia, v, distancia2, tiempo, matching getRate and the copy-back; any value
     * edited outside the solver since the last step forces a reinitialization.
     */
    private void __pushState() {
      int i = 0;
      if (__state[i] != distancia) { __mustReinitialize = true; } __state[i++] = distancia;
      if (__state[i] != v) { __mustReinitialize = true; } __state[i++] = v;
      if (__state[i] != distancia2) { __mustReinitialize = true; } __state[i++] = distancia2;
      if (__state[i] != tiempo) { __mustReinitialize = true; } __state[i++] = tiempo;
    }
    /**
     * Both reset methods only set a flag; the actual reinitialization happens at the start of the
     * next step.
     */
    public void  resetSolver() {
      __mustUserReinitialize = true;
    }
    public void  automaticResetSolver() {
      __mustReinitialize = true;
    }
    /**
     * YES suppresses all later error dialogs, CANCEL pauses the run, and NO continues; in each
     * case the solver restarts from the current state on the next step.
     */
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int selected = JOptionPane.showConfirmDialog(
        _view.getComponent(_simulation.getMainWindow()),
        Simulation.getEjsString("ODEError.Continue"),
        Simulation.getEjsString("Error"),
        JOptionPane.YES_NO_CANCEL_OPTION);
      if (selected == JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (selected == JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step() {
      return __privateStep(false);
    }
    public double solverStep() {
      return __privateStep(true);
    }
  /**
   * A zero deltaTiempo or a disabled wrapper returns 0 without touching the state.
   */
  private double __privateStep(boolean solverStep) {
      if (!__isEnabled) return 0.0;
      if (deltaTiempo==0) return 0.0;
      if (__mustInitialize) { initializeSolver();}
      // The requested and internal step sizes are reset on every call, so a deltaTiempo changed
      // between steps takes effect immediately.
      __eventSolver.setStepSize(deltaTiempo);
      __eventSolver.setInternalStepSize(deltaTiempo);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState(); // copy the state from the Ejs view to the solver state
      // A user reset takes precedence and also clears any pending automatic reset, so at most one
      // reinitialization runs per step.
      if (__mustUserReinitialize) { // called with "resetSolver"
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR)
          __errorAction();
      }
      else if (__mustReinitialize) { // called with "automaticResetSolver"
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR)
          __errorAction();
      }
      // solverStep advances by the solver's largest internal step, while step advances by exactly
      // deltaTiempo.
      double stepUsed = (solverStep ? __eventSolver.maxStep() : __eventSolver.step());
      int i = 0;
      // Copies the integrated values back into the model fields so the view and constraints see
      // the new state.
      distancia = __state[i++];
      v = __state[i++];
      distancia2 = __state[i++];
      tiempo = __state[i++];
      if (__eventSolver.getErrorCode() != InterpolatorEventSolver.ERROR.NO_ERROR)
        __errorAction();
      return stepUsed;
    }
    public double[] getState() { return __state; }
    /**
     * The local copies read from state are not used for the rates; empuje, masa and v2 come from
     * the model fields and stay fixed during one step.
     */
    public void getRate(double[] state, double[] rate) {
    rate[rate.length-1] = 0;
      int i = -1;
      int j = 0;  /* base index */
      double distancia = state[i+1-j];
      double v = state[i+2-j];
      double distancia2 = state[i+3-j];
      double tiempo = state[i+4-j];
      rate[++i+j] = v; /* rate of distancia */
      // Example: fuerza 100 with quedaPropelente 1 gives empuje 100, so the acceleration is 100 /
      // 2000 = 0.05.
      rate[++i+j] = empuje/masa; /* rate of v */
      rate[++i+j] = v2; /* rate of distancia2 */
      rate[++i+j] = 1.0; /* rate of tiempo */
    }
  }
  /**
   * Runs after each step, so positions, force vectors and propellant follow the new distancia,
   * distancia2 and tiempo.
   */
  public void _constraints1() {
      x = distancia*0.99084-13.2;
      y = distancia*0.13502-6.55;
      x2 = distancia2*0.99084-13.2+5.0;
      y2 = distancia2*0.13502-6.55+17.0;
      // The drawn force vector uses the same two factors as the position projection, scaled by k1,
      // and it vanishes once quedaPropelente is 0.
      vectorFuerzax = fuerza*0.99084*k1*quedaPropelente;
      vectorFuerzay = fuerza*0.13502*k1*quedaPropelente;
      empuje = fuerza*quedaPropelente;
      // Propellant always drops by the magnitude of the thrust; e.g. empuje -500 with propelente
      // 1000 leaves 500.
      if (propelente>0) { if (empuje>0) { propelente -= empuje;} else { propelente += empuje; } }
      else { quedaPropelente = 0; }
      // Exceeding Tmax (45 by default) alerts, pauses and resets the whole model.
      if (tiempo>Tmax) { _alert("element","Misión no cumplida","Has sobrepasado el tiempo permitido"); _pause(); _reset(); }
      // Docking needs distancia strictly inside (-0.1, 0.1) and v strictly inside (0, 0.1);
      // optimizado is set only if more than 120000 propellant remains.
      if (distancia>-0.1 && distancia<0.1 && v>0 && v<0.1) { acopladas = true; if (propelente>120000) { optimizado = true; } _pause();}
      // Passing distancia 0.1 counts as a collision; the speed threshold 0.3 only chooses which
      // alert text is shown, and the model is reset in both cases.
      if (distancia>0.1) { if (v<0.3) { _alert("element","has chocado contra la estación espacial","Daños leves: no hay despresurización"); _reset(); } else { _alert("element","has chocado contra la estación espacial","Daños graves: despresurización y evacuación de los módulos afectados"); _reset();} }
  }
  /**
   * The view helper methods below return fixed offsets from the projected positions, so drawn
   * elements move with x, y, x2 and y2.
   */
  public double _method_for_Fuerza_y() {
    return y+1.2;
  }
  public void _method_for_play_action() {
_play();
  }
  public void _method_for_pause_action() {
_pause();
  }
  public void _method_for_reset_action() {
_reset();
  }
  /**
   * Example: x2 -8.2 gives an X range from -35.2 to -15.2.
   */
  public double _method_for_cerca2_minimumX() {
    return x2-27;
  }
  public double _method_for_cerca2_maximumX() {
    return x2-7;
  }
  public double _method_for_cerca2_minimumY() {
    return y2-22;
  }
  public double _method_for_cerca2_maximumY() {
    return y2-7;
  }
  public double _method_for_Fuerza3_y() {
    return y+1.2;
  }
  public double _method_for_imagen_video_x() {
    return x2-24;
  }
  public double _method_for_imagen_video_y() {
    return y2-8.1;
  }
  /**
   * The element this controls is enabled only while the simulation is playing.
   */
  public boolean _method_for_Fuerza2_enabled() {
    return _isPlaying();
  }
}
