/*
 * Table model with a key column and a handler column. A key is trimmed before it is stored, and
 * checkBlankRow runs after every write so it sees the new value.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

import javax.swing.event.TableModelListener;

public class Contracted extends DBTable implements TableModelListener
{
  public Contracted ()
  {
    addColumn("key");
    addColumn("handler");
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
