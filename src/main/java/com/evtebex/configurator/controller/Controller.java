package com.evtebex.configurator.controller;

import com.evtebex.configurator.Configurator;
import com.evtebex.configurator.model.Model;
import com.evtebex.configurator.view.AboutView;
import com.evtebex.configurator.view.ProjectView;
import com.evtebex.configurator.view.View;
import com.evtebex.html32.NodeAttribute;
import com.evtebex.html32.SimpleNode;
import com.evtebex.html32.VisitorChange;
import com.evtebex.html32.VisitorOutput;
import com.evtebex.html32.VisitorSearch;
import com.evtebex.html32.html32;
import com.evtebex.tablelisteners.RowEditor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Controller class, handles model modifications and view modifications caused by dialogs.
 */
public class Controller  {
  /**
   * Standard row editor instance to be used by all editable tables.
   */
  private RowEditor       rowEditor;
  /**
   * One instance of Configurator which is used by all methods internally.
   */
  private Configurator    configurator;

  /**
   * Constructor instantiates the row editor.
   *
   * @param configurator the configurator instance
   */
  public Controller(Configurator configurator) {
    this.configurator = configurator;
    rowEditor = new RowEditor();
  }

  /**
   * Add quotes to a String.
   */
  protected String addQuotes(String input) {  // add quotes to a string
    return (new StringBuffer("\"").append(input).append("\"")).toString();
  }

  /**
   * Close down.
   */
  public void exit() {  // close down
    View view = configurator.getView();
    view.setVisible(false);
    view.dispose();
    // Ends the JVM, so nothing is saved here.
    System.exit(0);
  }

  /**
   * Return the standard row editor instance.
   *
   * @return the row editor
   */
  public RowEditor getRowEditor() {  // return row editor
    return rowEditor;
  }

  /**
   * About dialog for configurator.
   */
  public void helpAbout() {  // about dialog
    new AboutView(configurator);
  }

  /**
   * Load html into this program, optionally asking for the file.
   *
   * @return true on success, else false
   */
  public boolean htmlLoad(boolean selectfile) {  // load html into this program
    Model                 model;
    SimpleNode            simplenode;
    StringBuffer          stringbuffer;
    Vector                vector;
    String                filename;
    String                oldloadfilename;
    String                oldsavefilename; // save file name

    // Starting a new project only resets the view. Table contents are replaced per param further
    // down.
    projectNew(); // no need to confim save: always new project
    model          = configurator.getModel();
    oldloadfilename = (String) model.getProject().DBGet("htmlload", 1);
    filename = oldloadfilename;
    if (selectfile) {
      // no need to confirm save, because a project is always new when loading
      if ((filename != null)&&(filename.length() == 0)) filename = null;
      JFileChooser filechooser = new JFileChooser(filename);
      if (filename != null) {
        try {
          filechooser.setSelectedFile(new File(filename));
        }
        catch (Exception exception) {
        }
      }
      ExampleFileFilter examplefilefilter = new ExampleFileFilter("html", "html files");
      examplefilefilter.addExtension("htm");
      examplefilefilter.addExtension("asp");
      examplefilefilter.addExtension("jhtml");
      filechooser.addChoosableFileFilter(examplefilefilter);
      filechooser.setFileFilter(examplefilefilter);
      if (filechooser.showOpenDialog(SwingUtilities.getRoot(configurator.getView())) == JFileChooser.APPROVE_OPTION) {
        filename = filechooser.getSelectedFile().getAbsolutePath();
      }
      else {
        return false;
      }
    }
    stringbuffer = new StringBuffer();  // load file into stringbuffer
    try {
      BufferedInputStream bufferedinputstream = new BufferedInputStream(new FileInputStream(filename));
      int number;
      while ((number = bufferedinputstream.read()) != -1) stringbuffer.append((char) number);
      bufferedinputstream.close();
    }
    catch (Exception exception) {
      JOptionPane.showMessageDialog(null, new StringBuffer("error while loading ").append(filename).toString(), "Load error", JOptionPane.ERROR_MESSAGE);
      return false;
    }
    oldloadfilename = (String) model.getProject().DBGet("htmlload", 1);
    oldsavefilename = (String) model.getProject().DBGet("htmlsave", 1);
    // The load and save names are remembered only on first use. The current name always follows
    // the file just read.
    if ((oldloadfilename == null)||(oldloadfilename.trim().length() == 0)) model.getProject().DBSet("htmlload", filename);  // only change filenames when not already set
    if ((oldsavefilename == null)||(oldsavefilename.trim().length() == 0)) model.getProject().DBSet("htmlsave", filename);      // idem dito
    model.getProject().DBSet("htmlcurrent", filename);
    try {
      model.put("html", (new html32(new StringReader(stringbuffer.toString()))).html());  // parse html file
    }
    catch (Exception exception) {
      // After a parse failure the model is reset, so the partly set file names and html are
      // dropped too.
      configurator.resetModel(); // error so don't use html or current file
      JOptionPane.showMessageDialog(null, new StringBuffer("error while parsing ").append(filename).toString(), "Parse error", JOptionPane.ERROR_MESSAGE);
      return false;
    }
    vector = new Vector();
    // Takes only the first applet node found. Any later applets in the page are ignored here, and
    // are also left as they are on save.
    vector = (Vector) ((SimpleNode) model.get("html")).jjtAccept(new VisitorSearch(SimpleNode.APPLET), vector);  // find applet node objects
    if (vector.size() == 0) {
      configurator.resetModel(); // error so don't use html or current file
      JOptionPane.showMessageDialog(null, new StringBuffer("no applet definition found in ").append(filename).toString(), "Parse error", JOptionPane.ERROR_MESSAGE);
      return false;
    }
    simplenode = (SimpleNode) vector.elementAt(0);
    if (simplenode == null) {
      configurator.resetModel(); // error so don't use html or current file
      JOptionPane.showMessageDialog(null, "no applet definition found", "Load error", JOptionPane.ERROR_MESSAGE);
      return false;
    }
    vector = new Vector();
    // Parameters are scanned twice. The separators must be known before any table value can be
    // split, and the param order in the page is arbitrary.
    vector = (Vector) simplenode.jjtAccept(new VisitorSearch(SimpleNode.PARAM), vector);  // get all applet params READ THE RECORDSEPERATOR AND FIELDSEPERATOR FIRST
    // now read recordseparator and fieldseparator
    for (int i = 0; i < vector.size(); i++) {
      try {
        SimpleNode simple = ( SimpleNode ) (((Vector) ((SimpleNode) vector.elementAt(i)).jjtAccept(new VisitorSearch(SimpleNode.ATTRIBUTES), new Vector())).elementAt(0));
        String name  = ((NodeAttribute) simple.jjtGetChild(0)).getValue().trim().toLowerCase();
        String value = ((NodeAttribute) simple.jjtGetChild(1)).getValue();
        name  = trimQuotes(name);
        value = trimQuotes(value).trim();
        if (name . equals("recordseparator")) configurator.getModel().getOptionsTransient().DBSet("recordseparator", value);
        if (name . equals("fieldseparator"))  configurator.getModel().getOptionsTransient().DBSet("fieldseparator" , value);
      }
      catch (Exception exception) {
      }
    }
    // Assumes the options already hold both separators. If they are missing, trim() on a null
    // throws out of htmlLoad, because these lines are not wrapped in a try.
    String recordseparator = ((String)model.getOptionsTransient().DBGet("recordseparator", 1)).trim();
    String fieldseparator  = ((String)model.getOptionsTransient().DBGet("fieldseparator", 1)).trim();
    // now read the rest
    for (int i = 0; i < vector.size(); i++) {
      try {
        SimpleNode simple = ( SimpleNode ) (((Vector) ((SimpleNode) vector.elementAt(i)).jjtAccept(new VisitorSearch(SimpleNode.ATTRIBUTES), new Vector())).elementAt(0));
        String name  = ((NodeAttribute) simple.jjtGetChild(0)).getValue().trim().toLowerCase();
        String value = ((NodeAttribute) simple.jjtGetChild(1)).getValue();
        name = trimQuotes(name );
        value      = trimQuotes(value);
        // One bad param, parse error or unknown name is dropped by the catch below without a
        // message, and loading carries on. Only a recognized name replaces its table, and it
        // resets the table first, so a repeated name keeps only the last value.
        Vector myvector = parseStringToVector(value, recordseparator, fieldseparator);
        if (name . equals("entries")) {
          configurator.getModel().resetEntries();
          configurator.getModel().getEntries().DBInsert(myvector);
        }
        if (name . equals("external")) {
          configurator.getModel().resetExternalHandlers();
          configurator.getModel().getExternalHandlers().DBInsert(myvector);
        }
        if (name . equals("fonts")) {
          configurator.getModel().resetFonts();
          configurator.getModel().getFonts().DBInsert(myvector);
        }
        if (name . equals("images")) {
          configurator.getModel().resetImages();
          configurator.getModel().getImages().DBInsert(myvector);
        }
        if (name . equals("internal")) {
          configurator.getModel().resetInternalHandlers();
          configurator.getModel().getInternalHandlers().DBInsert(myvector);
        }
        if (name . equals("links")) {
          configurator.getModel().resetLinks();
          configurator.getModel().getLinks().DBInsert(myvector);
        }
        if (name . equals("options")) {
          configurator.getModel().resetOptions();
          configurator.getModel().getOptions().DBInsert(myvector);
        }
        if (name . equals("selected")) {
          configurator.getModel().resetSelected();
          configurator.getModel().getSelected().DBInsert(myvector);
        }
        if (name . equals("expanded")) {
          configurator.getModel().resetExpanded();
          configurator.getModel().getExpanded().DBInsert(myvector);
        }
        if (name . equals("collapsed")) {
          configurator.getModel().resetContracted();
          configurator.getModel().getContracted().DBInsert(myvector);
        }
      }
      catch (Exception exception) {
      }
    }
    VisitorSearch visitor      = new VisitorSearch (SimpleNode.ATTRIBUTE);
    Vector        parseVector  = new Vector();
    // Reads the attributes of the applet tag itself, its first child, into the transient options
    // that htmlSave writes back.
    parseVector = (Vector) ((simplenode).jjtGetChild(0)).jjtAccept(visitor, parseVector);
    for (int i = 0; i < parseVector.size(); i++) {
      NodeAttribute nodeattr = (NodeAttribute) parseVector.elementAt(i);
      String   attrname = nodeattr.getName().toLowerCase().trim();
      if (attrname.equals("name"))     model.getOptionsTransient().DBSet("name"      , trimQuotes(nodeattr.getValue()));
      if (attrname.equals("width"))    model.getOptionsTransient().DBSet("appletwidth" , trimQuotes(nodeattr.getValue()));
      if (attrname.equals("height"))   model.getOptionsTransient().DBSet("appletheight", trimQuotes(nodeattr.getValue()));
      if (attrname.equals("codebase")) model.getOptionsTransient().DBSet("codebase"  , trimQuotes(nodeattr.getValue()));
    }
    configurator.getView().showFrame("entries");
    return true;
  }

  /**
   * Save the loaded html to disk.
   *
   * @return false when file selection was cancelled, else true
   */
  public boolean htmlSave(boolean selectfile) {  // save loaded html to disk
    Model        model        = configurator.getModel();
    String       recordseparator = ((String)model.getOptionsTransient().DBGet("recordseparator", 1)).trim();
    String       fieldseparator  = ((String)model.getOptionsTransient().DBGet("fieldseparator", 1)).trim();
    String       oldsavefilename = (String) model.getProject().DBGet("htmlsave", 1);
    String       oldloadfilename = (String) model.getProject().DBGet("htmlload", 1); // only for html save
    String       filename     = oldsavefilename;
    if (selectfile) {
      // An empty save name falls back to the load name, and an empty one of those opens the
      // chooser in its default folder.
      if ((filename != null)&&(filename.length() == 0)) filename = oldloadfilename;
      if ((filename != null)&&(filename.length() == 0)) filename = null;
      JFileChooser filechooser = new JFileChooser(filename);
      if (filename != null) {
        try {
          filechooser.setSelectedFile(new File(filename));
        }
        catch (Exception exception) {
        }
      }
      ExampleFileFilter examplefilefilter = new ExampleFileFilter("html", "html files");
      examplefilefilter.addExtension("htm");
      examplefilefilter.addExtension("asp");
      examplefilefilter.addExtension("jhtml");
      filechooser.addChoosableFileFilter(examplefilefilter);
      filechooser.setFileFilter(examplefilefilter);
      if (filechooser.showSaveDialog(SwingUtilities.getRoot(configurator.getView())) == JFileChooser.APPROVE_OPTION) {
        filename = filechooser.getSelectedFile().getAbsolutePath();
      }
      else {
        return false;
      }
    }
    // The preview opens this file, so it must be set before writing, even if the write then fails.
    model.getProject().DBSet("htmlcurrent", filename); // thisfile will be reused  when previewing in browser
    String newline               = System.getProperty("line.separator");  // use operating system newline
    SimpleNode htmlnode          = new SimpleNode(SimpleNode.APPLET);
    int        i                 = 0;
    int        j                 = 0;
    String name      = (String) model.getOptionsTransient().DBGet("name", 1);
    String width     = (String) model.getOptionsTransient().DBGet("appletwidth", 1);
    String height    = (String) model.getOptionsTransient().DBGet("appletheight", 1);
    String codebase  = (String) model.getOptionsTransient().DBGet("codebase", 1);
    String appletname = configurator.getAppletName();
    SimpleNode simplenode     = new SimpleNode(SimpleNode.ATTRIBUTES);
    htmlnode.jjtAddChild(simplenode, i++);
    simplenode.jjtAddChild(new NodeAttribute("name"      , addQuotes(name    )), j++);
    simplenode.jjtAddChild(new NodeAttribute("MAYSCRIPT" , null               ), j++);
    simplenode.jjtAddChild(new NodeAttribute("width"     , addQuotes(width   )), j++);
    simplenode.jjtAddChild(new NodeAttribute("height"    , addQuotes(height  )), j++);
    simplenode.jjtAddChild(new NodeAttribute("code"      , addQuotes((new StringBuffer(appletname)).append(".class").toString())), j++);
    simplenode.jjtAddChild(new NodeAttribute("archive"   , addQuotes((new StringBuffer(appletname)).append(".jar").toString())), j++);
    if ((codebase != null)&&(codebase.length() > 0)) simplenode.jjtAddChild(new NodeAttribute("codebase" , addQuotes( codebase    )), j++);
    SimpleNode recordseparatornode = new SimpleNode(SimpleNode.PARAM);
    htmlnode.jjtAddChild(recordseparatornode, i++);
    SimpleNode nodevalue = new SimpleNode(SimpleNode.ATTRIBUTES);
    recordseparatornode.jjtAddChild(nodevalue,0);
    nodevalue.jjtAddChild(new NodeAttribute("name", addQuotes("recordseparator" )), 0);
    nodevalue.jjtAddChild(new NodeAttribute("value", addQuotes( recordseparator  )), 1);
    SimpleNode fieldseparatornode = new SimpleNode(SimpleNode.PARAM);
    htmlnode.jjtAddChild(fieldseparatornode, i++);
    nodevalue = new SimpleNode(SimpleNode.ATTRIBUTES);
    fieldseparatornode.jjtAddChild(nodevalue,0);
    nodevalue.jjtAddChild(new NodeAttribute("name", addQuotes("fieldseparator" )), 0);
    nodevalue.jjtAddChild(new NodeAttribute("value", addQuotes( fieldseparator  )), 1);
    Hashtable tables = new Hashtable();
    tables.put("entries"           , model.getEntries().DBGetNonBlank());
    tables.put("external"          , model.getExternalHandlers().DBGetNonBlank());
    tables.put("fonts"             , model.getFonts().DBGetNonBlank());
    tables.put("images"            , model.getImages().DBGetNonBlank());
    tables.put("internal"          , model.getInternalHandlers().DBGetNonBlank());
    tables.put("links"             , model.getLinks().DBGetNonBlank());
    tables.put("options"           , model.getOptions().DBGetNonBlank());
    tables.put("selected"          , model.getSelected().DBGetNonBlank());
    if (model.getExpanded()    != null) tables.put("expanded"          , model.getExpanded().DBGetNonBlank());
    if (model.getContracted() != null)  tables.put("collapsed"        , model.getContracted().DBGetNonBlank());
    // Hashtable order is unspecified, so the order of the table params in the written page can
    // change between saves. Empty tables are left out altogether.
    Enumeration enumeration = tables.keys();
    while ( enumeration.hasMoreElements()) {
      String key = (String) enumeration.nextElement();
      Vector value = (Vector) tables.get(key);
      if (value.size() > 0) {
        String string = vectorToString(value, recordseparator, fieldseparator);
        SimpleNode simpletableparam = new SimpleNode(SimpleNode.PARAM);
        htmlnode.jjtAddChild(simpletableparam, i++);
        SimpleNode simpletableparamattr = new SimpleNode(SimpleNode.ATTRIBUTES);
        simpletableparam.jjtAddChild(simpletableparamattr,0);
        simpletableparamattr.jjtAddChild(new NodeAttribute("name", addQuotes(key)), 0);
        // The value is wrapped in quotes and newlines. trimQuotes on load removes the quotes, and
        // parseStringToVector trims the whitespace.
        simpletableparamattr.jjtAddChild(new NodeAttribute("value", ("\""+newline+string+"\""+newline)), 1);
      }
    }
    VisitorChange visitor = new VisitorChange(SimpleNode.APPLET, htmlnode);
    SimpleNode html = (SimpleNode) model.get("html");
    // Swaps the existing applet node in the parsed page for the freshly built one, so the rest of
    // the page's markup is written back as it was loaded.
    html.jjtAccept(visitor, null);  // replace applet node by my own constructed node
    String output = html.jjtAccept(new VisitorOutput(), new StringBuffer()).toString();
    try {
      PrintStream printstream = new PrintStream(new FileOutputStream(filename), true);
      printstream.print(output);
      printstream.close();
    }
    catch (Exception exception) {
      JOptionPane.showMessageDialog(null, new StringBuffer("error while saving ").append(filename).toString(), "Save error", JOptionPane.ERROR_MESSAGE);
    }
    // Also returns true when writing failed, because false only means the file selection was
    // cancelled.
    return true;
  }

  /**
   * Helper method for insertion of tables.
   */
  protected Vector parseStringToVector(String string, String recordseparator, String fieldseparator) { // helper method for insertion of tables,
    Vector records = new Vector();
    String rest;
    Vector fields;
    while (true) {
      rest = string.trim();
      if (rest.length() > 0) {
        // A non-blank input must begin with the record separator, otherwise the whole parse
        // returns null rather than a partial result. Callers pass that null on to DBInsert or
        // DBAdd.
        if (rest.startsWith(recordseparator) == false) return null;
        else rest = rest.substring(1);             // remove record separator
      }
      else {
        break;
      }
      int i = rest.indexOf(recordseparator);         // get next record
      String record;
      if (i == -1) {
        record = rest;
        rest  = "";
      }
      else {
        record = rest.substring(0, i);
        // The separator is kept at the head of the rest so the next pass can check startsWith
        // again. Only its first character is stripped, so this parse assumes a one-character
        // record separator.
        rest  = rest.substring(i);  // keep recordseparator for next time!
      }
      fields = new Vector();                    // field
      while (true) {
        record = record.trim();
        // Fields are trimmed and a blank tail ends the record. A record with trailing empty fields
        // therefore reads back shorter, which matches vectorToString dropping them on write.
        if (record.length() == 0) break;
        int j = record.indexOf(fieldseparator);  // get next field
        if (j == -1) {
          fields.addElement(record);
          record = "";
        }
        else {
          fields.addElement(record.substring(0, j));
          // Skips exactly one character after the field separator, so the field separator must
          // also be a single character. Example: "a|b|" gives "a" and "b", and the trailing
          // separator adds no empty field.
          record = record.substring(j + 1);
        }
      }
      records.addElement(fields);
      string = rest;
    }
    return records;
  }

  /**
   * Preview in browser.
   */
  public void previewBrowser(int browsernumber) {  // preview in browser
    Model  model = configurator.getModel();
    // With false, no chooser is shown and the stored save name is reused, so this only fails from
    // inside htmlSave on an error that throws.
    if (htmlSave(false) == false) {
      JOptionPane.showMessageDialog(null, "first save file", "View error", JOptionPane.ERROR_MESSAGE);
      return;
    }
    String htmlfile = (String)model.getProject().DBGet("htmlcurrent", 1);
    if (htmlfile == null || htmlfile.trim().length() == 0) { // can this happen?
      JOptionPane.showMessageDialog(null, "first save file", "View error", JOptionPane.ERROR_MESSAGE);
      return;
    }
    String filename = "";
    if (browsernumber == 1) filename = (String) model.getProject().DBGet("browser1", 1);
    if (browsernumber == 2) filename = (String) model.getProject().DBGet("browser2", 1);
    // Passing the browser and the file as separate array elements keeps spaces in either path from
    // splitting the command.
    String[] command = { filename, htmlfile };  // browser and file as separate arguments
    Runtime runtime = Runtime.getRuntime();
    try {
      runtime.exec(command);
    }
    catch (Exception exception) {
      JOptionPane.showMessageDialog(null, "error while launching browser", "View error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Close a project and free up resources.
   */
  public void projectClose() {    // close a project and free up resources
    configurator.resetModel();
    configurator.getView().removeInternalFrames();
    configurator.getView().setState(View.STATE_INITIAL);
    configurator.getView().showState();
  }

  /**
   * Load layout from file.
   */
  public void projectLoad() { // load layout from file
    projectNew(); // no need to confim: is always new project
    Model                     model        = configurator.getModel();
    String                    filename     = (String) model.getProject().DBGet("htmlload", 1);
    if ((filename != null)&&(filename.length() == 0)) filename = null;
    JFileChooser     filechooser  = new JFileChooser(filename);
    ExampleFileFilter examplefilefilter = new ExampleFileFilter("prj", "project files");
    filechooser.addChoosableFileFilter(examplefilefilter);
    filechooser.setFileFilter(examplefilefilter);
    if (filechooser.showOpenDialog(SwingUtilities.getRoot(configurator.getView())) == JFileChooser.APPROVE_OPTION) {
      filename = filechooser.getSelectedFile().getAbsolutePath();
    }
    else {
      return;
    }
    StringBuffer          stringbuffer = new StringBuffer();             // load file
    try {
      BufferedInputStream bufferedinputstream = new BufferedInputStream(new FileInputStream(filename));
      int number;
      while ((number = bufferedinputstream.read()) != -1) stringbuffer.append((char) number);
      bufferedinputstream.close();
    }
    catch (Exception exception) {
      JOptionPane.showMessageDialog(null, new StringBuffer("error while loading ").append(filename).toString(), "Load error", JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Project files use their own fixed separators, independent of the ones set in the html
    // options.
    String recordseparator= "^"; // project file is not html!
    String fieldseparator        = "|";
    Vector vector = parseStringToVector(stringbuffer.toString(), recordseparator, fieldseparator);
    configurator.getModel().getProject().DBAdd(vector);
    // Assumes the project holds autoloadhtml as an integer string. A missing or non-numeric value
    // throws out of this method.
    if ((new Integer((String)model.getProject().DBGet("autoloadhtml", 1))).intValue() != 0) htmlLoad(false);
  }

  /**
   * Initialize a new project, free up resources.
   */
  public void projectNew() {  // initialize a new project, free up resources
    View view = configurator.getView();
    view.setDesktop();
    view.setState(View.STATE_OK);
    view.showState();
  }

  /**
   * Save current layout to project file.
   */
  public void projectSave() {  // save current layout to project file
    Model model = configurator.getModel();
    String recordseparator= "^"; // project file is not html!
    String fieldseparator        = "|";
    String filename     = (String) model.getProject().DBGet("htmlload", 1);
    if ((filename != null)&&(filename.length() == 0)) filename = null;
    JFileChooser filechooser = new JFileChooser(filename);
    ExampleFileFilter examplefilefilter = new ExampleFileFilter("prj", "project files");
    filechooser.addChoosableFileFilter(examplefilefilter);
    filechooser.setFileFilter(examplefilefilter);
    if (filechooser.showSaveDialog(SwingUtilities.getRoot(configurator.getView())) == JFileChooser.APPROVE_OPTION) {
      filename          = filechooser.getSelectedFile().getAbsolutePath();
      // The extension is added only when it is missing, compared case-insensitively.
      if (filename.toLowerCase().endsWith(".prj") == false) filename = (new StringBuffer(filename)).append(".prj").toString();
    }
    else {
      return;
    }
    String string = vectorToString(model.getProject().DBGetNonBlank(), recordseparator, fieldseparator);
    try {
      PrintStream printstream = new PrintStream(new FileOutputStream(filename), true);
      printstream.print(string);
      printstream.close();
    }
    catch (Exception exception) {
      JOptionPane.showMessageDialog(null, (new StringBuffer("error while saving ")).append(filename).toString(), "Save error", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Project settings dialog.
   */
  public void projectSettings() {  // project settings dialog
    new ProjectView(configurator);
  }

  /**
   * Method to remove double quotes from a string, for use in parsed string
   * items.
   */
  protected String trimQuotes(String input) {  // remove " " from value item string
    // Takes the text strictly between the first and the last double quote, so "\"a\"b\"" yields
    // a"b. html32 hands every attribute value in double quotes, however the page wrote it.
    return input.substring(input.indexOf("\"")+1, input.lastIndexOf("\""));  // assume 2 " present
  }

  /**
   * Convert a Vector of String Vectors to a delimited String.
   */
  protected String vectorToString(Vector records, String recordseparator, String fieldseparator) {  // convert a vector of vectors of strings to a string. Field separator not written for last field
    String newline = System.getProperty("line.separator");
    StringBuffer stringbuffer = new StringBuffer();  // convert back to string
    for (int i = 0; i < records.size(); i++) {    // all records
      // Works on a copy so that trimming empty trailing fields leaves the model's record
      // unchanged.
      Vector fields = new Vector((Vector) records.elementAt(i)); // copy vector because of remove
      for (int j = fields.size() - 1; j >= 0; j--) { // remove empty fields from the end
        String field = (String) fields.elementAt(j);
        if (field == null || field.length() == 0) fields.removeElementAt(j); // remove empty fields from the end
        else break;
      }
      stringbuffer.append(recordseparator);               // record separator
      for (int k = 0; k < fields.size(); k++) {  // write all fields
        String field = (String) fields.elementAt(k);
        if (field != null) stringbuffer.append(field);    // field
        // A separator after the last field would be read back as nothing, so it is only written
        // between fields. Together with trailing empty fields being removed, ["a","",""] is
        // written as "^a" followed by a newline.
        if (k != fields.size() - 1) stringbuffer.append(fieldseparator); // only when NOT last field: else lose the last field separator while reading!!!
      }
      stringbuffer.append(newline);  // newline
    }
    return stringbuffer.toString();
  }
}
