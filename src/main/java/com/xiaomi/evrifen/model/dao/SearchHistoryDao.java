/*
 * Room data access for search_history_table: add, update or delete single entries, list them by
 * descending last_time, or remove entries by their value.
 */
package com.xiaomi.evrifen.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.xiaomi.evrifen.bean.db.SearchHistory;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    @Insert
    void insert(SearchHistory history);

    @Update
    void update(SearchHistory history);

    @Delete
    void delete(SearchHistory history);

    @Query("select * from search_history_table order by last_time desc")
    List<SearchHistory> getAll();

    @Query("delete from search_history_table where value = :value")
    void delete(String value);

    /**
     * Returns at most one matching entry, wrapped in a list that is empty when the value is
     * absent.
     */
    @Query("select * from search_history_table where value = :value limit 1")
    List<SearchHistory> get(String value);

    @Query("delete from search_history_table")
    void deleteAll();
}
