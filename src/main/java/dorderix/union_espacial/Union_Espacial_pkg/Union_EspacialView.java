/*
 * Builds the Swing window of an EJS simulation out of library control elements and keeps its
 * values in step with the fields of the model object `Union_Espacial`. The constructor links the
 * view to the simulation and model, resets the model, and creates every element on the event
 * dispatch thread. It then registers one listener per model variable name. `read(String)` copies a
 * view value into the matching model field. `propagateValues` pushes model fields back into the
 * view, skipping any variable whose flag `blockVariable` cleared. `reset` reapplies the fixed
 * element properties and sets every flag back to true.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The view class for the Union_Espacial simulation.
 */
class Union_EspacialView extends EjsControl implements View {
/**
 * Simulation that owns this view, queried in `propagateValues` for its playing and paused state.
 */
private Union_EspacialSimulation                           _simulation;
/**
 * Model whose public fields are read and written by name; obtained from the simulation and cast,
 * so the simulation must hold a `Union_Espacial`.
 */
private Union_Espacial                                     _model;

// ----------------------------
// Variable declarations
// ----------------------------
public Component frame;
/**
 * Element fields are filled by `createControl`; their indentation mirrors the parent chain given
 * there through each element's "parent" property.
 */
public JPanel Panel_mundo;
  public DrawingPanel2D cerca;
    public InteractiveImage ISS;
      public InteractiveImage Jules_Verne;
      public InteractiveArrow Fuerza;
      public InteractiveText creditos;
      public InteractiveText acoplamiento;
      public InteractiveText felicitaciones;
      public InteractiveImage camara;
  public JPanel contenedor;
    public JPanel panel_grafica;
      public PlottingPanel2D plottingPanel;
        public InteractiveTrace v_nave1;
    public JPanel Panel_control;
      public JPanel a;
        public JPanel panel_botones;
          public JButton play;
          public JButton pause;
          public JButton reset;
            public JProgressBarDouble Barra;
        public DrawingPanel2D cerca2;
          public InteractiveImage Jules_Verne2;
          public InteractiveArrow Fuerza3;
          public InteractiveText imagen_video;
          public InteractiveImage camara2;
        public JLabel dorderix;
      public JPanel b;
        public JSliderDouble Fuerza2;

// ----------------------------
// Constructor and initializer
// ----------------------------
/**
 * Constructor 
 * @param simulation The Simulation associated with this View
 * @param _reference The reference name for this view
 * @param _frame The frame in which this view is contained (can be null)
 */
public Union_EspacialView (Union_EspacialSimulation simulation, String _reference, Frame _frame) {
  // The superclass gets the frame, which may be null.
  super (simulation, _reference, _frame);
  _simulation = simulation;
  _model = (Union_Espacial) simulation.getModel();
  // Gives the model a back reference before any element exists, so model code can reach the view
  // from the first update on.
  _model._view = this;
  // The names "_simulation" and "_model" let string actions and "%...%" property values such as
  // "_model._method_for_play_action()" resolve to these objects.
  addTarget ("_simulation", _simulation);
  addTarget ("_model", _model);
  // Puts the model's variables at their starting values before `initialize` and the first
  // `update`, so the view does not read stale values.
  _model._resetModel ();
  initialize ();
  // Updating the simulation is switched off while the elements are built and first refreshed, and
  // switched back on once the controls exist.
  setUpdateSimulation (false);
  try {
    // If the "jnlp.codebase" property is absent or not a valid URL, the exception is caught and
    // ignored, and construction goes on with the default codebase.
    setUserCodebase (new URL (System.getProperty ("jnlp.codebase")));
  }
  catch (Exception ex) {
  }
  update ();
    // Swing components must be created on the event dispatch thread; `invokeAndWait` blocks until
    // `createControl` returns, so every element field is set before the next steps.
    if ( SwingUtilities.isEventDispatchThread () ) 
      createControl ();
  else try {
      // If creation throws or the wait is interrupted, the trace is printed and the constructor
      // still continues, which can leave some element fields null.
      SwingUtilities.invokeAndWait ( new Runnable () {
      public void run () { createControl (); }
    } );
  }
  catch (InvocationTargetException exc) { exc.printStackTrace();}
  catch (InterruptedException exc) { exc.printStackTrace(); }
  // Menu entries are added only after the elements exist.
  addElementsMenuEntries ();
  // A second `update`, now that the controls exist, shows the model's current values in them.
  update ();
  setUpdateSimulation (true);
  // Each listened name must also have a branch in `read`, `propagateValues` and `blockVariable`, a
  // flag field, and a flag reset in `reset`; adding a variable means touching all of them.
  addListener ("tiempo");
  addListener ("deltaTiempo");
  addListener ("Tmax");
  addListener ("propelente");
  addListener ("quedaPropelente");
  addListener ("acopladas");
  addListener ("optimizado");
  addListener ("masa");
  addListener ("distancia");
  addListener ("x");
  addListener ("y");
  addListener ("v");
  addListener ("fuerza");
  addListener ("k1");
  addListener ("vectorFuerzax");
  addListener ("vectorFuerzay");
  addListener ("empuje");
  addListener ("distancia2");
  addListener ("x2");
  addListener ("y2");
  addListener ("v2");
} // end of constructor

/**
 * No-op: values move one variable at a time through `read(String)`.
 */
public void read () {}

/**
 * Updates the model with values from the view so it can execute
 */
public void read (String _name) {
  // Each test compares the whole name, so at most one branch runs and an unknown name changes
  // nothing. Reading a value also sets its flag back to true, which ends any block placed by
  // `blockVariable`.
  if ("tiempo".equals (_name)) { _model.tiempo = getDouble ("tiempo"); __tiempo_canBeChanged__ = true; }
  if ("deltaTiempo".equals (_name)) { _model.deltaTiempo = getDouble ("deltaTiempo"); __deltaTiempo_canBeChanged__ = true; }
  if ("Tmax".equals (_name)) { _model.Tmax = getDouble ("Tmax"); __Tmax_canBeChanged__ = true; }
  if ("propelente".equals (_name)) { _model.propelente = getDouble ("propelente"); __propelente_canBeChanged__ = true; }
  if ("quedaPropelente".equals (_name)) { _model.quedaPropelente = getDouble ("quedaPropelente"); __quedaPropelente_canBeChanged__ = true; }
  // `acopladas` and `optimizado` are booleans and use `getBoolean`; every other variable here is a
  // double.
  if ("acopladas".equals (_name)) { _model.acopladas = getBoolean ("acopladas"); __acopladas_canBeChanged__ = true; }
  if ("optimizado".equals (_name)) { _model.optimizado = getBoolean ("optimizado"); __optimizado_canBeChanged__ = true; }
  if ("masa".equals (_name)) { _model.masa = getDouble ("masa"); __masa_canBeChanged__ = true; }
  if ("distancia".equals (_name)) { _model.distancia = getDouble ("distancia"); __distancia_canBeChanged__ = true; }
  if ("x".equals (_name)) { _model.x = getDouble ("x"); __x_canBeChanged__ = true; }
  if ("y".equals (_name)) { _model.y = getDouble ("y"); __y_canBeChanged__ = true; }
  if ("v".equals (_name)) { _model.v = getDouble ("v"); __v_canBeChanged__ = true; }
  if ("fuerza".equals (_name)) { _model.fuerza = getDouble ("fuerza"); __fuerza_canBeChanged__ = true; }
  if ("k1".equals (_name)) { _model.k1 = getDouble ("k1"); __k1_canBeChanged__ = true; }
  if ("vectorFuerzax".equals (_name)) { _model.vectorFuerzax = getDouble ("vectorFuerzax"); __vectorFuerzax_canBeChanged__ = true; }
  if ("vectorFuerzay".equals (_name)) { _model.vectorFuerzay = getDouble ("vectorFuerzay"); __vectorFuerzay_canBeChanged__ = true; }
  if ("empuje".equals (_name)) { _model.empuje = getDouble ("empuje"); __empuje_canBeChanged__ = true; }
  if ("distancia2".equals (_name)) { _model.distancia2 = getDouble ("distancia2"); __distancia2_canBeChanged__ = true; }
  if ("x2".equals (_name)) { _model.x2 = getDouble ("x2"); __x2_canBeChanged__ = true; }
  if ("y2".equals (_name)) { _model.y2 = getDouble ("y2"); __y2_canBeChanged__ = true; }
  if ("v2".equals (_name)) { _model.v2 = getDouble ("v2"); __v2_canBeChanged__ = true; }
}

/**
 * Sets the value of simulation variables.
 */
public void propagateValues () {
  // The playing and paused states are pushed on every call, with no flag to block them.
  setValue ("_isPlaying",_simulation.isPlaying ());
  setValue ("_isPaused",_simulation.isPaused ());
  // Each model value is written to the view only while its flag is true. For example, after
  // `blockVariable("fuerza")` the view keeps showing its own `fuerza` until `read("fuerza")` or
  // `reset` sets the flag back.
  if (__tiempo_canBeChanged__) setValue ("tiempo", _model.tiempo);
  if (__deltaTiempo_canBeChanged__) setValue ("deltaTiempo", _model.deltaTiempo);
  if (__Tmax_canBeChanged__) setValue ("Tmax", _model.Tmax);
  if (__propelente_canBeChanged__) setValue ("propelente", _model.propelente);
  if (__quedaPropelente_canBeChanged__) setValue ("quedaPropelente", _model.quedaPropelente);
  if (__acopladas_canBeChanged__) setValue ("acopladas", _model.acopladas);
  if (__optimizado_canBeChanged__) setValue ("optimizado", _model.optimizado);
  if (__masa_canBeChanged__) setValue ("masa", _model.masa);
  if (__distancia_canBeChanged__) setValue ("distancia", _model.distancia);
  if (__x_canBeChanged__) setValue ("x", _model.x);
  if (__y_canBeChanged__) setValue ("y", _model.y);
  if (__v_canBeChanged__) setValue ("v", _model.v);
  if (__fuerza_canBeChanged__) setValue ("fuerza", _model.fuerza);
  if (__k1_canBeChanged__) setValue ("k1", _model.k1);
  if (__vectorFuerzax_canBeChanged__) setValue ("vectorFuerzax", _model.vectorFuerzax);
  if (__vectorFuerzay_canBeChanged__) setValue ("vectorFuerzay", _model.vectorFuerzay);
  if (__empuje_canBeChanged__) setValue ("empuje", _model.empuje);
  if (__distancia2_canBeChanged__) setValue ("distancia2", _model.distancia2);
  if (__x2_canBeChanged__) setValue ("x2", _model.x2);
  if (__y2_canBeChanged__) setValue ("y2", _model.y2);
  if (__v2_canBeChanged__) setValue ("v2", _model.v2);
}

/**
 * Only clears a flag; the model field itself is not touched. A name not in the list does nothing.
 */
public void blockVariable (String _name) {
  if ("tiempo".equals(_name)) __tiempo_canBeChanged__ = false;
  if ("deltaTiempo".equals(_name)) __deltaTiempo_canBeChanged__ = false;
  if ("Tmax".equals(_name)) __Tmax_canBeChanged__ = false;
  if ("propelente".equals(_name)) __propelente_canBeChanged__ = false;
  if ("quedaPropelente".equals(_name)) __quedaPropelente_canBeChanged__ = false;
  if ("acopladas".equals(_name)) __acopladas_canBeChanged__ = false;
  if ("optimizado".equals(_name)) __optimizado_canBeChanged__ = false;
  if ("masa".equals(_name)) __masa_canBeChanged__ = false;
  if ("distancia".equals(_name)) __distancia_canBeChanged__ = false;
  if ("x".equals(_name)) __x_canBeChanged__ = false;
  if ("y".equals(_name)) __y_canBeChanged__ = false;
  if ("v".equals(_name)) __v_canBeChanged__ = false;
  if ("fuerza".equals(_name)) __fuerza_canBeChanged__ = false;
  if ("k1".equals(_name)) __k1_canBeChanged__ = false;
  if ("vectorFuerzax".equals(_name)) __vectorFuerzax_canBeChanged__ = false;
  if ("vectorFuerzay".equals(_name)) __vectorFuerzay_canBeChanged__ = false;
  if ("empuje".equals(_name)) __empuje_canBeChanged__ = false;
  if ("distancia2".equals(_name)) __distancia2_canBeChanged__ = false;
  if ("x2".equals(_name)) __x2_canBeChanged__ = false;
  if ("y2".equals(_name)) __y2_canBeChanged__ = false;
  if ("v2".equals(_name)) __v2_canBeChanged__ = false;
}

/**
 * Elements are added parent first: each "parent" property names an element added earlier. String
 * property values take three forms: a literal such as "-60"; a model variable name such as "x" or
 * "Tmax", which binds the property to that variable; or a "%...%" expression that calls a model
 * method for the value.
 */
private void createControl () {
  // A hidden frame added before all others, with its own size and background, and also waiting for
  // reset.
  addElement (new ControlFrame (), "_TOP_SECRET_")	
            .setProperty ("waitForReset","true")
            .setProperty ("visible","false")
            .setProperty ("background","green")
            .setProperty ("size","100,100");
  // Every element gets the same second action string "updateAfterModelAction()". The main frame
  // uses a border layout and has a fixed size of 900 by 650 pixels, since resizing is off.
  frame = (Component) addElement (new ControlFrame (), "frame")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("exit","true")
    .setProperty ("waitForReset","true")
    .setProperty ("title","unión de naves en el espacio - simulaciones.example ")
    .setProperty ("layout","border")
    .setProperty ("visible","true")
    .setProperty ("location","-5,6")
    .setProperty ("size","900,650")
    .setProperty ("resizable","false")
    .getObject();
  // Top region of the frame, holding the large drawing panel.
  Panel_mundo = (JPanel) addElement (new ControlPanel (), "Panel_mundo")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","north")
    .setProperty ("parent","frame")
    .setProperty ("layout","border")
    .setProperty ("size","900,450")
    .getObject();
  // Fixed world window of 120 by 60 units shown in 900 by 450 pixels. That gives 7.5 pixels per
  // unit on both axes, which matches the "square" setting. For example, x = 18 lands 135 pixels
  // right of the centre.
  cerca = (DrawingPanel2D) addElement (new ControlDrawingPanel (), "cerca")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","center")
    .setProperty ("parent","Panel_mundo")
    .setProperty ("autoscaleX","false")
    .setProperty ("autoscaleY","false")
    .setProperty ("minimumX","-60")
    .setProperty ("maximumX","60")
    .setProperty ("minimumY","-30")
    .setProperty ("maximumY","30")
    .setProperty ("square","true")
    .setProperty ("size","900,450")
    .setProperty ("background","black")
    .getObject();
  // Only image with fixed coordinates. `enabled` false on this and the other drawables keeps the
  // user from dragging them.
  ISS = (InteractiveImage) addElement (new ControlImage (), "ISS")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("x","18")
    .setProperty ("y","0.8")
    .setProperty ("trueSize","true")
    .setProperty ("enabled","false")
    .setProperty ("image","./20080709ISSc.JPG")
    .getObject();
  // Bound to model variables `x` and `y`, so the image moves as the model updates them.
  Jules_Verne = (InteractiveImage) addElement (new ControlImage (), "Jules_Verne")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("x","x")
    .setProperty ("y","y")
    .setProperty ("trueSize","true")
    .setProperty ("enabled","false")
    .setProperty ("image","./20080708JulesVerne.JPG")
    .getObject();
  // Anchored at the model's `x`, with its `y` supplied by a model method. Its length components
  // are `vectorFuerzax` and `vectorFuerzay`, so the arrow shrinks to a point when both are zero.
  Fuerza = (InteractiveArrow) addElement (new ControlArrow (), "Fuerza")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("x","x")
    .setProperty ("y","%_model._method_for_Fuerza_y()%")
    .setProperty ("sizex","vectorFuerzax")
    .setProperty ("sizey","vectorFuerzay")
    .setProperty ("enabled","false")
    .setProperty ("color","red")
    .setProperty ("secondaryColor","red")
    .setProperty ("stroke","2")
    .getObject();
  // Placed near the top-left corner of the -60..60 by -30..30 window.
  creditos = (InteractiveText) addElement (new ControlText (), "creditos")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("x","-47")
    .setProperty ("y","29")
    .setProperty ("visible","true")
    .setProperty ("enabled","false")
    .setProperty ("text","Imagen original: ESA - J.Ejemplo")
    .setProperty ("color","WHITE")
    .setProperty ("font","Dialog,PLAIN,12")
    .getObject();
  // Visibility is bound to the boolean `acopladas`, so the message appears only while the model
  // reports it true. No "x" is set, so the library default applies.
  acoplamiento = (InteractiveText) addElement (new ControlText (), "acoplamiento")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("y","-25")
    .setProperty ("visible","acopladas")
    .setProperty ("enabled","false")
    .setProperty ("text","¡Acoplamiento realizado con éxito!")
    .setProperty ("color","WHITE")
    .setProperty ("font","Dialog,PLAIN,18")
    .getObject();
  // Shown only while `optimizado` is true, slightly below the docking message.
  felicitaciones = (InteractiveText) addElement (new ControlText (), "felicitaciones")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("y","-28")
    .setProperty ("visible","optimizado")
    .setProperty ("enabled","false")
    .setProperty ("text","Enhorabuena: has optimizado el consumo de combustible")
    .setProperty ("color","WHITE")
    .setProperty ("font","Dialog,PLAIN,18")
    .getObject();
  // Positioned by `x2` and `y2` and rotated by a fixed 45 degrees. `camara2` shows the same image
  // without the rotation.
  camara = (InteractiveImage) addElement (new ControlImage (), "camara")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca")
    .setProperty ("x","x2")
    .setProperty ("y","y2")
    .setProperty ("trueSize","true")
    .setProperty ("visible","true")
    .setProperty ("enabled","false")
    .setProperty ("image","./camara_peque2.JPG")
    .setProperty ("angle","45")
    .getObject();
  // Bottom region holding the plot on one side and the controls on the other.
  contenedor = (JPanel) addElement (new ControlPanel (), "contenedor")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","west")
    .setProperty ("parent","frame")
    .setProperty ("layout","border:0,0")
    .setProperty ("size","900,200")
    .getObject();
  // Left part of the bottom region, sized 600 by 200 pixels.
  panel_grafica = (JPanel) addElement (new ControlPanel (), "panel_grafica")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","west")
    .setProperty ("parent","contenedor")
    .setProperty ("layout","border:0,0")
    .setProperty ("size","600,200")
    .setProperty ("border","0,0,0,0")
    .getObject();
  // The time axis runs from 0 to the model's `Tmax`, and the vertical axis is fixed at -4.2..3.2.
  // A `v` outside that range is drawn off the plot rather than rescaling it.
  plottingPanel = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "plottingPanel")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","center")
    .setProperty ("parent","panel_grafica")
    .setProperty ("autoscaleX","false")
    .setProperty ("autoscaleY","false")
    .setProperty ("minimumX","0")
    .setProperty ("maximumX","Tmax")
    .setProperty ("minimumY","-4.2")
    .setProperty ("maximumY","3.2")
    .setProperty ("titleFont","Dialog,PLAIN,11")
    .setProperty ("axesType","Cartesian1")
    .setProperty ("titleX","tiempo (s)")
    .setProperty ("majorTicksX","false")
    .setProperty ("titleY","velocidad relativa (m/s)")
    .setProperty ("majorTicksY","true")
    .setProperty ("gutters","40,10,10,40")
    .setProperty ("interiorBackground","255,255,192")
    .setProperty ("background","200,220,208")
    .getObject();
  // Adds one point (`tiempo`, `v`) per update and joins the points with lines; `reset` does not
  // clear it.
  v_nave1 = (InteractiveTrace) addElement (new ControlTrace (), "v_nave1")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","plottingPanel")
    .setProperty ("x","tiempo")
    .setProperty ("y","v")
    .setProperty ("connected","true")
    .setProperty ("color","BLACK")
    .setProperty ("stroke","2")
    .getObject();
  // Right part of the bottom region, with a 300 by 150 pixel size and a border inset.
  Panel_control = (JPanel) addElement (new ControlPanel (), "Panel_control")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","east")
    .setProperty ("parent","contenedor")
    .setProperty ("layout","border:0,0")
    .setProperty ("size","300,150")
    .setProperty ("border","2,2,2,12")
    .getObject();
  // Holds the buttons, the small tracking view and a text label.
  a = (JPanel) addElement (new ControlPanel (), "a")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","north")
    .setProperty ("parent","Panel_control")
    .setProperty ("layout","border")
    .setProperty ("size","450,133")
    .getObject();
  // A grid of four rows and one column, matching its four children: three buttons and the bar.
  panel_botones = (JPanel) addElement (new ControlPanel (), "panel_botones")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","west")
    .setProperty ("parent","a")
    .setProperty ("layout","grid:4,1,0,0")
    .setProperty ("size","100,150")
    .getObject();
  // Each button runs a named model method; the view holds no play, pause or reset logic of its
  // own.
  play = (JButton) addElement (new ControlButton (), "play")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","center")
    .setProperty ("parent","panel_botones")
    .setProperty ("text","play")
    .setProperty ("action","_model._method_for_play_action()")
    .setProperty ("font","Dialog,PLAIN,20")
    .getObject();
  pause = (JButton) addElement (new ControlButton (), "pause")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","north")
    .setProperty ("parent","panel_botones")
    .setProperty ("text","pause")
    .setProperty ("action","_model._method_for_pause_action()")
    .setProperty ("font","Dialog,PLAIN,20")
    .getObject();
  reset = (JButton) addElement (new ControlButton (), "reset")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","south")
    .setProperty ("parent","panel_botones")
    .setProperty ("text","reset")
    .setProperty ("action","_model._method_for_reset_action()")
    .setProperty ("font","Dialog,PLAIN,20")
    .getObject();
  // Bound to `propelente` on a 0..400000 scale. For example, a `propelente` of 100000 fills a
  // quarter of the bar.
  Barra = (JProgressBarDouble) addElement (new ControlBar (), "Barra")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","east")
    .setProperty ("parent","panel_botones")
    .setProperty ("variable","propelente")
    .setProperty ("minimum","0")
    .setProperty ("maximum","400000")
    .setProperty ("font","Dialog,BOLD,13")
    .getObject();
  // Unlike `cerca`, all four limits come from model methods, so this panel's window is computed by
  // the model rather than fixed.
  cerca2 = (DrawingPanel2D) addElement (new ControlDrawingPanel (), "cerca2")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","center")
    .setProperty ("parent","a")
    .setProperty ("autoscaleX","false")
    .setProperty ("autoscaleY","false")
    .setProperty ("minimumX","%_model._method_for_cerca2_minimumX()%")
    .setProperty ("maximumX","%_model._method_for_cerca2_maximumX()%")
    .setProperty ("minimumY","%_model._method_for_cerca2_minimumY()%")
    .setProperty ("maximumY","%_model._method_for_cerca2_maximumY()%")
    .setProperty ("square","true")
    .setProperty ("size","900,450")
    .setProperty ("background","black")
    .getObject();
  // Same image and bindings as `Jules_Verne`, drawn in the second panel's window.
  Jules_Verne2 = (InteractiveImage) addElement (new ControlImage (), "Jules_Verne2")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca2")
    .setProperty ("x","x")
    .setProperty ("y","y")
    .setProperty ("trueSize","true")
    .setProperty ("enabled","false")
    .setProperty ("image","./20080708JulesVerne.JPG")
    .getObject();
  // Same force vector as `Fuerza`, with its own model method for `y`.
  Fuerza3 = (InteractiveArrow) addElement (new ControlArrow (), "Fuerza3")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca2")
    .setProperty ("x","x")
    .setProperty ("y","%_model._method_for_Fuerza3_y()%")
    .setProperty ("sizex","vectorFuerzax")
    .setProperty ("sizey","vectorFuerzay")
    .setProperty ("enabled","false")
    .setProperty ("color","red")
    .setProperty ("secondaryColor","red")
    .setProperty ("stroke","2")
    .getObject();
  // Both coordinates come from model methods, placing the caption relative to the second panel's
  // computed window.
  imagen_video = (InteractiveText) addElement (new ControlText (), "imagen_video")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca2")
    .setProperty ("x","%_model._method_for_imagen_video_x()%")
    .setProperty ("y","%_model._method_for_imagen_video_y()%")
    .setProperty ("visible","true")
    .setProperty ("enabled","false")
    .setProperty ("text","imagen vídeo")
    .setProperty ("color","GREEN")
    .setProperty ("font","Dialog,PLAIN,9")
    .getObject();
  // Unlike `camara`, no angle is set here, so the image is drawn unrotated.
  camara2 = (InteractiveImage) addElement (new ControlImage (), "camara2")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("parent","cerca2")
    .setProperty ("x","x2")
    .setProperty ("y","y2")
    .setProperty ("trueSize","true")
    .setProperty ("visible","true")
    .setProperty ("enabled","false")
    .setProperty ("image","./camara_peque2.JPG")
    .getObject();
  // Plain right-aligned text above the small panel, with no bound properties.
  dorderix = (JLabel) addElement (new ControlLabel (), "dorderix")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","north")
    .setProperty ("parent","a")
    .setProperty ("text","simulaciones.example  ")
    .setProperty ("alignment","RIGHT")
    .setProperty ("visible","true")
    .setProperty ("foreground","GRAY")
    .setProperty ("font","Monospaced,PLAIN,12")
    .getObject();
  // Bottom strip of the control panel, holding only the slider.
  b = (JPanel) addElement (new ControlPanel (), "b")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","south")
    .setProperty ("parent","Panel_control")
    .setProperty ("layout","BORDER:0,0")
    .setProperty ("size","300,50")
    .getObject();
  // Bound to `fuerza` over -1000..1000 with five ticks at -1000, -500, 0, 500 and 1000; "closest"
  // makes the value snap to the nearest tick. Its enabled state comes from a model method, and the
  // format pattern shows the current value in the label.
  Fuerza2 = (JSliderDouble) addElement (new ControlSlider (), "Fuerza2")
    .setProperty ("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty ("position","center")
    .setProperty ("parent","b")
    .setProperty ("variable","fuerza")
    .setProperty ("minimum","-1000")
    .setProperty ("maximum","1000")
    .setProperty ("format","Empuje cohetes= 0 N")
    .setProperty ("ticks","5")
    .setProperty ("closest","true")
    .setProperty ("enabled","%_model._method_for_Fuerza2_enabled()%")
    .setProperty ("size","300,50")
    .setProperty ("foreground","BLACK")
    .getObject();
} // end of createControl method

/**
 * Resets the view to initial default values
 */
public void reset () {
  // Reapplies only the constant properties. Bound ones such as "x", "visible" bound to a variable,
  // "maximumX" bound to `Tmax`, the cerca2 limits, actions and "variable" are left to the
  // bindings.
  getElement("frame")
    .setProperty("title","unión de naves en el espacio - simulaciones.example ")
    .setProperty("visible","true")
    .setProperty("resizable","false");
  getElement("Panel_mundo")
    .setProperty("size","900,450");
  // Restores the fixed 120 by 60 unit window of the main drawing panel.
  getElement("cerca")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","-60")
    .setProperty("maximumX","60")
    .setProperty("minimumY","-30")
    .setProperty("maximumY","30")
    .setProperty("square","true")
    .setProperty("size","900,450")
    .setProperty("background","black");
  // Restores the one image with literal coordinates; the moving images keep their bindings.
  getElement("ISS")
    .setProperty("x","18")
    .setProperty("y","0.8")
    .setProperty("trueSize","true")
    .setProperty("enabled","false")
    .setProperty("image","./20080709ISSc.JPG");
  getElement("Jules_Verne")
    .setProperty("trueSize","true")
    .setProperty("enabled","false")
    .setProperty("image","./20080708JulesVerne.JPG");
  getElement("Fuerza")
    .setProperty("enabled","false")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
    .setProperty("stroke","2");
  getElement("creditos")
    .setProperty("x","-47")
    .setProperty("y","29")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("text","Imagen original: ESA - J.Ejemplo")
    .setProperty("color","WHITE")
    .setProperty("font","Dialog,PLAIN,12");
  getElement("acoplamiento")
    .setProperty("y","-25")
    .setProperty("enabled","false")
    .setProperty("text","¡Acoplamiento realizado con éxito!")
    .setProperty("color","WHITE")
    .setProperty("font","Dialog,PLAIN,18");
  getElement("felicitaciones")
    .setProperty("y","-28")
    .setProperty("enabled","false")
    .setProperty("text","Enhorabuena: has optimizado el consumo de combustible")
    .setProperty("color","WHITE")
    .setProperty("font","Dialog,PLAIN,18");
  getElement("camara")
    .setProperty("trueSize","true")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("image","./camara_peque2.JPG")
    .setProperty("angle","45");
  getElement("contenedor")
    .setProperty("size","900,200");
  getElement("panel_grafica")
    .setProperty("size","600,200")
    .setProperty("border","0,0,0,0");
  // Restores every plot property except "maximumX", which stays bound to `Tmax`.
  getElement("plottingPanel")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","0")
    .setProperty("minimumY","-4.2")
    .setProperty("maximumY","3.2")
    .setProperty("titleFont","Dialog,PLAIN,11")
    .setProperty("axesType","Cartesian1")
    .setProperty("titleX","tiempo (s)")
    .setProperty("majorTicksX","false")
    .setProperty("titleY","velocidad relativa (m/s)")
    .setProperty("majorTicksY","true")
    .setProperty("gutters","40,10,10,40")
    .setProperty("interiorBackground","255,255,192")
    .setProperty("background","200,220,208");
  getElement("v_nave1")
    .setProperty("connected","true")
    .setProperty("color","BLACK")
    .setProperty("stroke","2");
  getElement("Panel_control")
    .setProperty("size","300,150")
    .setProperty("border","2,2,2,12");
  getElement("a")
    .setProperty("size","450,133");
  getElement("panel_botones")
    .setProperty("size","100,150");
  getElement("play")
    .setProperty("text","play")
    .setProperty("font","Dialog,PLAIN,20");
  getElement("pause")
    .setProperty("text","pause")
    .setProperty("font","Dialog,PLAIN,20");
  getElement("reset")
    .setProperty("text","reset")
    .setProperty("font","Dialog,PLAIN,20");
  // Restores the 0..400000 bar range; its `propelente` binding is untouched.
  getElement("Barra")
    .setProperty("minimum","0")
    .setProperty("maximum","400000")
    .setProperty("font","Dialog,BOLD,13");
  // Only fixed properties are restored here; the four model-computed limits keep their bindings.
  getElement("cerca2")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("square","true")
    .setProperty("size","900,450")
    .setProperty("background","black");
  getElement("Jules_Verne2")
    .setProperty("trueSize","true")
    .setProperty("enabled","false")
    .setProperty("image","./20080708JulesVerne.JPG");
  getElement("Fuerza3")
    .setProperty("enabled","false")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
    .setProperty("stroke","2");
  getElement("imagen_video")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("text","imagen vídeo")
    .setProperty("color","GREEN")
    .setProperty("font","Dialog,PLAIN,9");
  getElement("camara2")
    .setProperty("trueSize","true")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("image","./camara_peque2.JPG");
  getElement("dorderix")
    .setProperty("text","simulaciones.example  ")
    .setProperty("alignment","RIGHT")
    .setProperty("visible","true")
    .setProperty("foreground","GRAY")
    .setProperty("font","Monospaced,PLAIN,12");
  getElement("b")
    .setProperty("size","300,50");
  // Restores the slider range, ticks and format; its enabled state and `fuerza` binding stay as
  // they are.
  getElement("Fuerza2")
    .setProperty("minimum","-1000")
    .setProperty("maximum","1000")
    .setProperty("format","Empuje cohetes= 0 N")
    .setProperty("ticks","5")
    .setProperty("closest","true")
    .setProperty("size","300,50")
    .setProperty("foreground","BLACK");
  // All flags are set back to true before `super.reset()`, so the propagation that follows is not
  // blocked by a block left over from before the reset.
  __tiempo_canBeChanged__ = true;
  __deltaTiempo_canBeChanged__ = true;
  __Tmax_canBeChanged__ = true;
  __propelente_canBeChanged__ = true;
  __quedaPropelente_canBeChanged__ = true;
  __acopladas_canBeChanged__ = true;
  __optimizado_canBeChanged__ = true;
  __masa_canBeChanged__ = true;
  __distancia_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __v_canBeChanged__ = true;
  __fuerza_canBeChanged__ = true;
  __k1_canBeChanged__ = true;
  __vectorFuerzax_canBeChanged__ = true;
  __vectorFuerzay_canBeChanged__ = true;
  __empuje_canBeChanged__ = true;
  __distancia2_canBeChanged__ = true;
  __x2_canBeChanged__ = true;
  __y2_canBeChanged__ = true;
  __v2_canBeChanged__ = true;
  super.reset();
}

/**
 * One flag per listened variable, starting true so model values reach the view from the first
 * `propagateValues`. Only `blockVariable` clears a flag; `read` and `reset` set it again.
 */
private boolean __tiempo_canBeChanged__ = true;
private boolean __deltaTiempo_canBeChanged__ = true;
private boolean __Tmax_canBeChanged__ = true;
private boolean __propelente_canBeChanged__ = true;
private boolean __quedaPropelente_canBeChanged__ = true;
private boolean __acopladas_canBeChanged__ = true;
private boolean __optimizado_canBeChanged__ = true;
private boolean __masa_canBeChanged__ = true;
private boolean __distancia_canBeChanged__ = true;
private boolean __x_canBeChanged__ = true;
private boolean __y_canBeChanged__ = true;
private boolean __v_canBeChanged__ = true;
private boolean __fuerza_canBeChanged__ = true;
private boolean __k1_canBeChanged__ = true;
private boolean __vectorFuerzax_canBeChanged__ = true;
private boolean __vectorFuerzay_canBeChanged__ = true;
private boolean __empuje_canBeChanged__ = true;
private boolean __distancia2_canBeChanged__ = true;
private boolean __x2_canBeChanged__ = true;
private boolean __y2_canBeChanged__ = true;
private boolean __v2_canBeChanged__ = true;

} // end of Union_EspacialView class
