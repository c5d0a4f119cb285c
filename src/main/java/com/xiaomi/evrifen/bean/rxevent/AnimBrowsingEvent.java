/*
 * Wraps one video id string, which is set in the constructor and read through the getter.
 */
package com.xiaomi.evrifen.bean.rxevent;

public class AnimBrowsingEvent {
    public String videoId;

    public AnimBrowsingEvent(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
