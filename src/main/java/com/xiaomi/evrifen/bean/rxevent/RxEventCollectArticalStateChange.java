/*
 * Pairs a string article id with one boolean state. The no-argument constructor leaves the id null
 * and the state false, so callers that use it must set both values.
 */
package com.xiaomi.evrifen.bean.rxevent;

/**
 * 收藏的改变
 */
public class RxEventCollectArticalStateChange {

    public String articalId;

    public boolean state;

    public RxEventCollectArticalStateChange(){

    }

    public RxEventCollectArticalStateChange(String articalId, boolean state) {
        this.articalId = articalId;
        this.state = state;
    }

    public String getArticalId() {
        return articalId;
    }

    public boolean getState() {
        return state;
    }

    public void setArticalId(String articalId) {
        this.articalId = articalId;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
