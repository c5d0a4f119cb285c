/*
 * Receives one browsing-record row from Room: each @ColumnInfo field is filled from the named
 * query column, such as comics_id or chapter_num. The three @Ignore fields, timestamp, collected
 * and picTotalNum, are left at their defaults by Room, so other code has to set them after the
 * query. The class has only accessors and no logic.
 */
package com.xiaomi.evrifen.bean;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

public class BrowsingRecordInfo {
    @ColumnInfo(name = "comics_id")
    public long comicsId;

    /**
     * An int rather than a boolean, holding whatever the column stores; the getter and setter pass
     * it through unchanged.
     */
    @ColumnInfo(name = "isBuiltinReader")
    public int isBuiltinReader;

    @ColumnInfo(name = "chapter_title")
    public String chapterTitle;

    @ColumnInfo(name = "chapter_num")
    public int chapterNum;

    @ColumnInfo(name = "end")
    public int end;

    @ColumnInfo(name = "chapter_name")
    public String chapterName;

    @ColumnInfo(name = "chapter_id")
    public String chapterId;

    /**
     * Not read from the database, so it stays 0 unless setTimestamp is called.
     */
    @Ignore
    public long timestamp;

    /**
     * Not read from the database, so it stays false unless setCollected is called.
     */
    @Ignore
    public boolean collected;

    @ColumnInfo(name = "pic_num")
    public int picNum;

    /**
     * picNum comes from the pic_num column, but this total is not mapped and stays 0 unless
     * setPicTotalNum is called.
     */
    @Ignore
    public int picTotalNum;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public long getComicsId() {
        return comicsId;
    }

    public int getEnd() {
        return end;
    }

    public int getIsBuiltinReader() {
        return isBuiltinReader;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getPicTotalNum() {
        return picTotalNum;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setIsBuiltinReader(int builtinReader) {
        isBuiltinReader = builtinReader;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setPicTotalNum(int picTotalNum) {
        this.picTotalNum = picTotalNum;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
