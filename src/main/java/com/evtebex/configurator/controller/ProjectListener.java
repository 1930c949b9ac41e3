package com.evtebex.configurator.controller;

import com.evtebex.configurator.Configurator;
import com.evtebex.editablefields.EditableField;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Defines the ActionListener for the Project Dialog.
 */
public class ProjectListener implements ActionListener {
  /**
   * The one instance of Configurator.
   */
  private Configurator configurator;

  /**
   * Only constructor sets the local Configurator.
   */
  public ProjectListener(Configurator configurator) {
    this.configurator = configurator;
  }

   /**
   * Handling all actions in the project dialog.
   */
  public void actionPerformed(ActionEvent actionevent) {  // process action from dialog
    String     actionCommand = actionevent.getActionCommand();
    JDialog  dialog;
    if (actionCommand.equals("ok")) {
      // Assumes the source is a JButton whose root is a JDialog. Any other source throws a
      // ClassCastException.
      dialog = (JDialog)SwingUtilities.getRoot((JButton) actionevent.getSource());
      // Values are committed before the dialog is disposed. Cancel skips the commit, so edits made
      // in the dialog are lost.
      commitContainer(dialog.getContentPane());
      dialog.setVisible(false);
      dialog.dispose();
    }
    if (actionCommand.equals("cancel")) {
      dialog = (JDialog)SwingUtilities.getRoot((JButton) actionevent.getSource());
      dialog.setVisible(false);
      dialog.dispose();
    }
  }

  /**
   * Recursively walk the container hierarchy and instruct all EditableFields to commit their values to
   * the internal table model.
   */
  public void commitContainer(Container container) {    // a container may contain another container
    Component[] component = container.getComponents();
    for (int i = 0; i < component.length; i++) {
      if (component[i] instanceof EditableField) ((EditableField)component[i]).commit();
      // Runs for every container, including an EditableField that is itself a container, so fields
      // nested at any depth are committed.
      if (component[i] instanceof Container) commitContainer((Container) component[i]);  // recurse
    }
  }
}
