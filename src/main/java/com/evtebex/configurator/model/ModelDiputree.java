/*
 * Model for the tree variant, filled in the constructor with the same tables as the tab model plus
 * expanded and contracted. It also stores word lists for font types, font alignments, entry types,
 * entry states, handler types and table types. The entry type and state words are the forms
 * EntriesDiputree translates to and from its one-letter codes. The font type and handler type
 * words follow the code order, from 0 upward, used by Fonts and InternalHandlers. resetEntries and
 * resetOptions recreate the tree-specific tables.
 */
package com.evtebex.configurator.model;

import com.evtebex.html32.html32;

import java.io.StringReader;
import java.util.Vector;

public class ModelDiputree extends Model
{
  public String defaultHTMLPage = new String("<HTML>\n" +
					     "<HEAD>\n" + 
					     "<TITLE>diputree\n" + 
					     "</TITLE>\n" + 
					     "</HEAD>\n" + 
					     "<BODY>\n" + 
					     "<APPLET>\n" +
					     "</APPLET>\n" + 
					     "</BODY>\n" + 
					     "</HTML>\n");
  
  public ModelDiputree()
  {
    put("entries", new EntriesDiputree());
    put("fonts", new Fonts());
    put("links", new Links());
    put("images", new Images());
    put("internalhandlers", new InternalHandlers());
    put("externalhandlers", new ExternalHandlers());
    put("selected", new Selected());
    put("expanded", new Expanded());
    put("contracted", new Contracted());
    put("project", new Project());
    put("options", new OptionsDiputree());
    put("optionstransient", new OptionsTransient());
    
    Vector fontstypes = new Vector();
    fontstypes.addElement("plain");
    fontstypes.addElement("bold");
    fontstypes.addElement("italic");
    fontstypes.addElement("bold & italic");
    put("fontstypes", fontstypes);
    
    Vector fontsalignments = new Vector();
    fontsalignments.addElement("middle");
    fontsalignments.addElement("bottom");
    fontsalignments.addElement("top");
    put("fontsalignments", fontsalignments);
    
    Vector entriestypes = new Vector();
    entriestypes.addElement("container");
    entriestypes.addElement("non-container");
    put("entriestypes", entriestypes);
    
    Vector entriesstates = new Vector();
    entriesstates.addElement("closed");
    entriesstates.addElement("opened");
    put("entriesstates", entriesstates);

    Vector internaltypes = new Vector();
    internaltypes.addElement("load");
    internaltypes.addElement("add");
    internaltypes.addElement("set");
    internaltypes.addElement("delete");
    internaltypes.addElement("setselected");
    put("internaltypes", internaltypes);
    
    // The table type list names eight tables and leaves out expanded and contracted, although this
    // model holds both.
    Vector tabletypes = new Vector();
    tabletypes.addElement("entries");
    tabletypes.addElement("links");
    tabletypes.addElement("images");
    tabletypes.addElement("fonts");
    tabletypes.addElement("options");
    tabletypes.addElement("internalhandlers");
    tabletypes.addElement("externalhandlers");
    tabletypes.addElement("selected");
    put("tabletypes", tabletypes);

    // If parsing the default page throws, only the exception text is printed and no html entry is
    // stored.
    html32 h = new html32(new StringReader(defaultHTMLPage));
    
    try
    {
      put("html", h.html());
    }
    catch (Exception e)
    {
      System.out.println(e.toString());
    }
  }
  
  public void resetEntries ()
  {
    put("entries", new EntriesDiputree());
  }

  public void resetOptions ()
  {
    put("options", new OptionsDiputree());
  }
}
