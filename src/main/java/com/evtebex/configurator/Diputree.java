/*
 * Builds the Diputree configurator: the controller and view are created first, each given this
 * instance, then the model, after which the view is put in its initial state and shown. main does
 * nothing but construct it. resetModel replaces only the model, keeping the controller and view.
 */
package com.evtebex.configurator;

import com.evtebex.configurator.controller.Controller;
import com.evtebex.configurator.model.Model;
import com.evtebex.configurator.model.ModelDiputree;
import com.evtebex.configurator.view.View;
import com.evtebex.configurator.view.ViewDiputree;

/**
 * Diputree Configurator.
 */
public class Diputree implements Configurator {

    private Model model;

    private Controller controller;

    private View view;

    public Diputree() {

        try {
            // Two garbage collection requests come before building, and any exception is ignored.
            System.gc();
            System.gc();
        } catch (Exception e) {
            // No Problems;
        }

        // getModel returns null until the model line below has run.
        controller = new Controller(this);
        view = new ViewDiputree(this);
        model = new ModelDiputree();
        // The model now exists, so the view is put into its initial state and shown.
        view.setState(View.STATE_INITIAL);
        view.showState();

    }

    public String getAppletName() {
        return "diputree";
    }

    public Controller getController() {
        return controller;
    }

    public Model getModel() {
        return model;
    }

    public View getView() {
        return view;
    }

    public static void main(String[] args) {
        new Diputree();
    }

    @Override
    public void resetModel() {
        model = new ModelDiputree();
    }

}
