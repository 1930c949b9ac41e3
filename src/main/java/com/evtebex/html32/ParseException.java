package com.evtebex.html32;

/**
 * Thrown when a page can't be parsed.
 */
public class ParseException extends Exception {
  /**
   * The message names what is missing, e.g. "--> missing", or is the text of an IOException.
   */
  public ParseException(String message) {
    super(message);
  }
}
