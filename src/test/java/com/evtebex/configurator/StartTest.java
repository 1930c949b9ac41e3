/*
 * Checks each program's main window right after start and after File > New project. It looks at
 * the menu titles, which File items are enabled, the toolbar, and the split pane. The left side of
 * the split pane holds the selection buttons; the right side starts with an image label and
 * becomes a desktop pane.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

import org.junit.Test;

/**
 * Jobs 1 and 2: the main window as the program starts, and New project.
 */
public class StartTest extends Programs {
  @Test
  public void diputabStarts() throws Exception {
    checkInitialState("diputab");
  }

  @Test
  public void diputreeStarts() throws Exception {
    checkInitialState("diputree");
  }

  /**
   * Shared by the two start tests, so each program's start state is checked in its own test.
   */
  private void checkInitialState(String program) throws Exception {
    start(program);
    assertTrue(configurator.getView().isShowing());
    List<String> menus = new ArrayList<String>();
    for (int i = 0; i < configurator.getView().getJMenuBar().getMenuCount(); i++) menus.add(configurator.getView().getJMenuBar().getMenu(i).getText());
    assertEquals(List.of("File", "Edit", "Preview", "Tables", "Help"), menus);
    JMenu file = configurator.getView().getJMenuBar().getMenu(0);
    List<String> enabled = new ArrayList<String>();
    // JMenu.getItem gives null for separators, so they are skipped.
    for (int i = 0; i < file.getItemCount(); i++) if (file.getItem(i) != null && file.getItem(i).isEnabled()) enabled.add(file.getItem(i).getText());
    assertEquals(List.of("New project", "Load project", "Load html file", "Exit"), enabled);
    // Exactly ten buttons are in the first toolbar found under the content pane.
    assertEquals(10, all(find(configurator.getView().getContentPane(), JToolBar.class), JButton.class).size());
    JSplitPane split = find(configurator.getView().getContentPane(), JSplitPane.class);
    // The combo box on the left lists general first and events second.
    JComboBox selection = find((JComponent) split.getLeftComponent(), JComboBox.class);
    assertEquals("general", selection.getItemAt(0));
    assertEquals("events", selection.getItemAt(1));
    // Before any project exists, every selection button is disabled.
    for (JButton button : buttons(split)) assertFalse(button.isEnabled());
    // The right side starts with a label whose icon is 200 pixels wide.
    assertEquals(200, find((JComponent) split.getRightComponent(), JLabel.class).getIcon().getIconWidth());
  }

  @Test
  public void newProjectShowsTheDesktop() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      JSplitPane split = find(configurator.getView().getContentPane(), JSplitPane.class);
      // New project puts a desktop pane where the label was, and turns on the project and table
      // commands.
      assertTrue(split.getRightComponent() instanceof JDesktopPane);
      assertTrue(menuItem("File", "Save html file").isEnabled());
      assertTrue(menuItem("File", "Save project").isEnabled());
      assertFalse(menuItem("File", "New project").isEnabled());
      assertTrue(menuItem("Tables", "Entries").isEnabled());
      for (JButton button : buttons(split)) assertTrue(button.isEnabled());
    }
  }

  /**
   * The selection buttons of both cards, general and events.
   */
  private static List<JButton> buttons(JSplitPane split) {
    // all does not look inside combo boxes, so the combo's own arrow button is not counted among
    // the selection buttons.
    return all((JComponent) split.getLeftComponent(), JButton.class);
  }
}
