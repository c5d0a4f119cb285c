/*
 * Event holding a user id and that user's new follow state; the no-argument constructor leaves
 * both uid and state at 0 until the setters are called.
 */
package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

/**
 * Posted on "rx_tag_followstate": the follow relation to user uid is now state.
 */
public class RxEventFollowStateChange implements Serializable {
    public long uid;
    public int state;

    public RxEventFollowStateChange() {
    }

    public RxEventFollowStateChange(long uid, int state) {
        this.uid = uid;
        this.state = state;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
