/*
 * Pairs a list of cartoon info objects with one boolean flag. The list is stored by reference, so
 * later edits to it by the sender show up through getComicIds.
 */
package com.xiaomi.evrifen.bean.rxevent;

import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

public class CartoonChangedEvent {

    public List<CartoonInfo> comicIds;
    /**
     * One flag applies to every entry in the list; the object cannot carry mixed states.
     */
    public boolean isCollect;

    public CartoonChangedEvent(List<CartoonInfo> comicIds, boolean isCollect) {
        this.comicIds = comicIds;
        this.isCollect = isCollect;
    }

    public List<CartoonInfo> getComicIds() {
        return comicIds;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setComicIds(List<CartoonInfo> comicIds) {
        this.comicIds = comicIds;
    }
}
