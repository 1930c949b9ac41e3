/*
 * Options table for the tab variant, with one row per option name and its default value, filled by
 * DBSet in the constructor. Colours are six-digit hex RGB strings and flags are 1 or 0. The two
 * font profile names match the names Fonts lists first.
 */
package com.evtebex.configurator.model;

public class OptionsDiputab extends Options
{
  public OptionsDiputab()
  {
    addColumn("option");
    addColumn("value");
    
    DBSet("backgroundcolor", "C0C0C0");      // Color 192 192 192
    DBSet("foregroundcolor", "C0C0C0");      // Color 192 192 192
    DBSet("highcolor", "FFFFFF");            // Color 255 255 255
    DBSet("lowcolor", "000000");             // Color 0 0 0
    DBSet("shadecolor", "808080");           // Color 128 128 128
    DBSet("textcolor", "000000");            // Color 0 0 0
    DBSet("selectedcolor", "404040");        // Color 64 64 64
    DBSet("mouseovercolor", "FFFFFF");       // Color 255 255 255
    DBSet("tipcolor", "000000");             // Color 0 0 0
    DBSet("tipbackgroundcolor", "FFFF80");   // Color 255 255 128
    DBSet("underlinecolor", "000080");       // Color 0 0 128
    
    DBSet("mouseover", "1");                 // MouseOver on
    DBSet("underline", "0");                 // Underline off
    DBSet("marginleft", "0");
    DBSet("marginright", "0");
    DBSet("baseline", "30");
    DBSet("tabheight", "25");
    DBSet("indent", "0");
    DBSet("overlap", "2");
    DBSet("connectlineleft", "0");
    DBSet("connectlineright", "0");
    // The default, top, is the first word in positionList.
    DBSet("position", "top");
    DBSet("textup", "3");
    DBSet("textdown", "3");
    DBSet("textleft", "5");
    DBSet("textright", "5");
    DBSet("imageleft", "5");
    DBSet("frame", "_blank");
    DBSet("fontprofile", "defaultfont");
    DBSet("tipwait", "1500");
    DBSet("tipfontprofile", "tipdefaultfont");
    DBSet("showstatus", "1");
    DBSet("scrollbuttonsize", "14");
    DBSet("unitdivider", "10");
    DBSet("blockdivider", "2");
    DBSet("scrollspeed", "100");
    DBSet("scrollbarhorizontaldivider", "5");
    DBSet("asyncload", "1");                 // Asynchronous load on
    DBSet("externalhandlers", "0");          // External handlers off
  }
  
  /**
   * Overridden empty, so calls to checkBlankRow add no rows to the options table.
   */
  public void checkBlankRow ()
  {
    // Do nothing
  }
}
