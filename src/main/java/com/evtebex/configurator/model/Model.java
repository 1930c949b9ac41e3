/*
 * Keeps every table and word list of a project in one Hashtable under fixed lower-case keys, with
 * a typed getter for each. Subclasses fill the map in their constructors and supply resetEntries
 * and resetOptions, which pick the entries and options classes for their variant. Each reset
 * method puts a fresh instance under its key, so any code still holding the previous object keeps
 * editing a table the model no longer holds.
 */
package com.evtebex.configurator.model;

import java.util.Hashtable;
import java.util.Vector;

public abstract class Model extends Hashtable
{
  /**
   * A getter returns null when the key was never stored, and a value of another type under the key
   * makes the cast throw ClassCastException.
   */
  public Contracted getContracted()
  {
    return (Contracted)get("contracted");
  }
  
  public Entries getEntries()
  {
    return (Entries)get("entries");
  }
  
  /**
   * The word lists are plain Vectors of strings, unlike the tables.
   */
  public Vector getEntriesStates()
  {
    return (Vector)get("entriesstates");
  }
  
  public Vector getEntriesTypes()
  {
    return (Vector)get("entriestypes");
  }

  public Expanded getExpanded()
  {
    return (Expanded)get("expanded");
  }

  public ExternalHandlers getExternalHandlers()
  {
    return (ExternalHandlers)get("externalhandlers");
  }

  public Fonts getFonts()
  {
    return (Fonts)get("fonts");
  }
  
  public Vector getFontsAlignments()
  {
    return (Vector)get("fontsalignments");
  }
  
  public Vector getFontsTypes()
  {
    return (Vector)get("fontstypes");
  }
  
  public Images getImages()
  {
    return (Images)get("images");
  }

  public InternalHandlers getInternalHandlers()
  {
    return (InternalHandlers)get("internalhandlers");
  }
  
  public Vector getInternalTypes()
  {
    return (Vector)get("internaltypes");
  }
  
  public Links getLinks()
  {
    return (Links)get("links");
  }
  
  public Options getOptions()
  {
    return (Options)get("options");
  }
  
  public OptionsTransient getOptionsTransient()
  {
    return (OptionsTransient)get("optionstransient");
  }

  public Project getProject()
  {
    return (Project)get("project");
  }

  public Selected getSelected()
  {
    return (Selected)get("selected");
  }
  
  public Vector getTableTypes()
  {
    return (Vector)get("tabletypes");
  }

  public void resetContracted ()
  {
    put("contracted", new Contracted());
  }

  public abstract void resetEntries();

  public void resetExpanded ()
  {
    put("expanded", new Expanded());
  }
  
  public void resetExternalHandlers ()
  {
    put("externalhandlers", new ExternalHandlers());
  }

  public void resetFonts ()
  {
    put("fonts", new Fonts());
  }

  public void resetImages ()
  {
    put("images", new Images());
  }

  public void resetInternalHandlers ()
  {
    put("internalhandlers", new InternalHandlers());
  }

  public void resetLinks ()
  {
    put("links", new Links());
  }
  
  public abstract void resetOptions();
  
  public void resetOptionsTransient()
  {
    put("optionstransient", new OptionsTransient());

  }
  public void resetProject ()
  {
    put("project", new Project());
  }

  public void resetSelected ()
  {
    put("selected", new Selected());
  }
}
