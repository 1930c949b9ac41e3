/*
 * Font-profile table with key, name, type and size columns, where a new row gets type 0, shown as
 * plain, and size 15. The type is stored as a numeric code but shown as a word, the size must be
 * an integer, and a bad entry beeps and keeps the old value. The key list from DBGetKeys starts
 * with defaultfont and tipdefaultfont whether or not rows for them exist.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

import java.awt.Toolkit;
import java.util.Vector;

public class Fonts extends DBTable
{
  public Fonts ()
  {
    addColumn("key");
    addColumn("name");
    addColumn("type");
    addColumn("size");
    
    Vector row = new Vector(4);
    
    row.setSize(4);
    
    row.setElementAt("0", 2);
    row.setElementAt("15", 3);
    
    // The first addColumn already made checkBlankRow add a row, whose type and size were cut off
    // while it had one column. The default row goes in after it and that row 0 is removed, so the
    // table starts with one default row; any failure is ignored.
    addRow(row);
    
    try
    {
      removeRow(0);
    }
    catch (Exception e) {}
  }
  
  /**
   * Removes the first case-insensitive match of each name and reinserts both in lower case at the
   * front. For example, [DefaultFont, title] becomes [defaultfont, tipdefaultfont, title].
   */
  public Vector DBGetKeys()
  {
    Vector keys = super.DBGetKeys();

    for (int i = 0; i < keys.size(); i++)
    {
      if (keys.elementAt(i) != null && ((String)keys.elementAt(i)).toLowerCase().equals("defaultfont"))
      {
        keys.removeElementAt(i);
        break;
      }
    }
    
    for (int i = 0; i < keys.size(); i++)
    {
      if (keys.elementAt(i) != null && ((String)keys.elementAt(i)).toLowerCase().equals("tipdefaultfont"))
      {
        keys.removeElementAt(i);
        break;
      }
    }

    keys.insertElementAt("tipdefaultfont", 0);
    keys.insertElementAt("defaultfont", 0);

    return keys;
  }

  /**
   * Keeps a trailing row whose key is empty. An empty table gets one such row, and a new one is
   * appended whenever the last row's key is non-empty, as happens right after a key is typed into
   * it.
   */
  public void checkBlankRow()
  {
    if (getRowCount() - 1 < 0)
    {
      Vector row = new Vector(4);
      
      row.setSize(4);
      
      row.setElementAt("0", 2);
      row.setElementAt("15", 3);
      
      addRow(row);
      
      return;
    }
    
    String value = (String)getValueAt(getRowCount() - 1, 0);

    if (value != null && value.length() > 0)
    {
      Vector row = new Vector(4);
      
      row.setSize(4);
      
      row.setElementAt("0", 2);
      row.setElementAt("15", 3);
      
      addRow(row);
    }
  }
  
  public Object getValueAt(int i, int j)
  {
    Object obj = super.getValueAt(i, j);
    
    if (j == 2 && obj != null)
    {
      // The stored code must parse as an integer, and a code outside 0 to 3 is shown as the number
      // itself.
      switch (new Integer((String)obj).intValue())
      {
      case 0:
        obj = "plain";
        break;
      case 1:
        obj = "bold";
        break;
      case 2:
        obj = "italic";
        break;
      case 3:
        obj = "bold & italic";
        break;
      }
    }
    
    return obj;
  }
  
  public void setValueAt(Object value, int i, int j)
  {
    if (j == 0)
      value = ((String)value).trim();
    
    if (j == 2)
    {
      if (value.equals("plain"))
        value = new Integer(0).toString();
      
      if (value.equals("bold"))
        value = new Integer(1).toString();
      
      if (value.equals("italic"))
        value = new Integer(2).toString();
      
      if (value.equals("bold & italic"))
        value = new Integer(3).toString();

      // Any other word beeps and keeps the stored code, which getValueAt must parse.
      try
      {
        value = new Integer(value.toString()).toString();
      }
      catch (Exception e)
      {
        Toolkit.getDefaultToolkit().beep();
        value = super.getValueAt(i, j);
      }
    }
    
    // The size must parse as an integer with no spaces. For example, 012 is stored as 12, while 12
    // with a trailing space beeps and keeps the old size.
    if (j == 3)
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
