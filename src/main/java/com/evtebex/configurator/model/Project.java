/*
 * Builds a key/value table of project defaults: load and save file paths, two browser paths and
 * two 1/0 switches. Its checkBlankRow is empty.
 */
package com.evtebex.configurator.model;

import com.evtebex.configurator.DBTable;

public class Project extends DBTable {

    public void checkBlankRow() {
    }

    public Project() {
        addColumn("key");
        addColumn("value");
        DBSet("autoloadhtml","1");
        DBSet("savedefaults","0");
        DBSet("htmlload","");
        DBSet("htmlsave","");
        DBSet("browser1","explorer");
        DBSet("browser2","C:\\Program Files\\Netscape\\Communicator\\Program\\netscape");
    }

}
