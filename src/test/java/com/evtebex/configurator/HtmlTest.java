/*
 * Loads and saves pages through each program and checks the model, the frames and the written
 * text. A load fills the tables from the applet's PARAMs and attributes. A save keeps the text
 * around the applet as read, rebuilds the APPLET tag and its PARAMs, and gives a page that loads
 * back into equal tables. Failed loads show a message, and the next good load still works.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evtebex.configurator.model.Model;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Jobs 3 and 4: Load html file and Save html file, through Controller as the programs join it.
 */
public class HtmlTest extends Programs {
  /**
   * Names of the model tables to compare after a reload; those for which before.get gives null are
   * skipped.
   */
  private static final String[] TABLES = {"entries", "links", "images", "fonts", "options", "internalhandlers", "externalhandlers", "selected", "expanded", "contracted"};

  @Test
  public void loadFillsTheTablesAndOpensEntries() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      assertTrue(load(write("page.html", PAGE)));
      Model model = configurator.getModel();
      // Trailing null cells are cut from each record, so [e2, News, null] prints as [e2, News].
      assertEquals("[[e1, Home, l1], [e2, News]]", model.getEntries().DBGetNonBlank().toString().replaceAll("(, null)+\\]", "]"));
      assertEquals("http://localhost/", model.getLinks().DBGet("l1", 1));
      assertEquals("20", model.getImages().DBGet("i1", 5));
      assertEquals("1", model.getFonts().DBGet("f1", 2));
      assertEquals("900", model.getOptions().DBGet("tipwait", 1));
      assertEquals("h1", model.getSelected().DBGet("e1", 1));
      // The applet's own attributes end up in the transient options: name, width, height and
      // codebase.
      assertEquals("menu", model.getOptionsTransient().DBGet("name", 1));
      assertEquals("300", model.getOptionsTransient().DBGet("appletwidth", 1));
      assertEquals("200", model.getOptionsTransient().DBGet("appletheight", 1));
      assertEquals("classes", model.getOptionsTransient().DBGet("codebase", 1));
      // The two entries and the blank row.
      assertEquals(3, find(configurator.getView().getInternalFrame("entries"), JTable.class).getRowCount());
      click("Tables", "Options");
      assertTrue(hasText(configurator.getView().getInternalFrame("options"), "menu"));
      assertTrue(hasText(configurator.getView().getInternalFrame("options"), "classes"));
      // values written without quotes or in single quotes
      String page = PAGE.replace("width=\"300\" height=\"200\" codebase=\"classes\"", "width=480 height=120 codebase=classes")
        .replace("name=\"links\"", "name=links").replace("value=\"^f1|Arial|1|12\"", "value='^f1|Arial|1|12'");
      // The same program is started again to load the changed page.
      start(program);
      assertTrue(load(write("unquoted.html", page)));
      model = configurator.getModel();
      assertEquals("http://localhost/", model.getLinks().DBGet("l1", 1));
      assertEquals("1", model.getFonts().DBGet("f1", 2));
      assertNotNull(configurator.getView().getInternalFrame("entries"));
      click("Tables", "Options");
      for (String value : new String[] {"480", "120", "classes"}) assertTrue(value, hasText(configurator.getView().getInternalFrame("options"), value));
      File saved = new File(folder, "unquoted-saved.html");
      save(saved);
      String text = read(saved);
      // The tag is rebuilt in upper case with double quotes around each value, and the text before
      // it is kept as read.
      assertTrue(text.startsWith(page.substring(0, page.indexOf("<applet")) + "<APPLET name=\"menu\" MAYSCRIPT width=\"480\" height=\"120\" code=\"" + program + ".class\" archive=\"" + program + ".jar\" codebase=\"classes\">"));
      // After the applet, the page text is written back unchanged.
      assertTrue(text.endsWith("</APPLET>" + page.substring(page.indexOf("</applet>") + "</applet>".length())));
    }
  }

  /**
   * Searches the container tree depth first for a text field that holds exactly text.
   */
  private static boolean hasText(java.awt.Container container, String text) {
    for (java.awt.Component component : container.getComponents()) {
      if (component instanceof JTextField && ((JTextField) component).getText().equals(text)) return true;
      if (component instanceof java.awt.Container && hasText((java.awt.Container) component, text)) return true;
    }
    return false;
  }

  @Test
  public void saveKeepsThePageAndRebuildsTheApplet() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      load(write("page.html", PAGE));
      // Sets the target of link l1 to _self, to see it survive the round trip.
      configurator.getModel().getLinks().setValueAt("_self", 0, 2);
      File saved = new File(folder, "saved.html");
      save(saved);
      String text = read(saved);
      int start = PAGE.indexOf("<applet");
      int end = PAGE.indexOf("</applet>") + "</applet>".length();
      assertTrue(text.startsWith(PAGE.substring(0, start) + "<APPLET name=\"menu\" MAYSCRIPT width=\"300\" height=\"200\" code=\"" + program + ".class\" archive=\"" + program + ".jar\" codebase=\"classes\">"));
      assertTrue(text.endsWith("</APPLET>" + PAGE.substring(end)));
      // recordseparator is written among the PARAMs with the value ^.
      assertTrue(text.contains("<PARAM name=\"recordseparator\" value=\"^\">"));
      Model before = configurator.getModel();
      start(program);
      load(saved);
      for (String table : TABLES) {
        // The toString of each table must match before and after reloading the saved page.
        if (before.get(table) != null) assertEquals(table, before.get(table).toString(), configurator.getModel().get(table).toString());
      }
      assertEquals("_self", configurator.getModel().getLinks().DBGet("l1", 2));
    }
  }

  /**
   * The default page of New project, with the handler, expanded and contracted tables filled, comes
   * back whole after Save html file and Load html file.
   */
  @Test
  public void savedHandlersExpandedAndContractedLoadAgain() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      Model model = configurator.getModel();
      // The handler table gets h1 with add, which comes back as code 1 after the reload.
      model.getInternalHandlers().setValueAt("h1", 0, 0);
      model.getInternalHandlers().setValueAt("add", 0, 1);
      model.getExternalHandlers().setValueAt("x1", 0, 0);
      model.getExternalHandlers().setValueAt("alert()", 0, 1);
      if (program.equals("diputree")) {
        model.getExpanded().setValueAt("e1", 0, 0);
        model.getExpanded().setValueAt("h1", 0, 1);
        model.getContracted().setValueAt("e1", 0, 0);
        model.getContracted().setValueAt("x1", 0, 1);
      }
      File saved = new File(folder, "new.html");
      save(saved);
      String text = read(saved);
      // A New project page saves as the default page, with an empty applet name.
      assertTrue(text.startsWith("<HTML>\n<HEAD>\n<TITLE>" + program + "\n</TITLE>\n</HEAD>\n<BODY>\n<APPLET name=\"\" MAYSCRIPT"));
      assertTrue(text.endsWith("</APPLET>\n</BODY>\n</HTML>\n"));
      start(program);
      assertTrue(load(saved));
      model = configurator.getModel();
      assertEquals("1", model.getInternalHandlers().DBGet("h1", 1));
      assertEquals("alert()", model.getExternalHandlers().DBGet("x1", 1));
      if (program.equals("diputree")) {
        assertEquals("h1", model.getExpanded().DBGet("e1", 1));
        assertEquals("x1", model.getContracted().DBGet("e1", 1));
      }
    }
  }

  @Test
  public void loadErrorsAreShownAndTheProgramGoesOn() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      // A file that does not exist fails when it is read.
      assertTrue(loadFails(new File(folder, "missing.html")).startsWith("error while loading "));
      // The page ends inside the APPLET start tag, so parsing fails.
      assertTrue(loadFails(write("open.html", "<HTML><BODY><APPLET code=\"a.class\"\n")).startsWith("error while parsing "));
      // A page with no APPLET element parses but gives nothing to load.
      assertTrue(loadFails(write("plain.html", "<HTML><BODY><P>no applet</P></BODY></HTML>")).startsWith("no applet definition found in "));
      // The failed loads leave the project's htmlsave empty.
      assertEquals("", configurator.getModel().getProject().DBGet("htmlsave", 1));
      assertTrue(load(write("page.html", PAGE)));
      // A good load afterwards still fills the tables.
      assertNotNull(configurator.getModel().getEntries().DBGet("e2", 1));
    }
  }

  private String loadFails(File page) throws Exception {
    // Answers the error message with OK, so load returns false and the message text can be read.
    CompletableFuture<JOptionPane> message = answer(JOptionPane.class, pane -> pane.setValue(JOptionPane.OK_OPTION));
    assertFalse(load(page));
    return (String) answered(message).getMessage();
  }
}
