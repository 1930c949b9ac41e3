package com.evtebex.html32;

import java.io.IOException;
import java.io.Reader;

/**
 * Parser for an HTML page, as far as this program needs one. The page becomes a document node
 * whose children are the text between applets, kept as it was read, and the APPLET elements. An
 * applet holds its attribute list and its PARAMs, a PARAM its attribute list.
 */
public class html32 {
  private Reader reader;
  /**
   * The page, and the position of the scan in it.
   */
  private String text;
  /**
   * Index of the next character to read. It only moves forward.
   */
  private int    pos;

  public html32(Reader reader) {
    this.reader = reader;
  }

  /**
   * Parses the whole page.
   *
   * @return the document node
   * @throws ParseException when the page can't be read, or a tag, a comment or an applet is still
   *         open at its end
   */
  public SimpleNode html() throws ParseException {
    StringBuffer stringbuffer = new StringBuffer();
    // The whole page is read first, and the scan works on the string.
    try {
      int number;
      while ((number = reader.read()) != -1) stringbuffer.append((char) number);
    }
    catch (IOException exception) {
      throw new ParseException(exception.toString());
    }
    text = stringbuffer.toString();
    pos  = 0;
    SimpleNode document    = new SimpleNode(SimpleNode.DOCUMENT);
    SimpleNode applet      = null;  // the applet being read
    int        appletstart = 0;
    int        textstart   = 0;     // start of the text not yet in the tree
    int        n           = 0;     // next child of document
    int        p           = 0;     // next child of applet
    while (pos < text.length()) {
      if (text.charAt(pos) != '<') {
        pos++;
        continue;
      }
      int tagstart = pos++;
      // A comment is skipped whole, so an applet tag inside it is not read.
      if (text.startsWith("!--", pos)) skip("-->");
      else if (text.startsWith("!", pos) || text.startsWith("?", pos)) skip(">");
      else if (text.startsWith("/", pos)) {
        pos++;
        String name = name();
        skip(">");
        // An end tag closes the applet only while one is open. Other end tags, and a stray
        // </applet>, are passed over.
        if ((applet != null)&&(name.equalsIgnoreCase("applet"))) {
          // The applet keeps its whole source, start tag to end tag, and is written back as read
          // unless it is replaced.
          applet.text = text.substring(appletstart, pos);
          document.jjtAddChild(applet, n++);
          applet    = null;
          textstart = pos;
        }
      }
      else if ((pos < text.length())&&(Character.isLetter(text.charAt(pos)))) {
        String     name       = name();
        // Read for every start tag, which also moves pos past its '>'.
        SimpleNode attributes = attributes();
        // A second APPLET start tag while one is open is read but is neither nested nor added.
        if ((applet == null)&&(name.equalsIgnoreCase("applet"))) {
          // The text before the applet becomes a node of its own. There is none when the page
          // starts with the applet tag.
          if (tagstart > textstart) document.jjtAddChild(text(textstart, tagstart), n++);
          applet = new SimpleNode(SimpleNode.APPLET);
          applet.jjtAddChild(attributes, 0);
          appletstart = tagstart;
          // Child 0 is the attribute list, so PARAMs start at 1.
          p = 1;
        }
        else if ((applet != null)&&(name.equalsIgnoreCase("param"))) {
          // A PARAM outside an applet stays part of the surrounding text.
          SimpleNode param = new SimpleNode(SimpleNode.PARAM);
          param.jjtAddChild(attributes, 0);
          // A PARAM keeps only its own tag as text.
          param.text = text.substring(tagstart, pos);
          applet.jjtAddChild(param, p++);
        }
        // script and style hold text, not tags: go on at their end tag
        if (name.equalsIgnoreCase("script") || name.equalsIgnoreCase("style")) {
          while ((pos < text.length())&&(text.regionMatches(true, pos, "</" + name, 0, name.length() + 2) == false)) pos++;
        }
      }
    }
    // An applet still open at the end fails the whole parse.
    if (applet != null) throw new ParseException("APPLET not closed");
    // The text after the last applet, or the whole page when there is no applet, is the last
    // child. An empty page gives a document with no children.
    if (text.length() > textstart) document.jjtAddChild(text(textstart, text.length()), n++);
    return document;
  }

  /**
   * Reads the attributes of a tag and its closing '>'.
   *
   * @return the attribute list
   */
  private SimpleNode attributes() throws ParseException {
    SimpleNode attributes = new SimpleNode(SimpleNode.ATTRIBUTES);
    int        i          = 0;
    while (true) {
      skipWhitespace();
      if (pos >= text.length()) throw new ParseException("tag not closed");
      if (text.charAt(pos) == '>') {
        pos++;
        return attributes;
      }
      int start = pos;
      while ((pos < text.length())&&(isWhitespace() == false)&&(text.charAt(pos) != '=')&&(text.charAt(pos) != '>')) pos++;
      String name  = text.substring(start, pos);
      String value = null;
      skipWhitespace();
      // Whitespace is allowed on both sides of '='.
      if ((pos < text.length())&&(text.charAt(pos) == '=')) {
        pos++;
        skipWhitespace();
        start = pos;
        int end;
        if ((pos < text.length())&&((text.charAt(pos) == '"')||(text.charAt(pos) == '\''))) {
          start = pos + 1;
          // The closing quote must match the opening one, so a double-quoted value may hold single
          // quotes and the other way round.
          end   = text.indexOf(text.charAt(pos), start);  // a quoted value may span lines
          if (end == -1) throw new ParseException("attribute value not closed");
          pos = end + 1;
        }
        else {
          while ((pos < text.length())&&(isWhitespace() == false)&&(text.charAt(pos) != '>')) pos++;
          // An unquoted value ends at whitespace or '>', so it can hold neither.
          end = pos;
        }
        // handed on in double quotes, however it was written, as Controller.trimQuotes reads it
        value = "\"" + text.substring(start, end) + "\"";
      }
      // An attribute without '=' keeps a null value.
      attributes.jjtAddChild(new NodeAttribute(name, value), i++);
    }
  }

  private boolean isWhitespace() {
    // Callers check pos < text.length() first, because charAt past the end throws.
    return Character.isWhitespace(text.charAt(pos));
  }

  /**
   * Reads a tag name.
   */
  private String name() {
    int start = pos;
    while ((pos < text.length())&&(isWhitespace() == false)&&(text.charAt(pos) != '>')&&(text.charAt(pos) != '/')) pos++;
    // Also stops at '/', so "<br/>" gives "br", and "</>" gives "".
    return text.substring(start, pos);
  }

  /**
   * Goes on past the next end, which must come.
   */
  private void skip(String end) throws ParseException {
    pos = text.indexOf(end, pos);
    if (pos == -1) throw new ParseException(end + " missing");
    // pos ends just past the end marker, e.g. past "-->" for a comment.
    pos += end.length();
  }

  private void skipWhitespace() {
    while ((pos < text.length())&&(isWhitespace())) pos++;
  }

  private SimpleNode text(int start, int end) {
    SimpleNode node = new SimpleNode(SimpleNode.TEXT);
    node.text = text.substring(start, end);
    return node;
  }
}
