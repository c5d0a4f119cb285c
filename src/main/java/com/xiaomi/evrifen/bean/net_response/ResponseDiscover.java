package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

/**
 * One page of discover/today blocks; blocks arrive as a JSON array and are typed by DiscoverAdapter.parseBlocks.
 */
public class ResponseDiscover<T> implements Serializable {
    public T blocks;
    public String name;
    public int page;
    public String version;
    public long lastTime;
    public boolean lastPage;
    /** Today feed: the day of this page's blocks (pages after the first start a new day). */
    public long day;

    public T getBlocks() {
        return blocks;
    }

    public void setBlocks(T blocks) {
        this.blocks = blocks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }
}
