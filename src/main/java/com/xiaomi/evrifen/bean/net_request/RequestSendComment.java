/*
 * Holds the fields of one comment request: the objId, objType and subObjId it targets, a title, an
 * optional score and a MixedContent body. The accessors only read and write the public fields and
 * add no checks.
 */
package com.xiaomi.evrifen.bean.net_request;

import com.xiaomi.evrifen.bean.MixedContent;

public class RequestSendComment {

    public String objId;
    public int objType;
    public String subObjId;
    public String title;
    /**
     * A boxed Integer, so unlike objType it can stay null, which is distinct from 0; a null
     * unboxed into an int would throw.
     */
    public Integer editScore;
    public MixedContent mixedContent;

    public Integer getEditScore() {
        return editScore;
    }

    public MixedContent getMixedContent() {
        return mixedContent;
    }

    public String getObjId() {
        return objId;
    }

    public int getObjType() {
        return objType;
    }

    public String getSubObjId() {
        return subObjId;
    }

    public String getTitle() {
        return title;
    }

    public void setEditScore(Integer editScore) {
        this.editScore = editScore;
    }

    public void setMixedContent(MixedContent mixedContent) {
        this.mixedContent = mixedContent;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setSubObjId(String subObjId) {
        this.subObjId = subObjId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
