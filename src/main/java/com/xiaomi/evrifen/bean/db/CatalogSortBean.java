/*
 * Room table row that stores a sort type string for each comic. comicId is the only primary key,
 * so each comic has at most one sort row.
 */
package com.xiaomi.evrifen.bean.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "catalog_sort_table")
public class CatalogSortBean {

    /**
     * 漫画id
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "comicId")
    public String comicsId;

    /**
     * 排序方式
     */
    @NonNull
    @ColumnInfo(name = "sortType")
    public String sortType;

    /**
     * Both columns are marked NonNull, so Room creates them NOT NULL, and each needs a value
     * before the row is stored.
     */
    public void setComicsId(String comicsId) {
        this.comicsId = comicsId;
    }

    public String getComicsId() {
        return comicsId;
    }

    @NonNull
    public String getSortType() {
        return sortType;
    }

    public void setSortType(@NonNull String sortType) {
        this.sortType = sortType;
    }
}
