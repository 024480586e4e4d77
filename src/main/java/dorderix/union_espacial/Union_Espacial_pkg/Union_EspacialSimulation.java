/*
 * Ties a Union_Espacial model to its view and runs them as an EJS simulation, fixing frame rate,
 * steps per display, autoplay and locale when it is built. The constructor links model, simulation
 * and view to each other before reset runs. setViewLocale writes fixed Spanish titles, sizes,
 * texts and image paths onto view elements found by name, then defers to the superclass.
 * initMoodle opens a Moodle connection only when the launching applet supplies all six listed
 * parameters.
 */
package dorderix.union_espacial.Union_Espacial_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class Union_EspacialSimulation extends Simulation {

    public Union_EspacialSimulation(final Union_Espacial _model, final String _vName, final Frame _refFrame, final URL _codebase, final boolean isPlaying) {
        super();
        videoUtil = new org.colos.ejs.library.utils.VideoUtil();
        // Only the exact string "true" turns EJS mode on; a missing property gives false, and an
        // exception while reading it also falls back to false.
        try{ setUnderEjs( "true".equals(System.getProperty("osp_ejs"))); }
        catch(Exception exc) { setUnderEjs(false); }
        setCodebase(_codebase);
        setModel(_model);
        // The model gets a back-reference to this simulation, and the new view is kept both on the
        // model and in mMainView so setViewLocale can look up its elements.
        _model._simulation = this;
        mMainView = _model._view = new Union_EspacialView(this, _vName, _refFrame);
        setView(_model._view);
        if (_model._isApplet()) {
            _model._getApplet().captureWindow(_model, "frame");
        }
        setFPS(24);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // The two branches differ only in order: when playing, autoplay is switched on before
        // reset; otherwise reset runs first and autoplay follows.
        if (isPlaying) { setAutoplay(true); reset(); } else { reset(); setAutoplay(true); }
        recreateDescriptionPanel();
    // An applet "locale" parameter wins; without one, the current locale item is applied again,
    // with false passed in both cases.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
        setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
        setLocaleItem(getLocaleItem(), false);
    }
    }

  /**
   * Builds a new list on each call holding the single name "frame", the same name getMainWindow
   * returns and the applet branch of the constructor captures.
   */
  public java.util.List<String> getWindowsList() {
      java.util.List<String> list = new java.util.ArrayList<String>();
      list.add("frame");
      return list;
  }
  public String getMainWindow() {
      return "frame";
  }
    protected void setViewLocale() {
        // Each element is fetched by name and setProperty calls are chained on it; the lookups of
        // "Fuerza", "v_nave1", "Barra" and "Fuerza3" set nothing.
        mMainView.getConfigurableElement("frame").setProperty("title","unión de naves en el espacio - fisicaconceptual.net ").setProperty("size","900,650");
        mMainView.getConfigurableElement("Panel_mundo").setProperty("size","900,450");
        mMainView.getConfigurableElement("cerca").setProperty("size","900,450");
        mMainView.getConfigurableElement("ISS").setProperty("image","./20080709ISSc.JPG");
        mMainView.getConfigurableElement("Jules_Verne").setProperty("image","./20080708JulesVerne.JPG");
        mMainView.getConfigurableElement("Fuerza");
        mMainView.getConfigurableElement("creditos").setProperty("text","Imagen original: ESA - D.Ducros");
        mMainView.getConfigurableElement("acoplamiento").setProperty("text","¡Acoplamiento realizado con éxito!");
        mMainView.getConfigurableElement("felicitaciones").setProperty("text","Enhorabuena: has optimizado el consumo de combustible");
        mMainView.getConfigurableElement("camara").setProperty("image","./camara_peque2.JPG");
        mMainView.getConfigurableElement("contenedor").setProperty("size","900,200");
        mMainView.getConfigurableElement("panel_grafica").setProperty("size","600,200");
        mMainView.getConfigurableElement("plottingPanel").setProperty("titleX","tiempo (s)").setProperty("titleY","velocidad relativa (m/s)");
        mMainView.getConfigurableElement("v_nave1");
        mMainView.getConfigurableElement("Panel_control").setProperty("size","300,150");
        mMainView.getConfigurableElement("a").setProperty("size","450,133");
        mMainView.getConfigurableElement("panel_botones").setProperty("size","100,150");
        mMainView.getConfigurableElement("play").setProperty("text","play");
        mMainView.getConfigurableElement("pause").setProperty("text","pause");
        mMainView.getConfigurableElement("reset").setProperty("text","reset");
        mMainView.getConfigurableElement("Barra");
        mMainView.getConfigurableElement("cerca2").setProperty("size","900,450");
        mMainView.getConfigurableElement("Jules_Verne2").setProperty("image","./20080708JulesVerne.JPG");
        mMainView.getConfigurableElement("Fuerza3");
        mMainView.getConfigurableElement("imagen_video").setProperty("text","imagen vídeo");
        mMainView.getConfigurableElement("camara2").setProperty("image","./camara_peque2.JPG");
        mMainView.getConfigurableElement("dorderix").setProperty("text","fisicaconceptual.net  ");
        mMainView.getConfigurableElement("b").setProperty("size","300,50");
        mMainView.getConfigurableElement("Fuerza2").setProperty("format","Empuje cohetes= 0 N").setProperty("size","300,50");
    // The superclass step runs only after all the fixed values above are in place.
    super.setViewLocale();
    }
    
    public org.colos.ejs.library.LauncherApplet initMoodle() {
        org.colos.ejs.library.LauncherApplet applet = super.initMoodle();
        // A null from the superclass is returned unchanged, and no parameters are read.
        if (applet==null) return applet;
        // If any one of the six parameters is null, no connection is made and moodle keeps its
        // earlier value.
        if (applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null
                    && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null
                    && applet.getParameter("language")!=null && applet.getParameter("username")!=null) 
                    moodle = new org.colos.ejs.library.MoodleConnection(applet,this);
        return applet;
    }
    
    
    private Union_EspacialView mMainView;

}
