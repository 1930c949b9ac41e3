package com.evtebex.html32;

/**
 * Puts the replacement in the place of the first node with the given id, in document order.
 */
public class VisitorChange implements html32Visitor {
  private int        id;
  private SimpleNode replacement;
  private boolean    changed = false;

  public VisitorChange(int id, SimpleNode replacement) {
    this.id          = id;
    this.replacement = replacement;
  }

  public Object visit(SimpleNode node, Object data) {
    // Once changed is set, this loop stops at every level of the recursion. Only the first match
    // is replaced, and an instance replaces at most once.
    for (int i = 0; (i < node.children.size())&&(changed == false); i++) {
      // The root itself is never compared. A match inside an earlier sibling wins over a later
      // sibling.
      if (node.jjtGetChild(i).id == id) {
        node.children.setElementAt(replacement, i);
        changed = true;
      }
      else node.jjtGetChild(i).jjtAccept(this, data);
    }
    return data;
  }
}
