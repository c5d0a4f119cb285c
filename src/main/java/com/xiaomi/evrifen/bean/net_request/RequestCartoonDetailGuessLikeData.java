/*
 * Carries comicId, count and sceneType for one request; the fields are public, so the getters and
 * setters add no checks and callers may also set the fields directly.
 */
package com.xiaomi.evrifen.bean.net_request;

public class RequestCartoonDetailGuessLikeData {
    public String comicId;
    public int count;
    public int sceneType;

    public String getComicId() {
        return comicId;
    }

    public int getCount() {
        return count;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }
}
