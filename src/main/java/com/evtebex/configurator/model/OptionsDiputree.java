/*
 * Builds a two-column option/value table preloaded with default settings, reusing the Options base
 * class. Each constructor call writes one row per DBSet call, so a fresh instance always starts
 * from these defaults.
 */
package com.evtebex.configurator.model;

public class OptionsDiputree extends Options {

    /**
     * Empty override, so any checkBlankRow call on this table does nothing.
     */
    public void checkBlankRow() {
    }

    public OptionsDiputree() {
        // The columns must exist before DBSet runs, since every default fills both the option and
        // the value column.
        addColumn("option");
        addColumn("value");
        // Every value is stored as a string, including numbers and the 1/0 switches, so they come
        // back as strings.
        DBSet("containershiftx","18");
        DBSet("containershifty","22");
        DBSet("noncontainershiftx","18");
        DBSet("noncontainershifty","22");
        DBSet("textshiftx","5");
        DBSet("backgroundcolor","FFFFFF");
        DBSet("linecolor","404040");
        DBSet("textcolor","000000");
        DBSet("mouseovercolor","0000c0");
        DBSet("underlinecolor","000080");
        DBSet("selectedcolor","FFFF00");
        DBSet("selectedbackgroundcolor","000060");
        DBSet("tipcolor","000000");
        DBSet("tipbackgroundcolor","FFFF80");
        DBSet("mouseover","1");
        DBSet("underline","1");
        DBSet("foldercolor","FFFF00");
        DBSet("doccolor","C0C0C0");
        DBSet("folderhighcolor","808080");
        DBSet("folderlowcolor","000000");
        DBSet("boxcolor","000000");
        DBSet("marginup","0");
        DBSet("margindown","0");
        DBSet("marginleft","0");
        DBSet("marginright","0");
        // Frame, fontprofile, fontalignment and tipfontprofile hold names rather than numbers.
        DBSet("frame","_blank");
        DBSet("fontprofile","defaultfont");
        DBSet("fontalignment","middle");
        DBSet("tipwait","1500");
        DBSet("tipfontprofile","tipdefaultfont");
        DBSet("autoclose","0");
        DBSet("showlines","1");
        DBSet("showexpanders","1");
        DBSet("showicons","1");
        DBSet("showstatus","1");
        DBSet("grouping","0");
        DBSet("scrollbarverticaldivider","5");
        DBSet("scrollbarhorizontaldivider","5");
        DBSet("unitdivider","10");
        DBSet("blockdivider","1");
        DBSet("scrollbuttonsize","14");
        DBSet("scrollspeed","100");
        DBSet("asyncload","1");
        DBSet("externalhandlers","0");
    }

}
