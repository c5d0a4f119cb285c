package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

/**
 * Chapters of a comic that were just paid for, so the catalog can unlock them.
 */
public class PayCatalogEvent implements Serializable {
    public long comicsId;
    public String[] chapterId;

    public long getComicsId() {
        return comicsId;
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }

    public String[] getChapterId() {
        return chapterId;
    }

    public void setChapterId(String[] chapterId) {
        this.chapterId = chapterId;
    }

}
