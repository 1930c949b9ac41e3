/*
 * Declares what a configurator application exposes: its name, controller, model and view, plus a
 * way to replace the model.
 */
package com.evtebex.configurator;

import com.evtebex.configurator.controller.Controller;
import com.evtebex.configurator.model.Model;
import com.evtebex.configurator.view.View;

/**
 * Baseline interface for configurator application.
 */
public interface Configurator 
{

    String getAppletName();
    
    Controller getController();

    Model getModel();

    View getView();

    void resetModel();

}
