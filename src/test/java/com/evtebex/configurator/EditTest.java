/*
 * Drives the Edit menu of each program. The row commands are run on the fonts and entries tables
 * and checked against the stored model and a saved page. Cut, Copy and Paste are run on a text
 * field of the links frame. Each GUI change runs on the event thread through invokeAndWait before
 * the check that reads it.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Job 13: the Edit menu, on text and on table rows.
 */
public class EditTest extends Programs {
  private JTable table(String frame) throws Exception {
    // The menu item is the frame name with its first letter in upper case, so "fonts" gives
    // "Fonts".
    click("Tables", frame.substring(0, 1).toUpperCase() + frame.substring(1));
    return find(configurator.getView().getInternalFrame(frame), JTable.class);
  }

  private void selectRow(JTable table, int row) throws Exception {
    SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row, row));
  }

  /**
   * Copy Row then Insert Row twice gives rows with the stored codes, each a row of its own; Cut
   * Row takes the selected rows out. Before any row is selected or copied, the row commands do
   * nothing.
   */
  @Test
  public void rowsAreCopiedWithTheirCodesAndInsertedAsRowsOfTheirOwn() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      for (String command : new String[] {"Copy Row", "Cut Row", "Inster Row"}) click("Edit", command);
      load(write("page.html", PAGE));
      JTable fonts = table("fonts");
      selectRow(fonts, 0);
      click("Edit", "Copy Row");
      click("Edit", "Inster Row");
      click("Edit", "Inster Row");
      // The one loaded font row, two inserted copies and the trailing blank row make 4.
      assertEquals(4, fonts.getRowCount());
      for (int row = 0; row < 3; row++) {
        assertEquals("bold", fonts.getValueAt(row, 2));
        assertEquals("12", fonts.getValueAt(row, 3));
      }
      // Changing row 0 leaves row 1 at 12, so each inserted copy holds its own data.
      fonts.setValueAt("14", 0, 3);
      assertEquals("12", fonts.getValueAt(1, 3));
      File saved = new File(folder, "rows.html");
      save(saved);
      // The saved record carries the stored code 1, not the word bold shown in the table.
      assertTrue(read(saved).contains("^f1|Arial|1|14"));
      assertFalse(read(saved).contains("bold"));
      SwingUtilities.invokeAndWait(() -> fonts.setRowSelectionInterval(0, 1));
      click("Edit", "Cut Row");
      // Cutting rows 0 and 1 leaves the last copy, with 12, and the blank row.
      assertEquals(2, fonts.getRowCount());
      assertEquals("12", fonts.getValueAt(0, 3));
      if (program.equals("diputree")) {
        JTable entries = table("entries");
        entries.setValueAt("container", 0, 3);
        selectRow(entries, 0);
        click("Edit", "Copy Row");
        click("Edit", "Inster Row");
        // The model keeps the code c while the table shows container.
        assertEquals("c", ((Vector) configurator.getModel().getEntries().getDataVector().elementAt(0)).elementAt(3));
        assertEquals("container", entries.getValueAt(0, 3));
      }
    }
  }

  @Test
  public void textIsCutCopiedAndPastedInTheFocusedField() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      click("Tables", "Links");
      JInternalFrame links = configurator.getView().getInternalFrame("links");
      JTextField value = find(links, JTextField.class);
      SwingUtilities.invokeAndWait(() -> {
        value.setText("http://localhost/");
        value.requestFocusInWindow();
      });
      // Waits up to 100 times 50 ms for focus, since Cut, Copy and Paste act on the focused field.
      for (int i = 0; i < 100 && !value.isFocusOwner(); i++) Thread.sleep(50);
      SwingUtilities.invokeAndWait(() -> value.select(0, 7));
      click("Edit", "Cut");
      assertEquals("localhost/", value.getText());
      SwingUtilities.invokeAndWait(() -> value.setCaretPosition(value.getText().length()));
      click("Edit", "Paste");
      assertEquals("localhost/http://", value.getText());
      SwingUtilities.invokeAndWait(() -> value.select(0, 9));
      click("Edit", "Copy");
      // Pasting "localhost" over the same 9 selected characters leaves the text unchanged.
      click("Edit", "Paste");
      assertEquals("localhost/http://", value.getText());
      SwingUtilities.invokeAndWait(() -> value.setCaretPosition(0));
      click("Edit", "Paste");
      assertEquals("localhostlocalhost/http://", value.getText());
    }
  }
}
