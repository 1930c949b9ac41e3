/*
 * Checks the keyed-table rules, both on a bare DBTable and through two model tables. A blank row
 * trails the records, DBInsert adds records on top and DBAdd adds them at the end. A key already
 * present is replaced rather than duplicated, and rows without a key are left out by
 * DBGetNonBlank.
 */
package com.evtebex.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtebex.configurator.model.OptionsDiputab;
import com.evtebex.configurator.model.Project;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * The keyed table under every model table.
 */
public class DBTableTest {
  /**
   * A bare two-column table, which starts with only its trailing blank row.
   */
  private static DBTable table() {
    DBTable table = new DBTable();
    table.addColumn("key");
    table.addColumn("value");
    return table;
  }

  /**
   * Records of a key and a value each: records("a", "1", "b", "2").
   */
  private static Vector records(String... fields) {
    Vector records = new Vector();
    for (int i = 0; i < fields.length; i += 2) records.addElement(new Vector(Arrays.asList(fields[i], fields[i + 1])));
    return records;
  }

  @Test
  public void aBlankRowIsKeptAtTheEnd() {
    DBTable table = table();
    assertEquals(1, table.getRowCount());
    // Filling the blank row's key turns it into a record, so a new blank row appears below it: 1
    // row becomes 2.
    table.setValueAt("a", 0, 0);
    assertEquals(2, table.getRowCount());
    assertNull(table.getValueAt(1, 0));
    // b goes above a, giving keys [b, a] and 3 rows, with the blank row last.
    table.DBInsert(records("b", "2"));
    assertEquals(3, table.getRowCount());
    assertEquals(Arrays.asList("b", "a"), table.DBGetKeys());
    assertNull(table.getValueAt(2, 0));
  }

  @Test
  public void insertPutsRecordsOnTopInTheirOrderAndReplacesTheSameKey() {
    OptionsDiputab options = new OptionsDiputab();
    int rows = options.getRowCount();
    // The key " new " is trimmed to new, and tipwait already exists, so only new adds a row.
    options.DBInsert(records(" new ", "1", "tipwait", "900"));
    assertEquals(Arrays.asList("new", "tipwait", "backgroundcolor"), options.DBGetKeys().subList(0, 3));
    assertEquals("900", options.DBGet("tipwait", 1));
    assertEquals(rows + 1, options.getRowCount());
  }

  @Test
  public void addAppendsAndReplacesTheSameKey() {
    Project project = new Project();
    int rows = project.getRowCount();
    project.DBAdd(records("autoloadhtml", "0", "other", "x"));
    // Only one row is added, so one of the two keys replaced an existing record; both end up as
    // the last two keys.
    assertEquals(Arrays.asList("autoloadhtml", "other"), project.DBGetKeys().subList(rows - 1, rows + 1));
    assertEquals("0", project.DBGet("autoloadhtml", 1));
    assertEquals(rows + 1, project.getRowCount());
    DBTable table = table();
    table.setValueAt("a", 0, 0);
    table.DBAdd(records("b", "1", "c", "2"));
    assertEquals(Arrays.asList("a", "b", "c"), table.DBGetKeys());
    assertEquals(4, table.getRowCount());
    assertNull(table.getValueAt(3, 0));
  }

  /**
   * A blank row above a key, as Insert Row of a copied blank row leaves it.
   */
  @Test
  public void keysBelowABlankRowAreFoundAndABlankRowStillFollows() {
    DBTable table = table();
    table.setValueAt("a", 0, 0);
    // The rows are now blank, a, blank: 3 in all.
    table.insertRow(0, new Vector(Arrays.asList(null, null)));
    assertEquals(3, table.getRowCount());
    assertNotNull(table.DBGetRecord("a"));
    assertTrue(table.DBSet("a", "1"));
    assertEquals("1", table.DBGet("a", 1));
    // Filling the trailing blank row at index 2 adds another blank row below it, making 4 rows.
    table.setValueAt("b", 2, 0);
    assertEquals(4, table.getRowCount());
    assertNull(table.getValueAt(3, 0));
    // a already exists below the blank row, so it is replaced rather than added.
    table.DBInsert(records("a", "2"));
    assertEquals(Arrays.asList("a", "b"), table.DBGetKeys());
    assertEquals("2", table.DBGet("a", 1));
  }

  @Test
  public void nonBlankLeavesOutRowsWithoutAKey() {
    DBTable table = table();
    // The empty key still takes a row, so 3 records plus the blank row make 4, but DBGetNonBlank
    // returns only a and b.
    table.DBInsert(records("a", "1", "", "2", "b", "3"));
    assertEquals(4, table.getRowCount());
    Vector rows = table.DBGetNonBlank();
    assertEquals(2, rows.size());
    assertEquals("b", ((Vector) rows.elementAt(1)).elementAt(0));
  }
}
