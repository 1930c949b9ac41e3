package com.evtebex.html32;

/**
 * Visitor of a parsed page; SimpleNode.jjtAccept hands each node to it.
 */
public interface html32Visitor {
  /**
   * @return the result, usually data itself
   */
  public Object visit(SimpleNode node, Object data);
}
