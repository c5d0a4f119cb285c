/*
 * Carries either one numeric id or a set of ids, together with a collect flag and an optional
 * callback id that is set later. Which constructor was used decides which id field holds data.
 */
package com.xiaomi.evrifen.bean.rxevent;

import java.util.Set;

public class CartoonCollectEvent {

    public long comicsId;
    public Set<Long> comicIds;
    /**
     * Neither constructor sets this field, so it stays null until setCallBackId is called.
     */
    public String callBackId;
    public boolean isCollect;

    /**
     * Leaves comicIds null, so readers must check which form they received before using the set.
     */
    public CartoonCollectEvent(long comicsId, boolean isCollect) {
        this.comicsId = comicsId;
        this.isCollect = isCollect;
    }

    /**
     * Leaves comicsId at its default of 0 when this set-based form is used.
     */
    public CartoonCollectEvent(Set<Long> comicIds, boolean isCollect) {
        this.comicIds = comicIds;
        this.isCollect = isCollect;
    }

    public String getCallBackId() {
        return callBackId;
    }

    public Set<Long> getComicIds() {
        return comicIds;
    }

    public long getComicsId() {
        return comicsId;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCallBackId(String callBackId) {
        this.callBackId = callBackId;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setComicIds(Set<Long> comicIds) {
        this.comicIds = comicIds;
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }
}
