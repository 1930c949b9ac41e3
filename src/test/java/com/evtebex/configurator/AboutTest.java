/*
 * Opens Help > About in each program and checks the dialog's title and the text of its label.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.Test;

/**
 * Job 14: Help > About.
 */
public class AboutTest extends Programs {
  @Test
  public void aboutOpensItsDialog() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      // Set up before the click, so the dialog is disposed once it is shown and answered then
      // yields it for the checks.
      CompletableFuture<JDialog> about = answer(JDialog.class, dialog -> dialog.dispose());
      click("Help", "About");
      assertEquals("about", answered(about).getTitle());
      assertEquals("configurator v2.2", find(answered(about), JLabel.class).getText());
    }
  }
}
