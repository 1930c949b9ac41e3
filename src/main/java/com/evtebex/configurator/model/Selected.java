/*
 * Two-column key/handler table that trims whitespace from keys as they are written and runs
 * checkBlankRow after every cell write.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

import javax.swing.event.TableModelListener;

public class Selected extends DBTable implements TableModelListener {

    public Selected() {
        addColumn("key");
        addColumn("handler");
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        return super.getValueAt(rowIndex,columnIndex);
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // Only column 0 is trimmed, and the cast throws ClassCastException if a non-String value
        // arrives there.
        if (columnIndex == 0)
            value = ((String)value).trim();
        super.setValueAt(value, rowIndex, columnIndex);
        checkBlankRow();
    }

}
