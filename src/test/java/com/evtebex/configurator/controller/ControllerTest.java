/*
 * Unit tests of Controller's record text format. Each record starts with the record separator and
 * joins its fields with the field separator, one record per line.
 */
package com.evtebex.configurator.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * How Controller turns table records into PARAM values and project files, and back.
 */
public class ControllerTest {
  /**
   * The conversions under test run on a controller built with null.
   */
  private Controller controller = new Controller(null);

  private static Vector record(String... fields) {
    return new Vector(Arrays.asList(fields));
  }

  @Test
  public void recordsAreWrittenWithoutTrailingEmptyFields() {
    Vector records = new Vector();
    records.addElement(record("a", "", "b", "", null));
    records.addElement(record("c"));
    String newline = System.getProperty("line.separator");
    // Trailing empty and null fields are dropped when writing, but an empty field between others
    // stays, giving a||b; the input record still has all five fields.
    assertEquals("^a||b" + newline + "^c" + newline, controller.vectorToString(records, "^", "|"));
    assertEquals(5, ((Vector) records.elementAt(0)).size());
  }

  @Test
  public void textIsReadIntoRecordsWithoutTrailingEmptyFields() {
    // A leading blank line and spaces around fields are trimmed, and a trailing empty field is
    // dropped, while d||e keeps its middle empty field.
    Vector records = controller.parseStringToVector("\n ^ a| b|\n^c\n^d||e\n", "^", "|");
    assertEquals(Arrays.asList(record("a", "b"), record("c"), record("d", "", "e")), records);
    // Blank text gives an empty vector, not null.
    assertEquals(0, controller.parseStringToVector("  ", "^", "|").size());
  }

  @Test
  public void textNotStartingWithTheRecordSeparatorGivesNull() {
    // Text whose first field comes before any record separator gives null.
    assertNull(controller.parseStringToVector("a|b\n^c", "^", "|"));
  }
}
