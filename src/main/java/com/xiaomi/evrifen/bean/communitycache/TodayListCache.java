/*
 * Holds one cached list of block items with its page number and a next-page flag, through public
 * fields and matching getters and setters. The empty constructor leaves page at 0, the list null
 * and hasMore true. The three-argument constructor sets all three fields.
 */
package com.xiaomi.evrifen.bean.communitycache;

import com.xiaomi.evrifen.bean.block.BaseBlockType;

import java.util.List;

public class TodayListCache {
    public int page;
    public boolean hasMore = true;
    public List<BaseBlockType> list;

    public TodayListCache() {
    }

    public List<BaseBlockType> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setList(List<BaseBlockType> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public TodayListCache(int page, boolean hasMore, List<BaseBlockType> list) {
        this.page = page;
        this.hasMore = hasMore;
        this.list = list;
    }

}
