/*
 * Holds a single flag, isShowAdVideo, with a plain getter and setter.
 */
package com.xiaomi.evrifen.bean;

public class ShowVideoData {

    public boolean isShowAdVideo;

    public boolean isShowAdVideo() {
        return isShowAdVideo;
    }

    public void setShowAdVideo(boolean showAdVideo) {
        isShowAdVideo = showAdVideo;
    }
}
