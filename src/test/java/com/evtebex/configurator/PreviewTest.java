/*
 * Checks, for both programs, that Preview > Browser 1 and Browser 2 write the current page to the
 * project's htmlsave path and then run the configured browser command on that file. Each browser
 * is a shell script that copies its first argument to a .seen file beside itself, so matching
 * contents show the browser was handed the saved page.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * Job 9: Preview saves the page to html file (save) and runs browser 1 or 2 with it.
 */
public class PreviewTest extends Programs {
  @Test
  public void previewSavesThePageAndRunsTheBrowser() throws Exception {
    for (String program : PROGRAMS) {
      start(program);
      click("File", "New project");
      File saved = new File(folder, "preview.html");
      configurator.getModel().getProject().DBSet("htmlsave", saved.getPath());
      for (int browser = 1; browser <= 2; browser++) {
        File script = write("browser" + browser, "#!/bin/sh\ncp \"$1\" \"$0.seen\"\n");
        assertTrue(script.setExecutable(true));
        configurator.getModel().getProject().DBSet("browser" + browser, script.getPath());
        // Renaming the first link to l1 or l2 makes each round's saved page differ, so the
        // contains check below shows this round really saved.
        configurator.getModel().getLinks().setValueAt("l" + browser, 0, 0);
        click("Preview", "Browser " + browser);
        File seen = new File(folder, "browser" + browser + ".seen");
        // The script may finish after the click returns, so poll up to 200 times at 50 ms, about
        // ten seconds, until the copy exists and matches.
        for (int i = 0; i < 200 && !(seen.exists() && read(seen).equals(read(saved))); i++) Thread.sleep(50);
        assertTrue(read(saved).contains("^l" + browser));
        assertEquals(read(saved), read(seen));
      }
    }
  }
}
