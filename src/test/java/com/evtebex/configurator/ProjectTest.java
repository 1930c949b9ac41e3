/*
 * Drives the File menu's project commands in both programs and checks the settings the project
 * keeps. File choosers and the settings dialog are modal, and click waits on the event thread
 * while one is open. So each test first starts an answer future that looks for the dialog from
 * another thread, then clicks the menu item, then waits on the future with answered.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtebex.configurator.model.Model;
import com.evtebex.configurator.model.Project;
import com.evtebex.editablefields.EditableField;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Jobs 5 to 8: Save project, Load project, Close project and Project settings.
 */
public class ProjectTest extends Programs {
  /**
   * Answers the next file chooser by selecting file and approving it, as a user pressing the
   * chooser's accept button would.
   */
  private CompletableFuture<JFileChooser> choose(File file) {
    return answer(JFileChooser.class, chooser -> {
      chooser.setSelectedFile(file);
      chooser.approveSelection();
    });
  }

  @Test
  public void saveProjectWritesTheSettingsToAPrjFile() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      configurator.getModel().getProject().DBSet("htmlload", "/tmp/page.html");
      // The chosen name has no extension, yet the file checked below is work.prj, so saving adds
      // the .prj suffix.
      CompletableFuture<JFileChooser> chooser = choose(new File(folder, "work"));
      click("File", "Save project");
      answered(chooser);
      // Records end with the platform line separator. htmlsave is empty, so it is written as its
      // key alone with no field separator, and the two browser values are those a new project
      // starts with.
      String newline = System.getProperty("line.separator");
      assertEquals("^autoloadhtml|1" + newline + "^savedefaults|0" + newline + "^htmlload|/tmp/page.html" + newline + "^htmlsave" + newline
        + "^browser1|explorer" + newline + "^browser2|C:\\Program Files\\Netscape\\Communicator\\Program\\netscape" + newline, read(new File(folder, "work.prj")));
    }
  }

  @Test
  public void loadProjectReadsTheSettingsAndAutoloadsThePage() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      File page = write("page.html", PAGE);
      // Closing first gives each round a fresh model, so in the autoload 0 round nothing is left
      // over from the earlier round's page.
      for (String autoload : new String[] {"0", "1"}) {
        click("File", "Close project");
        // The project file is written with plain \n line ends whatever the platform.
        File project = write("work.prj", "^autoloadhtml|" + autoload + "\n^htmlload|" + page + "\n^htmlsave|" + folder + "/out.html\n^browser1|/bin/true\n");
        CompletableFuture<JFileChooser> chooser = choose(project);
        click("File", "Load project");
        answered(chooser);
        Project settings = configurator.getModel().getProject();
        assertEquals(page.getPath(), settings.DBGet("htmlload", 1));
        assertEquals(folder + "/out.html", settings.DBGet("htmlsave", 1));
        assertEquals("/bin/true", settings.DBGet("browser1", 1));
        // With autoloadhtml 1 the page named by htmlload is loaded, filling the entries table (e1
        // comes from PAGE) and opening the entries frame; with 0 neither happens.
        assertEquals(autoload.equals("1"), configurator.getModel().getEntries().DBGet("e1", 1) != null);
        assertEquals(autoload.equals("1"), configurator.getView().getInternalFrame("entries") != null);
      }
    }
  }

  @Test
  public void closeProjectLeavesAFreshModelAndTheInitialState() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      load(write("page.html", PAGE));
      // Opening the Fonts frame gives Close project an internal frame to remove.
      click("Tables", "Fonts");
      Model loaded = configurator.getModel();
      click("File", "Close project");
      // Close project replaces the model with a new one rather than clearing the old one.
      assertNotSame(loaded, configurator.getModel());
      assertNull(configurator.getModel().getEntries().DBGet("e1", 1));
      assertEquals("", configurator.getModel().getProject().DBGet("htmlload", 1));
      // No internal frames are left, and the menus return to the state right after start.
      assertEquals(0, find(configurator.getView().getContentPane(), JDesktopPane.class).getAllFrames().length);
      assertTrue(menuItem("File", "New project").isEnabled());
      assertFalse(menuItem("File", "Save html file").isEnabled());
      assertFalse(menuItem("Tables", "Entries").isEnabled());
    }
  }

  @Test
  public void projectSettingsOkStoresAndCancelDrops() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      // Smallest width of any part inside an editable field over both dialogs; it starts at
      // MAX_VALUE so the first part seen sets it.
      int[] width = {Integer.MAX_VALUE};
      for (String button : new String[] {"OK", "Cancel"}) {
        // The answer fills the first four text fields with the button's name and index, such as
        // OK0 to OK3, clears the check box and presses that button.
        CompletableFuture<JDialog> dialog = answer(JDialog.class, settings -> {
          for (EditableField field : all(settings, EditableField.class)) {
            for (Component part : ((Container) field).getComponents()) width[0] = Math.min(width[0], part.getWidth());
          }
          List<JTextField> fields = all(settings, JTextField.class);
          // The first four text fields in depth-first order are htmlload, htmlsave, browser1 and
          // browser2, as the assertions below show.
          for (int i = 0; i < 4; i++) fields.get(i).setText(button + i);
          find(settings, JCheckBox.class).setSelected(false);
          for (JButton ok : all(settings, JButton.class)) if (ok.getText().equals(button)) ok.doClick();
        });
        click("File", "Project settings");
        // Either button closes the dialog.
        assertFalse(answered(dialog).isShowing());
      }
      // each field laid out its parts
      assertTrue(width[0] > 0);
      Project settings = configurator.getModel().getProject();
      // The OK round's values remain after the Cancel round, showing Cancel dropped Cancel0 to
      // Cancel3.
      assertEquals("OK0", settings.DBGet("htmlload", 1));
      assertEquals("OK1", settings.DBGet("htmlsave", 1));
      assertEquals("OK2", settings.DBGet("browser1", 1));
      assertEquals("OK3", settings.DBGet("browser2", 1));
      // The cleared check box is stored as "0" under autoloadhtml.
      assertEquals("0", settings.DBGet("autoloadhtml", 1));
    }
  }
}
