/*
 * Entries table with nine text columns, key first. Values pass through unchanged except that a key
 * is trimmed, and checkBlankRow runs after every write so it sees the stored value.
 */
package com.evtebex.configurator.model;

public class EntriesDiputab extends Entries
{
  public EntriesDiputab ()
  {
    addColumn("key");
    addColumn("text");
    addColumn("link");
    addColumn("icon (x)");
    addColumn("icon ( )");
    addColumn("font");
    addColumn("tip ( )");
    addColumn("tip (x)");
    addColumn("message");
  }
  
  public Object getValueAt(int i, int j)
  {
    return super.getValueAt(i, j);
  }
  
  public void reset ()
  {
  }
  
  public void setValueAt(Object value, int i, int j)
  {
    if (j == 0)
      value = ((String)value).trim();
    
    super.setValueAt(value, i, j);
    
    checkBlankRow();
  }
}
