/*
 * Image table whose x, y, width and height columns hold integers. A key is trimmed, and
 * checkBlankRow runs after every write.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

import java.awt.Toolkit;
import java.util.Vector;

public class Images extends DBTable
{
  public Images ()
  {
    addColumn("key");
    addColumn("URL");
    addColumn("x");
    addColumn("y");
    addColumn("width");
    addColumn("height");
  }
  
  public Vector DBGetKeys()
  {
    Vector keys = super.DBGetKeys();

    // A single space goes at index 0, ahead of the keys.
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
    
    // Columns 2 to 5 are normalised to integer strings, so 007 becomes 7. Input that will not
    // parse beeps and keeps the stored value.
    if (j >= 2 && j <= 5)
    {
      try
      {
        value = new Integer(value.toString()).toString();
      }
      catch (Exception e)
      {
        Toolkit.getDefaultToolkit().beep();
        value = getValueAt(i, j);
      }
    }
    
    super.setValueAt(value, i, j);
    
    checkBlankRow();
  }
}
