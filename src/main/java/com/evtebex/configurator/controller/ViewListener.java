/*
 * Routes Swing events from the main window and its menus to the application. Each menu action
 * command is matched by exact string, then either forwarded to the controller or turned into a
 * request that the view show one named table frame. The controller and view are fetched from the
 * shared Configurator on every event and never cached, so whichever ones it holds at that moment
 * get the call. Closing the window takes the same exit path as the exit command, and menu events
 * are accepted but ignored.
 */
package com.evtebex.configurator.controller;

import com.evtebex.configurator.Configurator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class ViewListener extends WindowAdapter implements
				      ActionListener,
				      MenuListener
{
  /**
   * Shared application object, set once in the constructor and used for every dispatch.
   */
  private Configurator configurator;

  public ViewListener(Configurator configurator)
  {
    this.configurator = configurator;
  }

  /**
   * Each test is a separate if, so a command that matches none of the strings does nothing. The
   * command must be non-null because equals is called on it. A tables command names its frame by
   * dropping the prefix and lowering the first letter, so tablesInternalHandlers opens
   * internalHandlers.
   */
  public void actionPerformed(ActionEvent event)
  {
    String cmd = event.getActionCommand();

    if (cmd.equals("projectNew")) configurator.getController().projectNew();

    if (cmd.equals("projectLoad")) configurator.getController().projectLoad();
    
    if (cmd.equals("projectSave")) configurator.getController().projectSave();

    if (cmd.equals("projectClose")) configurator.getController().projectClose();

    if (cmd.equals("projectSettings"))
      configurator.getController().projectSettings();

    if (cmd.equals("exit")) configurator.getController().exit();

    if (cmd.equals("previewBrowser1"))
      configurator.getController().previewBrowser(1);

    if (cmd.equals("previewBrowser2"))
      configurator.getController().previewBrowser(2);

    if (cmd.equals("tablesOptions"))
      configurator.getView().showFrame("options");

    if (cmd.equals("tablesLinks"))
      configurator.getView().showFrame("links");

    if (cmd.equals("tablesEntries"))
      configurator.getView().showFrame("entries");

    if (cmd.equals("tablesFonts"))
      configurator.getView().showFrame("fonts");

    if (cmd.equals("tablesImages"))
      configurator.getView().showFrame("images");

    if (cmd.equals("tablesInternalHandlers"))
      configurator.getView().showFrame("internalHandlers");

    if (cmd.equals("tablesExternalHandlers"))
      configurator.getView().showFrame("externalHandlers");

    if (cmd.equals("tablesSelected"))
      configurator.getView().showFrame("selected");

    if (cmd.equals("tablesExpanded"))
      configurator.getView().showFrame("expanded");

    if (cmd.equals("tablesContracted"))
      configurator.getView().showFrame("contracted");

    if (cmd.equals("htmlLoad"))
      configurator.getController().htmlLoad(true);

    if (cmd.equals("htmlSave"))
      configurator.getController().htmlSave(true);

    if (cmd.equals("helpAbout"))
      configurator.getController().helpAbout();
  }

  /**
   * Required by MenuListener; none of the three menu callbacks has any effect.
   */
  public void menuCanceled(MenuEvent event) {}

  public void menuDeselected(MenuEvent event) {}

  public void menuSelected(MenuEvent event) {}

  public void windowClosing(WindowEvent event)
  {
    configurator.getController().exit();
  }
}
