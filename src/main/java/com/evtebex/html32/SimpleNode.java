package com.evtebex.html32;

import java.util.Vector;

/**
 * Node of a parsed page. A node read from a page keeps its source text, which VisitorOutput writes
 * back as it was read; a node built in code has none and is written from its children.
 */
public class SimpleNode {
  /**
   * Node ids: the page, text between applets, an attribute list, an APPLET element, a PARAM
   * element and one attribute.
   */
  public static final int DOCUMENT   = 0;
  public static final int TEXT       = -1;
  public static final int ATTRIBUTES = 1;
  public static final int APPLET     = 31;
  public static final int PARAM      = 32;
  public static final int ATTRIBUTE  = -2;

  int    id;
  Vector children = new Vector();
  /**
   * Source text. When it is set, VisitorOutput writes it in place of the children.
   */
  String text;

  public SimpleNode(int id) {
    this.id = id;
  }

  /**
   * Puts node at index, growing the child list when index lies past its end.
   */
  public void jjtAddChild(SimpleNode node, int index) {
    // Gaps that setSize leaves hold null, and a visitor given a null child throws. The parser
    // fills children in order from 0.
    if (index >= children.size()) children.setSize(index + 1);
    children.setElementAt(node, index);
  }

  public SimpleNode jjtGetChild(int index) {
    return (SimpleNode) children.elementAt(index);
  }

  /**
   * @return what the visitor returns
   */
  public Object jjtAccept(html32Visitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}
