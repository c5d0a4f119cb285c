/*
 * Holds one like request: a string dataId, an int likeType and a long uuid. The accessors only
 * read and write the public fields, so an unset uuid stays 0 and dataId stays null.
 */
package com.xiaomi.evrifen.bean.net_request;

public class RequestCommentLike {
    public String dataId;
    public int likeType;
    public long uuid;

    public String getDataId() {
        return dataId;
    }

    public int getLikeType() {
        return likeType;
    }

    public long getUuid() {
        return uuid;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setLikeType(int likeType) {
        this.likeType = likeType;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }
}
