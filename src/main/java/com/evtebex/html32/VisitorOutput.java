package com.evtebex.html32;

/**
 * Appends the tree as HTML text to the StringBuffer passed as data, and returns it. What was read
 * from a page is written as it was read; an APPLET built in code is written as its start tag, each
 * PARAM on a line of its own, and its end tag.
 */
public class VisitorOutput implements html32Visitor {
  private String newline = System.getProperty("line.separator");

  public Object visit(SimpleNode node, Object data) {
    StringBuffer stringbuffer = (StringBuffer) data;
    // Source text wins, so a node read from a page is written as it was read, children and all.
    if (node.text != null) return stringbuffer.append(node.text);
    if (node instanceof NodeAttribute) {
      NodeAttribute attribute = (NodeAttribute) node;
      stringbuffer.append(' ').append(attribute.getName());
      // A null value, as with MAYSCRIPT, gets no '='. The value already carries its quotes.
      if (attribute.getValue() != null) stringbuffer.append('=').append(attribute.getValue());
      return stringbuffer;
    }
    String tag = null;
    // Other ids without text, such as the document and the attribute list, write only their
    // children.
    if (node.id == SimpleNode.APPLET) tag = "APPLET";
    if (node.id == SimpleNode.PARAM)  tag = "PARAM";
    if (tag != null) stringbuffer.append('<').append(tag);
    for (int i = 0; i < node.children.size(); i++) {
      node.jjtGetChild(i).jjtAccept(this, stringbuffer);
      // child 0 of an element is its attribute list, which ends the start tag
      if ((tag != null)&&(i == 0)) stringbuffer.append('>').append(newline);
    }
    // PARAM gets no end tag.
    if (node.id == SimpleNode.APPLET) stringbuffer.append("</APPLET>");
    return stringbuffer;
  }
}
