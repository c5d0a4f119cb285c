/*
 * Holds a chapter id, a chapter number and a show flag, with no constructor that sets them. Each
 * field uses a reference or boxed type, so it starts as null until its setter runs.
 */
package com.xiaomi.evrifen.bean.rxevent;

public class HideBottomBarEvent {

    public String chapterId;
    public Integer chapterNum;
    /**
     * This is a boxed Boolean, so unboxing the result of getShow before setShow has been called
     * throws a NullPointerException.
     */
    public Boolean isShow;

    public String getChapterId() {
        return chapterId;
    }

    public Integer getChapterNum() {
        return chapterNum;
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterNum(Integer chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }
}
