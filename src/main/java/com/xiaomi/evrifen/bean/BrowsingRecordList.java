/*
 * A Room entity with comicsId as primary key, so the table keeps at most one row per comic.
 * browsingRecord's fields are stored as extra columns of this same table. end, collected and
 * checkedObservable carry @Ignore and are only set at runtime. The check state lives in one
 * ObservableBoolean that getChecked, isChecked and setChecked all go through, so data binding sees
 * each change.
 */
package com.xiaomi.evrifen.bean;

import androidx.databinding.ObservableBoolean;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A comic in the local reading history (one row per comic), with the reading position as an
 * embedded BrowsingRecordInfo. The edit-mode check state and the collected flag are not stored.
 */
@Entity(tableName = "browsing_history_table")
public class BrowsingRecordList {

    /**
     * The column is named comicId while the field is comicsId, so SQL in queries must use comicId.
     */
    @PrimaryKey
    @ColumnInfo(name = "comicId")
    public long comicsId;

    @ColumnInfo(name = "update_time")
    public long updateTime;

    @ColumnInfo(name = "cover_y")
    public String coverY;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "chapter_count")
    public int chapterCount;

    /**
     * Room writes null to every embedded column when this is null, and on reading gives null back
     * when all of them are null.
     */
    @Embedded
    public BrowsingRecordInfo browsingRecord;

    /** Whether the comic is finished (from the server's history list). */
    @Ignore
    public int end;

    @Ignore
    public boolean collected;

    /**
     * Final so binding observers stay attached to the same object; new instances start unchecked.
     */
    @Ignore
    public final ObservableBoolean checkedObservable = new ObservableBoolean(false);

    public long getComicsId() {
        return comicsId;
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCoverY() {
        return coverY;
    }

    public void setCoverY(String coverY) {
        this.coverY = coverY;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public BrowsingRecordInfo getBrowsingRecord() {
        return browsingRecord;
    }

    public void setBrowsingRecord(BrowsingRecordInfo browsingRecord) {
        this.browsingRecord = browsingRecord;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public ObservableBoolean getCheckedObservable() {
        return checkedObservable;
    }

    public boolean getChecked() {
        return checkedObservable.get();
    }

    public boolean isChecked() {
        return checkedObservable.get();
    }

    /**
     * ObservableBoolean notifies observers only when the value actually changes.
     */
    public void setChecked(boolean checked) {
        checkedObservable.set(checked);
    }
}
