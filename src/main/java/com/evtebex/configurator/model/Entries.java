/*
 * Common base type for the entries tables; its reset does nothing here.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

public class Entries extends DBTable
{
  public void reset()
  {
  }
}
