/*
 * Entries table for a tree, with thirteen columns. The type and state columns are stored as
 * one-letter codes but shown as words. getValueAt expands the codes and setValueAt folds the words
 * back, so what is displayed and what is stored stay in step.
 */
package com.evtebex.configurator.model;

import java.util.Vector;

public class EntriesDiputree extends Entries
{
  public EntriesDiputree ()
  {
    addColumn("key");
    addColumn("text");
    addColumn("parent");
    addColumn("type");
    addColumn("state");
    addColumn("links");
    addColumn("icon ( )");
    addColumn("icon (x)");
    addColumn("font");
    addColumn("align.");
    addColumn("tip ( )");
    addColumn("tip (x)");
    addColumn("message");
  }
  
  /**
   * A single space is put at index 0, ahead of the keys returned by DBTable.
   */
  public Vector DBGetKeys()
  {
    Vector keys = super.DBGetKeys();

    keys.insertElementAt(" ", 0);

    return keys;
  }

  public Object getValueAt(int i, int j)
  {
    Object obj = super.getValueAt(i, j);
    
    // A stored c becomes container and n becomes non-container; any other stored value is returned
    // as it is.
    if (j == 3 && obj != null)
    {
      if (obj.equals("c"))
        obj = "container";
      
      if (obj.equals("n"))
        obj = "non-container";
    }

    if (j == 4 && obj != null)
    {
      if (obj.equals("c"))
        obj = "closed";
      
      if (obj.equals("o"))
        obj = "opened";
    }

    return obj;
  }
  
  public void reset ()
  {
  }
  
  public void setValueAt(Object value, int i, int j)
  {
    if (j == 0)
      value = ((String)value).trim();

    // Words other than the two known ones are stored unchanged, with no check, and value must be
    // non-null here.
    if (j == 3)
    {
      if (value.equals("container")) value = "c";
      if (value.equals("non-container")) value = "n";
    }

    if (j == 4)
    {
      if (value.equals("closed")) value = "c";
      if (value.equals("opened")) value = "o";
    }

    super.setValueAt(value, i, j);
    
    checkBlankRow();
  }
}
