/*
 * Holds one page of BlockAnimation entries with its page number, lastTime, version string and
 * isLastPage flag; the accessors only read and write the public fields.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.block.BlockAnimation;

import java.util.List;

public class ResponseAnimation {

    public boolean isLastPage;
    public int page;
    public long lastTime;
    public List<BlockAnimation> blocks;
    public String version;

    public List<BlockAnimation> getBlocks() {
        return blocks;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getPage() {
        return page;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Under JavaBeans naming, this getter and setLastPage form a property called lastPage while
     * the field is named isLastPage, so field-based and accessor-based mapping see different
     * names.
     */
    public boolean isLastPage() {
        return isLastPage;
    }

    public void setBlocks(List<BlockAnimation> blocks) {
        this.blocks = blocks;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
