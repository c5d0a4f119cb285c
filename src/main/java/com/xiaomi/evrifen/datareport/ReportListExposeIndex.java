package com.xiaomi.evrifen.datareport;


/**
 * A list row for exposure reports: its view type and its ordinal among the rows of that type.
 */
public class ReportListExposeIndex {
    public int type;
    public int index;

    public ReportListExposeIndex() {
    }

    public ReportListExposeIndex(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
