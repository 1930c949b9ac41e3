/*
 * Unit tests of the html32 parser and its visitors. parse builds the node tree from a page, and
 * search collects the nodes of one type with VisitorSearch. VisitorOutput writes a tree back as
 * text, and VisitorChange puts an applet built in code into the tree.
 */
package com.evtebex.html32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.Vector;

import org.junit.Test;

/**
 * The parser's rules: which nodes the page gives, the errors, and how a built applet is written.
 */
public class Html32Test {
  /**
   * html() parses the whole page and gives the root node.
   */
  private static SimpleNode parse(String page) throws ParseException {
    return new html32(new StringReader(page)).html();
  }

  /**
   * VisitorSearch collects the nodes with the given id into the vector passed as data, and that
   * vector is returned.
   */
  private static Vector search(SimpleNode node, int id) {
    return (Vector) node.jjtAccept(new VisitorSearch(id), new Vector());
  }

  @Test
  public void appletsParamsAndAttributesAreFound() throws Exception {
    // The applet in the comment and the one inside the script's string must not count, so only the
    // two real applet tags are found.
    String page = "<!-- <APPLET code=x> --><script>if (a < b) document.write('<applet>');</script><Applet Name = \"a b\" MAYSCRIPT width=30 height='9'>"
      + "<param name=\"entries\" value=\"\n^1|2\n\"><p>alt</p></Applet><APPLET code=\"y\"></APPLET>";
    SimpleNode html = parse(page);
    Vector applets = search(html, SimpleNode.APPLET);
    assertEquals(2, applets.size());
    // An applet's first child holds its attributes: Name, MAYSCRIPT, width and height.
    Vector attributes = search(((SimpleNode) applets.elementAt(0)).jjtGetChild(0), SimpleNode.ATTRIBUTE);
    assertEquals(4, attributes.size());
    NodeAttribute name = (NodeAttribute) attributes.elementAt(0);
    assertEquals("Name", name.getName());
    // The attribute name keeps its case and the value keeps its quotes.
    assertEquals("\"a b\"", name.getValue());
    // MAYSCRIPT has no value, so it gives null.
    assertNull(((NodeAttribute) attributes.elementAt(1)).getValue());
    // handed on in double quotes, however written
    assertEquals("\"30\"", ((NodeAttribute) attributes.elementAt(2)).getValue());
    assertEquals("\"9\"", ((NodeAttribute) attributes.elementAt(3)).getValue());
    Vector params = search((SimpleNode) applets.elementAt(0), SimpleNode.PARAM);
    assertEquals(1, params.size());
    SimpleNode list = (SimpleNode) search((SimpleNode) params.elementAt(0), SimpleNode.ATTRIBUTES).elementAt(0);
    // The value attribute is child 1, after name, and keeps its newlines inside the quotes.
    assertEquals("\"\n^1|2\n\"", ((NodeAttribute) list.jjtGetChild(1)).getValue());
    assertEquals(0, search((SimpleNode) applets.elementAt(1), SimpleNode.PARAM).size());
    // Output gives back the page character for character, even though the attribute values above
    // were handed on requoted.
    assertEquals(page, html.jjtAccept(new VisitorOutput(), new StringBuffer()).toString());
  }

  @Test
  public void openTagsCommentsValuesAndAppletsAreErrors() {
    // Each page leaves something open: a tag, a comment, a quoted value, an applet missing its
    // closing tag, or the doctype.
    String[] pages = {"<p>text<b", "<p>text<!-- open", "<APPLET name=\"open>\n</APPLET>", "<APPLET code=x>\n<PARAM name=a>", "<!DOCTYPE html"};
    for (String page : pages) {
      try {
        parse(page);
        fail(page);
      }
      catch (ParseException exception) {
      }
    }
  }

  @Test
  public void aBuiltAppletReplacesTheFirstOneAndIsWrittenTagByTag() throws Exception {
    // Two applets, so the test can show that only the first is replaced.
    SimpleNode html = parse("<BODY>\n<APPLET>\n</APPLET>\n<APPLET></APPLET>\n</BODY>");
    // The built applet has its attributes as child 0 and two PARAM nodes as children 1 and 2, each
    // with one name attribute.
    SimpleNode applet = new SimpleNode(SimpleNode.APPLET);
    SimpleNode attributes = new SimpleNode(SimpleNode.ATTRIBUTES);
    applet.jjtAddChild(attributes, 0);
    attributes.jjtAddChild(new NodeAttribute("name", "\"n\""), 0);
    attributes.jjtAddChild(new NodeAttribute("MAYSCRIPT", null), 1);
    for (int i = 1; i < 3; i++) {
      SimpleNode param = new SimpleNode(SimpleNode.PARAM);
      applet.jjtAddChild(param, i);
      param.jjtAddChild(new SimpleNode(SimpleNode.ATTRIBUTES), 0);
      param.jjtGetChild(0).jjtAddChild(new NodeAttribute("name", "\"p" + i + "\""), 0);
    }
    // VisitorChange puts the built applet in place of the first applet in the page.
    html.jjtAccept(new VisitorChange(31, applet), null);
    String newline = System.getProperty("line.separator");
    // The built applet is written tag by tag with the platform line separator after its opening
    // tag and after each PARAM. The text around it keeps its own \n.
    assertEquals("<BODY>\n<APPLET name=\"n\" MAYSCRIPT>" + newline + "<PARAM name=\"p1\">" + newline + "<PARAM name=\"p2\">" + newline
      + "</APPLET>\n<APPLET></APPLET>\n</BODY>", html.jjtAccept(new VisitorOutput(), new StringBuffer()).toString());
  }
}
