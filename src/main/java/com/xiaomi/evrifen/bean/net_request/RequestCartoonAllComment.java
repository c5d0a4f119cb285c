/*
 * Request body for a page of comments on a comic or one of its chapters: object ids, type, sort
 * order, page and count.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Request body of the comments of a comic (objType 0) or chapter (subObjId).
 */
public class RequestCartoonAllComment implements Serializable {
    /**
     * The comic's id.
     */
    public String objId;
    /**
     * The chapter's id when the comments are for one chapter; otherwise it stays null.
     */
    public String subObjId;
    /**
     * 0 means a comic; it is also the int default when never set.
     */
    public int objType;
    /**
     * All the int fields default to 0 when not set, unlike the request classes that default page
     * to 1.
     */
    public int sortType;
    public int page;
    public int count;

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public String getSubObjId() {
        return subObjId;
    }

    public void setSubObjId(String subObjId) {
        this.subObjId = subObjId;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
