/*
 * Room table row recording that a chapter of a comic has been read. It is keyed by the pair of
 * comic id and chapter id, so each pair can appear only once.
 */
package com.xiaomi.evrifen.bean.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * The primaryKeys entries name columns, so "comicId" here matches the column name, not the Java
 * field comicsId.
 */
@Entity(tableName = "cartoon_browsing_table", primaryKeys = {"comicId", "chapterId"})
public class CartoonBrowsingList {
    /**
     * 漫画id
     */
    @NonNull
    @ColumnInfo(name = "comicId")
    public String comicsId;

    /**
     * 已阅读的章节id
     */
    @NonNull
    @ColumnInfo(name = "chapterId")
    public String chapterId;

    public CartoonBrowsingList() {

    }

    public void setComicsId(String comicsId) {
        this.comicsId = comicsId;
    }

    public String getComicsId() {
        return comicsId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

}
