/*
 * Bundles one reading position into one object, built by a single constructor call: a numeric
 * content id, a chapter id and number, a picture number, a name and a title. Only getters are
 * given, but the fields are public and can still be changed directly.
 */
package com.xiaomi.evrifen.bean.rxevent;

/**
 * 内容阅读进度事件
 */
public class BrowsingRecordEvent {

    public long comicId;
    public String chapterId;
    public int picNum;
    public int chapterNum;
    public String title;
    public String name;

    /**
     * The parameter order differs from the field order: chapterNum comes before picNum, and name
     * comes before title. Swapping two ints or two strings at a call site still compiles but mixes
     * up the values.
     */
    public BrowsingRecordEvent(long comicId, String chapterId, int chapterNum, int picNum, String name, String title) {
        this.comicId = comicId;
        this.chapterId = chapterId;
        this.chapterNum = chapterNum;
        this.picNum = picNum;
        this.name = name;
        this.title = title;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public long getComicId() {
        return comicId;
    }

    public String getName() {
        return name;
    }

    public int getPicNum() {
        return picNum;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Builds a text form for logging, with string fields wrapped in single quotes; a null
        // field prints as null.
        return "BrowsingRecordEvent{" +
                "comicId=" + comicId +
                ", chapterId='" + chapterId + '\'' +
                ", picNum=" + picNum +
                ", chapterNum=" + chapterNum +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
