package com.evtebex.html32;

/**
 * One attribute of a tag. The value is in double quotes, however the page wrote it, and is null
 * for an attribute without one (MAYSCRIPT).
 */
public class NodeAttribute extends SimpleNode {
  private String name;
  private String value;

  /**
   * The value keeps its quotes. VisitorOutput writes name=value as is, or the name alone when the
   * value is null.
   */
  public NodeAttribute(String name, String value) {
    super(ATTRIBUTE);
    this.name  = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
