/*
 * Model for the tab variant. The constructor stores its entries, fonts, links, images, handler,
 * selected, project and options tables, word lists for font, handler and table types, and a parsed
 * default HTML page. It stores no expanded or contracted table and no entry type, entry state or
 * font alignment list, so those Model getters return null here unless a reset method stores one.
 * The two reset methods create the tab-specific entries and options classes.
 */
package com.evtebex.configurator.model;

import com.evtebex.html32.html32;

import java.io.StringReader;
import java.util.Vector;

public class ModelDiputab extends Model
{
  public String defaultHTMLPage = new String("<HTML>\n" + 
					     "<HEAD>\n" + 
					     "<TITLE>diputab\n" + 
					     "</TITLE>\n" + 
					     "</HEAD>\n" + 
					     "<BODY>\n" + 
					     "<APPLET>\n" +
					     "</APPLET>\n" + 
					     "</BODY>\n" + 
					     "</HTML>\n");

  public ModelDiputab()
  {
    put("entries", new EntriesDiputab());
    put("fonts", new Fonts());
    put("links", new Links());
    put("images", new Images());
    put("internalhandlers", new InternalHandlers());
    put("externalhandlers", new ExternalHandlers());
    put("selected", new Selected());
    put("project", new Project());
    put("options", new OptionsDiputab());
    put("optionstransient", new OptionsTransient());
    
    Vector fontstypes = new Vector();
    fontstypes.addElement("plain");
    fontstypes.addElement("bold");
    fontstypes.addElement("italic");
    fontstypes.addElement("bold & italic");
    put("fontstypes", fontstypes);

    Vector internaltypes = new Vector();
    internaltypes.addElement("load");
    internaltypes.addElement("add");
    internaltypes.addElement("set");
    internaltypes.addElement("delete");
    internaltypes.addElement("setselected");
    put("internaltypes", internaltypes);
    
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

    // The default page is parsed with html32 and the result of html() is stored under html. If
    // parsing throws, the message is printed and the html key stays unset.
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
    put("entries", new EntriesDiputab());
  }
  
  public void resetOptions ()
  {
    put("options", new OptionsDiputab());
  }
}
