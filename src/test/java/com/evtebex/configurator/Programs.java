package com.evtebex.configurator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.After;

/**
 * Test base: starts the programs as their main methods do, works their menus on the event thread,
 * and answers their modal dialogs from another thread.
 */
public abstract class Programs {
  /**
   * A page with a doctype, a comment, text and other tags around the applet, and a later applet.
   */
  public static final String PAGE =
      "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2 Final//EN\">\n"
    + "<HTML><HEAD><TITLE>menu</TITLE>\n<!-- not this <APPLET> -->\n"
    + "<SCRIPT>if (a<b) top.go();</SCRIPT></HEAD>\n<BODY bgcolor=white>\n<P>Text &amp; more</P>\n"
    + "<applet name=\"menu\" width=\"300\" height=\"200\" codebase=\"classes\" MAYSCRIPT code=old.class>\n"
    + "<param name=\"recordseparator\" value=\"^\">\n<PARAM NAME=\"fieldseparator\" VALUE=\"|\">\n"
    + "<param name=\"entries\" value=\"\n^e1|Home|l1\n^e2|News\">\n"
    + "<param name=\"links\" value=\"^l1|http://localhost/|_top\">\n"
    + "<param name=\"images\" value=\"^i1|a.gif|0|0|10|20\">\n"
    + "<param name=\"fonts\" value=\"^f1|Arial|1|12\">\n"
    + "<param name=\"options\" value=\"^tipwait|900\">\n"
    + "<param name=\"selected\" value=\"^e1|h1\">\n"
    + "</applet>\n<P>after</P><APPLET code=\"other.class\"><PARAM name=\"a\" value=\"b\"></APPLET>\n"
    + "</BODY></HTML>\n";

  protected static final String[] PROGRAMS = {"diputab", "diputree"};

  protected Configurator configurator;

  protected File folder;

  /**
   * Starts the program, "diputab" or "diputree", as its main does.
   */
  protected Configurator start(String program) throws Exception {
    // A test may start both programs in turn, so the previous window is disposed and only one
    // stays open.
    if (configurator != null) configurator.getView().dispose();
    configurator = program.equals("diputab") ? (Configurator) new Diputab() : new Diputree();
    // Each start gets a fresh temporary folder, so files written for one program never show up in
    // the next program's run.
    folder = Files.createTempDirectory(program).toFile();
    return configurator;
  }

  @After
  public void close() {
    if (configurator != null) configurator.getView().dispose();
  }

  protected File write(String name, String text) throws Exception {
    File file = new File(folder, name);
    // ISO-8859-1 maps each byte to one char, so write and read give back the same text byte for
    // byte.
    Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
    return file;
  }

  protected static String read(File file) throws Exception {
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
  }

  /**
   * Sets the project's html file (load) to the page and loads it, as File > Load html file does
   * once a file is chosen.
   */
  protected boolean load(File page) throws Exception {
    configurator.getModel().getProject().DBSet("htmlload", page.getAbsolutePath());
    return onEventThread(() -> configurator.getController().htmlLoad(false));
  }

  protected void save(File page) throws Exception {
    configurator.getModel().getProject().DBSet("htmlsave", page.getAbsolutePath());
    onEventThread(() -> configurator.getController().htmlSave(false));
  }

  /**
   * invokeAndWait only takes a Runnable, so the array carries the result out of the lambda, and
   * checked exceptions are wrapped because run() can't throw them.
   */
  protected static <T> T onEventThread(java.util.concurrent.Callable<T> call) throws Exception {
    Object[] result = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        result[0] = call.call();
      }
      catch (Exception exception) {
        throw new RuntimeException(exception);
      }
    });
    return (T) result[0];
  }

  /**
   * Clicks a menu item, e.g. click("File", "New project"), on the event thread.
   */
  protected void click(String menu, String item) throws Exception {
    click(menuItem(menu, item));
  }

  protected static void click(AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(() -> button.doClick());
  }

  protected JMenuItem menuItem(String menu, String item) {
    for (int i = 0; i < configurator.getView().getJMenuBar().getMenuCount(); i++) {
      JMenu jmenu = configurator.getView().getJMenuBar().getMenu(i);
      // The loop condition skips the items of other menus, and getItem gives null for separators,
      // hence the null check.
      for (int j = 0; jmenu.getText().equals(menu) && j < jmenu.getItemCount(); j++) {
        if (jmenu.getItem(j) != null && jmenu.getItem(j).getText().equals(item)) return jmenu.getItem(j);
      }
    }
    // A missing or renamed item fails the test with its path rather than a NullPointerException
    // later.
    throw new AssertionError("no menu item " + menu + " > " + item);
  }

  /**
   * The first component of the given type under container, depth first, or null.
   */
  protected static <T> T find(Container container, Class<T> type) {
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) return (T) component;
      if (component instanceof Container) {
        T found = find((Container) component, type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Every component of the given type under container, depth first, leaving out the parts of
   * combo boxes.
   */
  protected static <T> List<T> all(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add((T) component);
      // Combo boxes are not walked, so their arrow button and editor are not counted among the
      // dialog's or window's own components.
      if (component instanceof Container && !(component instanceof JComboBox)) found.addAll(all((Container) component, type));
    }
    return found;
  }

  /**
   * Waits on another thread for a modal dialog that holds a component of the given type, and hands
   * that component to answer on the event thread. get() on the result gives the component.
   */
  protected static <T> CompletableFuture<T> answer(Class<T> type, Consumer<T> answer) {
    // Runs on another thread because a click opens the modal dialog inside invokeAndWait, and that
    // call doesn't return until the dialog closes. Start this before the click.
    return CompletableFuture.supplyAsync(() -> {
      try {
        // 400 tries at 50 ms gives about 20 seconds before giving up.
        for (int i = 0; i < 400; i++) {
          for (Window window : Window.getWindows()) {
            // Only showing dialogs count, and the dialog itself may be of the wanted type, as with
            // JDialog.
            T found = !(window instanceof Dialog && window.isShowing()) ? null : type.isInstance(window) ? (T) window : find((Container) window, type);
            if (found != null) {
              SwingUtilities.invokeAndWait(() -> answer.accept(found));
              return found;
            }
          }
          Thread.sleep(50);
        }
      }
      catch (Exception exception) {
        throw new RuntimeException(exception);
      }
      throw new AssertionError("no dialog with a " + type.getSimpleName());
    });
  }

  protected static <T> T answered(CompletableFuture<T> future) throws Exception {
    // The wait is bounded at 30 seconds, longer than the 20 seconds of polling, so the polling's
    // AssertionError comes out through get instead of a timeout.
    return future.get(30, TimeUnit.SECONDS);
  }
}
