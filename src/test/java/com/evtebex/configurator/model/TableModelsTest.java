/*
 * Unit tests of the model tables. setValueAt stores codes that getValueAt shows as words, checks
 * numbers and trims keys. stored reads the raw data vector, so each test can compare what a table
 * keeps with what it shows.
 */
package com.evtebex.configurator.model;

import static org.junit.Assert.assertEquals;

import com.evtebex.configurator.DBTable;

import java.util.Vector;

import org.junit.Test;

/**
 * The model tables' conversions and checks: codes shown as words, numbers checked, keys trimmed.
 */
public class TableModelsTest {
  /**
   * Reads the raw cell, before any conversion getValueAt applies.
   */
  private static Object stored(DBTable table, int row, int column) {
    return ((Vector) table.getDataVector().elementAt(row)).elementAt(column);
  }

  @Test
  public void fontsTypesAreWordsOverCodesAndSizesNumbers() {
    Fonts fonts = new Fonts();
    String[] words = {"plain", "bold", "italic", "bold & italic"};
    for (int code = 0; code < words.length; code++) {
      fonts.setValueAt(words[code], 0, 2);
      // A font type word is stored as its index: plain 0, bold 1, italic 2, bold & italic 3.
      assertEquals(String.valueOf(code), stored(fonts, 0, 2));
      assertEquals(words[code], fonts.getValueAt(0, 2));
    }
    // An unknown word leaves the cell alone, so "bolt" keeps bold & italic, the last value set in
    // the loop.
    fonts.setValueAt("bolt", 0, 2);
    assertEquals("bold & italic", fonts.getValueAt(0, 2));
    // A new row's font size is 15.
    assertEquals("15", fonts.getValueAt(0, 3));
    // "012" is stored as 12 with the leading zero gone, and "big" is refused, leaving 12.
    fonts.setValueAt("012", 0, 3);
    assertEquals("12", fonts.getValueAt(0, 3));
    fonts.setValueAt("big", 0, 3);
    assertEquals("12", fonts.getValueAt(0, 3));
  }

  @Test
  public void imagesKeepNumbersInTheirPlaceColumns() {
    Images images = new Images();
    for (int column = 2; column <= 5; column++) {
      // Columns 2 to 5 take numbers only: "07" is kept as 7 and the following "x" is refused.
      images.setValueAt("07", 0, column);
      images.setValueAt("x", 0, column);
      assertEquals("7", images.getValueAt(0, column));
    }
    // Column 1 is not checked as a number, so any text is kept.
    images.setValueAt("a b", 0, 1);
    assertEquals("a b", images.getValueAt(0, 1));
  }

  @Test
  public void internalHandlerTypesAreWordsOverCodes() {
    InternalHandlers handlers = new InternalHandlers();
    String[] words = {"load", "add", "set", "delete", "setselected"};
    for (int code = 0; code < words.length; code++) {
      // Handler types load, add, set, delete and setselected are stored as codes 0 to 4.
      handlers.setValueAt(words[code], 0, 1);
      assertEquals(String.valueOf(code), stored(handlers, 0, 1));
      assertEquals(words[code], handlers.getValueAt(0, 1));
    }
    // An unknown type such as "unload" leaves the last value, setselected.
    handlers.setValueAt("unload", 0, 1);
    assertEquals("setselected", handlers.getValueAt(0, 1));
  }

  @Test
  public void treeEntryTypesAndStatesAreWordsOverLetters() {
    EntriesDiputree entries = new EntriesDiputree();
    String[][] types = {{"container", "c"}, {"non-container", "n"}};
    String[][] states = {{"closed", "c"}, {"opened", "o"}};
    for (int i = 0; i < 2; i++) {
      // Column 3 is the entry type and column 4 its state, each stored as its first letter.
      entries.setValueAt(types[i][0], 0, 3);
      entries.setValueAt(states[i][0], 0, 4);
      assertEquals(types[i][1], stored(entries, 0, 3));
      assertEquals(states[i][1], stored(entries, 0, 4));
      assertEquals(types[i][0], entries.getValueAt(0, 3));
      assertEquals(states[i][0], entries.getValueAt(0, 4));
    }
  }

  @Test
  public void keysAreTrimmedAndABlankRowFollows() {
    DBTable[] tables = {new EntriesDiputab(), new EntriesDiputree(), new Links(), new Images(), new Fonts(), new InternalHandlers(), new ExternalHandlers(), new Selected(), new Expanded(), new Contracted()};
    for (DBTable table : tables) {
      // Setting a key in the only row trims it and adds a blank row, giving two rows; the message
      // names the table class if any table fails.
      table.setValueAt("  key ", 0, 0);
      assertEquals(table.getClass().getSimpleName(), "key", table.getValueAt(0, 0));
      assertEquals(table.getClass().getSimpleName(), 2, table.getRowCount());
    }
  }
}
