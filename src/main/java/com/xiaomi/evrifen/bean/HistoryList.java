/*
 * Holds a list of browsing records and a flag saying whether there are more.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class HistoryList {
    public List<BrowsingRecordList> browsingRecordList;
    public boolean hasMore;
}
