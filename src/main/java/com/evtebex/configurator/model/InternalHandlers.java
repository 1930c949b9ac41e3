/*
 * Handler table whose type column is stored as a code from 0 to 4 but shown as load, add, set,
 * delete or setselected. getValueAt and setValueAt translate in opposite directions, and the word
 * order matches the internaltypes list the models build.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

import java.awt.Toolkit;

import javax.swing.event.TableModelListener;

public class InternalHandlers extends DBTable implements TableModelListener
{
  public InternalHandlers ()
  {
    addColumn("key");
    addColumn("type");
    addColumn("table");
    addColumn("param 1");
    addColumn("param 2");
    addColumn("param 3");
  }
  
  public Object getValueAt(int i, int j)
  {
    Object obj = super.getValueAt(i, j);

    if (j == 1 && obj != null)
    {
      // The stored type must parse as an integer, and a code outside 0 to 4 is shown as the number
      // itself.
      switch (new Integer((String)obj).intValue())
      {
      case 0:
        obj = "load";
        break;
      case 1:
        obj = "add";
        break;
      case 2:
        obj = "set";
        break;
      case 3:
        obj = "delete";
        break;
      case 4:
        obj = "setselected";
        break;
      }
    }

    return obj;
  }

  public void setValueAt(Object value, int i, int j)
  {
    if (j == 0)
      value = ((String)value).trim();

    // Any other word beeps and keeps the stored code, which getValueAt must parse.
    if (j == 1)
    {
      // For example, setselected becomes 4, while a typed 7 passes the parse and is stored and
      // shown as 7.
      if (value.equals("load"))
        value = new Integer(0).toString();
      
      if (value.equals("add"))
        value = new Integer(1).toString();
      
      if (value.equals("set"))
        value = new Integer(2).toString();
      
      if (value.equals("delete"))
        value = new Integer(3).toString();
      
      if (value.equals("setselected"))
        value = new Integer(4).toString();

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

    super.setValueAt(value, i, j);
    
    checkBlankRow();
  }
}
