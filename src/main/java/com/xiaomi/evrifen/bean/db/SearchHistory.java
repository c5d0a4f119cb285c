package com.xiaomi.evrifen.bean.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A searched keyword; the value is the key, lastTime the time of its latest search (ms).
 */
@Entity(tableName = "search_history_table")
public class SearchHistory {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "value")
    public String value = "";

    @ColumnInfo(name = "last_time")
    public long lastTime;

    @NonNull
    public String getValue() {
        return value;
    }

    public void setValue(@NonNull String value) {
        this.value = value;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
