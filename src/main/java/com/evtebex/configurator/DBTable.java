/*
 * Uses a Swing table model as a keyed record store: each row is a Vector whose first cell holds a
 * String key, and lookups scan the rows in order and act on the first match. The table listens to
 * its own events, so every change refreshes the keys cache and then makes sure a blank row ends
 * the table. DBAdd and DBInsert replace rows that have the same key, then trim the keys and fire a
 * full data change, which refreshes the cache again.
 */
package com.evtebex.configurator;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class DBTable extends DefaultTableModel implements TableModelListener
{

    /**
     * Cache of the non-null keys in row order; updateKeys rebuilds it on every table event, and
     * DBGetKeys hands it out as is.
     */
    Vector keys = new Vector();

    public DBTable()
    {
        // The cache is filled before the listener is attached; the new table has no rows, so no
        // blank row appears until the first change event.
        updateKeys();
        addTableModelListener(this);
    }

    /**
     * Appends each record in front of a trailing blank row, first dropping any row with the same
     * key. A null key stops the loop and returns false, and records already added stay.
     */
    public boolean DBAdd(Vector records)
    {
        try
        {

            for (int i=0; i<records.size(); i++)
            {
                Vector vector = (Vector) records.elementAt(i);
                String key = (String) vector.elementAt(0);
                if (DBContainsKey(key))
                {
                    DBRemove(key);
                }
                int row = getRowCount();
                // A null key in the last row marks the blank row, so stepping back one puts the
                // record just above it: with rows A, B and a blank, a new C lands at index 2 and
                // the blank moves to 3.
                if (row > 0 && getValueAt(row-1, 0) == null) row--;
                // insertRow fires an event, so tableChanged refreshes the keys and the blank row
                // after each record.
                insertRow(row, vector);
            }

            // Trimming runs once, after all records are in, and its full data change rebuilds the
            // keys cache.
            DBTrimKeys();

            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public boolean DBContainsKey(String key)
    {
        
        // Rows with a null key are skipped, but a null argument throws from key.equals as soon as
        // a non-null key is met.
        for (int i=0; i<dataVector.size(); i++)
        {
            
            Object value = ((Vector)dataVector.elementAt(i)).elementAt(0);

            // blank keys are skipped
            if (value == null)
            {
                continue;
            }
            
            if (key.equals(value))
            {
                return true;
            }

        }

        return false;
    }

    public Object DBGet(String key, int column)
    {
        try
        {

            // A null key, no match, an out-of-range column and a stored null all give the same
            // null result.
            for (int i=0; i<dataVector.size(); i++)
            {
                Vector vector = (Vector) dataVector.elementAt(i);
                if (key != null && key.equals(vector.elementAt(0)))
                {
                    return vector.elementAt(column);
                }
            }
            
            return null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public Vector DBGetKeys()
    {
        // This is the live cache, not a copy, so callers see it cleared and refilled on the next
        // table event.
        return keys;
    }

    public Vector DBGetNonBlank()
    {
        
        Vector ret = new Vector();
        
        for (int i=0; i<dataVector.size(); i++)
        {
            
            Vector vector = (Vector) dataVector.elementAt(i);
            
            String key = (String) vector.elementAt(0);
            
            if (key != null)
            {
                if (key.length() > 0)
                {
                    // The row Vectors themselves are collected, so changing one also changes the
                    // table.
                    ret.addElement(vector);
                }
            }
            
        }
        
        return ret;
        
    }

    public Vector DBGetRecord(String key)
    {
        try
        {

            for (int i=0; i<dataVector.size(); i++)
            {
                Vector vector = (Vector) dataVector.elementAt(i);
                if (key != null && key.equals(vector.elementAt(0)))
                {
                    return vector;
                }
            }
            
            return null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public boolean DBInsert(Vector records)
    {
        try
        {

            // Walking the records backwards while inserting each at index 0 keeps their order: for
            // A, B, C the inserts go C, then B, then A, which leaves A, B, C at the top.
            for (int i=records.size()-1; i>=0; i--)
            {
                Vector vector = (Vector) records.elementAt(i);
                String key = (String) vector.elementAt(0);
                if (DBContainsKey(key))
                {
                    DBRemove(key);
                }
                insertRow(0, vector);
            }

            DBTrimKeys();

            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public boolean DBRemove(String key)
    {
        try
        {

            for (int i=0; i<dataVector.size(); i++)
            {
                Vector vector = (Vector) dataVector.elementAt(i);
                if (key != null && key.equals(vector.elementAt(0)))
                {
                    // Only the first match is removed, straight from dataVector; no event fires,
                    // so the keys cache and the blank row stay as they were until the next change.
                    dataVector.removeElementAt(i);
                    return true;
                }
            }

        }
        catch (Exception e)
        {
            
        }
        
        // Any exception gives false, the same result as no match.
        return false;
    }

    public boolean DBSet(String key, int column, Object value)
    {
        try
        {
            
            for (int i=0; i<dataVector.size(); i++)
            {
                Vector vector = (Vector) dataVector.elementAt(i);
                if (key != null && key.equals(vector.elementAt(0)))
                {
                    // An existing row is changed in place and no event is fired.
                    vector.setElementAt(value, column);
                    return true;
                }
            }
            
            // With no match, a new row sized to the column count is appended with the key in cell
            // 0; a null key never matches, which is how checkBlankRow adds the blank row. With no
            // columns, setElementAt throws and false is returned.
            Vector vector = new Vector();
            vector.setSize(getColumnCount());
            vector.setElementAt(key, 0);
            vector.setElementAt(value, column);
            addRow(vector);

            return true;
            
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public boolean DBSet(String key, Object value)
    {
        // The two-argument form writes to column 1.
        return DBSet(key, 1, value);
    }

    public int DBSize(String key)
    {
        // The key is ignored; the count includes the blank row.
        return dataVector.size();
    }

    public void DBTrimKeys()
    {
        for (int i=0; i<dataVector.size(); i++)
        {
            Vector vector = (Vector) dataVector.elementAt(i);
            String key = (String) vector.elementAt(0);
            if (key != null)
            {
                key = key.trim();
                vector.setElementAt(key, 0);
            }
        }

        // The full data change reaches this table's own listener, so the keys cache is rebuilt
        // from the trimmed keys.
        fireTableDataChanged();
    }

    public void checkBlankRow()
    {
        // An empty table gets a blank row at once.
        if (getRowCount()-1 < 0)
        {
            DBSet(null, 0, null);
            return;
        }
        String key = (String) getValueAt(getRowCount()-1, 0);
        // A last key of null or "" counts as already blank; only a non-empty last key adds a row.
        // Adding it fires an event that calls this method again, and since the new last key is
        // null, the nesting stops there.
        if (key != null)
        {
            if (key.length() > 0)
            {
                DBSet(null, 0, null);
            }
            //add a blank row to the bottom of table
        }
    }

    public void tableChanged(TableModelEvent e)
    {
        // The cache is rebuilt first so it reflects the change before checkBlankRow may add a row
        // and trigger a nested update.
        updateKeys();
        checkBlankRow();
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        Enumeration rows = dataVector.elements();

        while (rows.hasMoreElements())
        {
            Vector vector = (Vector) rows.nextElement();
            if (vector != null)
            {
                Enumeration cells = vector.elements();
                while (cells.hasMoreElements())
                {
                    // Every cell is cast to String, so any other cell type throws; each cell is
                    // followed by a comma and each row ends with a newline, so a row holding a and
                    // null prints as a,null,
                    String value = (String) cells.nextElement();
                    if (value == null)
                    {
                        value = "null";
                    }
                    sb.append(value+",");
                }
                sb.append("\n");
            }
        }

        return sb.toString();
    }

    public void updateKeys()
    {
        // Empty-string keys are kept; only null keys are left out.
        keys.removeAllElements();
        Enumeration rows = getDataVector().elements();
        Vector vector;
        String key;
        while (rows.hasMoreElements())
        {
            vector = (Vector) rows.nextElement();
            key = (String) vector.elementAt(0);
            if (key != null)
            {
                keys.addElement(key);
            }
        }
    }

}
