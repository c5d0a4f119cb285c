/*
 * Pairs a list of BrowsingRecordList entries with a hasMore flag.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class CollectionList {
    public List<BrowsingRecordList> collectData;
    public boolean hasMore;
}
