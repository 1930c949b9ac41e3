/*
 * Builds a two-column option/value table of defaults. It extends DBTable directly rather than
 * Options, and its empty checkBlankRow makes that call have no effect.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

public class OptionsTransient extends DBTable {

    public void checkBlankRow() {
    }

    public OptionsTransient() {
        addColumn("option");
        addColumn("value");
        DBSet("recordseparator","^");
        DBSet("fieldseparator","|");
        DBSet("appletheight","100%");
        DBSet("appletwidth","100%");
        DBSet("codebase","");
        DBSet("name","");
    }

}
