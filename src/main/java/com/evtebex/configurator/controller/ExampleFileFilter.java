package com.evtebex.configurator.controller;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that lets folders through and files with one of the given extensions,
 * compared without case.
 */
public class ExampleFileFilter extends FileFilter {
  /**
   * The extensions, lowercase and without the dot.
   */
  private Vector       extensions = new Vector();
  private String       description;

  /**
   * Filter for one extension, e.g. ("html", "html files").
   */
  public ExampleFileFilter(String extension, String description) {
    this.description = description;
    addExtension(extension);
  }

  /**
   * Folders are always accepted, so the user can move through them.
   */
  public boolean accept(File file) {
    if (file.isDirectory()) return true;
    String name = file.getName();
    int i = name.lastIndexOf('.');
    // i > 0 rules out names without a dot and names whose only dot comes first, such as ".html".
    // "Page.HTML" gives "html".
    return (i > 0)&&(extensions.contains(name.substring(i + 1).toLowerCase()));
  }

  public void addExtension(String extension) {
    // Stored lowercase so that accept can compare without case. A duplicate is kept, and
    // getDescription shows it twice.
    extensions.addElement(extension.toLowerCase());
  }

  /**
   * The description with the extensions, e.g. "html files (*.html, *.htm)".
   */
  public String getDescription() {
    StringBuffer stringbuffer = new StringBuffer(description).append(" (");
    for (int i = 0; i < extensions.size(); i++) {
      if (i > 0) stringbuffer.append(", ");
      stringbuffer.append("*.").append(extensions.elementAt(i));
    }
    return stringbuffer.append(")").toString();
  }
}
