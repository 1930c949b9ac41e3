/*
 * Base for options tables, with an empty reset and a top/bottom position list.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

public class Options extends DBTable
{
  public void reset()
  {
  }

  public String[] positionList = {"top", "bottom"};
}
