/*
 * Holds the fields of one reply request: text content, the dataId and dataType, several long uuid
 * values, an isFollowReply value kept as an int, and the atUuid and pictures arrays. The accessors
 * only read and write the public fields.
 */
package com.xiaomi.evrifen.bean.net_request;

public class RequestSendReply {
    public String content;
    public String dataId;
    public int dataType;
    public long fromUuid;
    /**
     * setAtUuid and getAtUuid store and return this array reference without copying it, so edits
     * to the caller's array after setting show up here. The same holds for pictures.
     */
    public long[] atUuid;
    public long toUuid;
    public long floorHostUuid;
    public int isFollowReply;
    public String[] pictures;


    public long[] getAtUuid() {
        return atUuid;
    }

    public String getContent() {
        return content;
    }

    public String getDataId() {
        return dataId;
    }

    public int getDataType() {
        return dataType;
    }

    public long getFloorHostUuid() {
        return floorHostUuid;
    }

    public long getFromUuid() {
        return fromUuid;
    }

    public int getIsFollowReply() {
        return isFollowReply;
    }

    public String[] getPictures() {
        return pictures;
    }

    public long getToUuid() {
        return toUuid;
    }

    public void setAtUuid(long[] atUuid) {
        this.atUuid = atUuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFloorHostUuid(long floorHostUuid) {
        this.floorHostUuid = floorHostUuid;
    }

    public void setFromUuid(long fromUuid) {
        this.fromUuid = fromUuid;
    }

    public void setIsFollowReply(int isFollowReply) {
        this.isFollowReply = isFollowReply;
    }

    public void setPictures(String[] pictures) {
        this.pictures = pictures;
    }

    public void setToUuid(long toUuid) {
        this.toUuid = toUuid;
    }
}
