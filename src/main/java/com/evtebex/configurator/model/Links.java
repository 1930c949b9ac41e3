/*
 * Link table with key, URL and frame columns. A key is trimmed before it is stored, and
 * checkBlankRow runs after each write.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

import java.util.Vector;

import javax.swing.event.TableModelListener;

public class Links extends DBTable implements TableModelListener
{
  public Links ()
  {
    addColumn("key");
    addColumn("URL");
    addColumn("frame");
  }
  
  public Vector DBGetKeys()
  {
    // A single space goes at index 0, ahead of the keys.
    Vector keys = super.DBGetKeys();

    keys.insertElementAt(" ", 0);

    return keys;
  }

  public Object getValueAt(int i, int j)
  {
    return super.getValueAt(i, j);
  }
  
  public void setValueAt(Object value, int i, int j)
  {
    if (j == 0)
      value = ((String)value).trim();

    super.setValueAt(value, i, j);
    
    checkBlankRow();
  }
}
