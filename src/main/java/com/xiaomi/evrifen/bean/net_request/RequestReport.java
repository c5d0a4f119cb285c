/*
 * Holds chapterId, comicId, sessionId and an int start for one report; the accessors only read and
 * write the public fields, so unset strings stay null and start stays 0.
 */
package com.xiaomi.evrifen.bean.net_request;

public class RequestReport {

    public String chapterId;
    public String comicId;
    public String sessionId;
    public int start;

    public String getChapterId() {
        return chapterId;
    }

    public String getComicId() {
        return comicId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getStart() {
        return start;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
