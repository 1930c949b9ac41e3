package com.evtebex.html32;

import java.util.Vector;

/**
 * Appends every node of the subtree with the given id, in document order, to the Vector passed as
 * data, and returns that Vector.
 */
public class VisitorSearch implements html32Visitor {
  private int id;

  public VisitorSearch(int id) {
    this.id = id;
  }

  public Object visit(SimpleNode node, Object data) {
    // A node is added before its children, so parents come first. The root counts too when its id
    // matches.
    if (node.id == id) ((Vector) data).addElement(node);
    for (int i = 0; i < node.children.size(); i++) node.jjtGetChild(i).jjtAccept(this, data);
    return data;
  }
}
