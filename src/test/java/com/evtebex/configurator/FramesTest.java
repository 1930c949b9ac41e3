/*
 * Checks the frames of each program. Every Tables menu item and every split-pane button with a
 * tooltip opens its internal frame once. A cell's value shows in the frame's text field, and Enter
 * writes it back as its stored code. An options field is laid out, commits when it loses focus and
 * is saved.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evtebex.editablefields.ColorField;
import com.evtebex.editablefields.EditableField;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Jobs 10 to 12: the table frames, the options frame and the value field.
 */
public class FramesTest extends Programs {
  @Test
  public void everyTableFrameOpensFromItsMenuItemAndItsSelectionButton() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      // Menu 3 of the menu bar is Tables.
      JMenu tables = configurator.getView().getJMenuBar().getMenu(3);
      JDesktopPane desktop = find(configurator.getView().getContentPane(), JDesktopPane.class);
      int frames = 0;
      for (int i = 0; i < tables.getItemCount(); i++) {
        // JMenu.getItem gives null for an entry that is not a menu item, such as a separator.
        if (tables.getItem(i) == null) continue;
        // a second click brings the one open frame to the front
        click(tables.getItem(i));
        click(tables.getItem(i));
        // Frame names follow the item text in lower case with " handlers" joined on, so "External
        // Handlers" gives "externalHandlers".
        String title = tables.getItem(i).getText().toLowerCase().replace(" handlers", "Handlers");
        assertNotNull(title, configurator.getView().getInternalFrame(title));
        frames++;
      }
      assertEquals(program.equals("diputab") ? 8 : 10, frames);
      // The second clicks opened no more frames: there is one per item.
      assertEquals(frames, desktop.getAllFrames().length);
      SwingUtilities.invokeAndWait(() -> configurator.getView().removeInternalFrames());
      JSplitPane split = find(configurator.getView().getContentPane(), JSplitPane.class);
      // Only buttons with a tooltip open frames, each named by its tooltip; counting down to 0
      // shows there are as many of them as menu items.
      for (JButton button : all((JSplitPane) split, JButton.class)) {
        if (button.getToolTipText() == null) continue;
        click(button);
        click(button);
        assertNotNull(button.getToolTipText(), configurator.getView().getInternalFrame(button.getToolTipText()));
        frames--;
      }
      assertEquals(0, frames);
      // The buttons opened as many frames again after all of them were removed.
      assertEquals(program.equals("diputab") ? 8 : 10, desktop.getAllFrames().length);
    }
  }

  @Test
  public void theValueFieldShowsTheCellAndEnterWritesItThroughTheTableRules() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      load(write("page.html", PAGE));
      click("Tables", "Fonts");
      JInternalFrame fonts = configurator.getView().getInternalFrame("fonts");
      JTable table = find(fonts, JTable.class);
      JTextField value = find(fonts, JTextField.class);
      SwingUtilities.invokeAndWait(() -> table.changeSelection(0, 2, false, false));
      // Selecting row 0, column 2 shows the displayed word bold, not the stored code 1.
      assertEquals("bold", value.getText());
      SwingUtilities.invokeAndWait(() -> {
        value.setText("italic");
        // postActionEvent acts as Enter pressed in the field.
        value.postActionEvent();
      });
      // italic is stored as code 2 and is shown again as italic.
      assertEquals("2", configurator.getModel().getFonts().DBGet("f1", 2));
      assertEquals("italic", table.getValueAt(0, 2));
    }
  }

  @Test
  public void anOptionsFieldCommitsToItsRecordAndIsSaved() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      click("Tables", "Options");
      JInternalFrame options = configurator.getView().getInternalFrame("options");
      // each field lays out its parts, and a colour field's button shows the magnifier
      for (EditableField field : all(options, EditableField.class)) {
        // A part of width 0 would mean the field was not laid out; the class name tells which
        // field failed.
        for (Component part : ((Container) field).getComponents()) assertTrue(field.getClass().getSimpleName(), part.getWidth() > 0);
      }
      for (ColorField field : all(options, ColorField.class)) assertTrue(find(field, JButton.class).getIcon().getIconWidth() > 0);
      JTextField tipwait = null;
      // The tipwait field is found by its default value, 1500.
      for (JTextField field : all(options, JTextField.class)) if (field.getText().equals("1500")) tipwait = field;
      JTextField field = tipwait;
      SwingUtilities.invokeAndWait(() -> {
        field.setText("900");
        // the field commits when it loses focus
        for (FocusListener listener : field.getFocusListeners()) listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
      });
      assertEquals("900", configurator.getModel().getOptions().DBGet("tipwait", 1));
      File saved = new File(folder, "options.html");
      save(saved);
      assertTrue(read(saved).contains("^tipwait|900"));
    }
  }
}
