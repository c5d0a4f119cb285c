/*
 * Room data access for browsing_history_table. It serves newest-first rows as a paged source and
 * oldest-first rows as a full list. Insert replaces a conflicting row, so writing a record again
 * refreshes it instead of failing, and rows can be deleted one at a time, by comicId or all at
 * once.
 */
package com.xiaomi.evrifen.model.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

import java.util.List;

/**
 * Both orderings sort on update_time, so re-inserting a record with a newer update_time moves it
 * to the top of the paged newest-first list.
 */
@Dao
public interface BrowsingHistoryDao {
    //降序查询
    @Query("select * from browsing_history_table order by update_time desc")
    DataSource.Factory<Integer, BrowsingRecordList> getAllHistorys();

    //升序查询
    @Query("select * from browsing_history_table order by update_time asc")
    List<BrowsingRecordList> getAllHistory();

    //插入或更新
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BrowsingRecordList browsingRecordList);

    //更新
    @Update
    void update(BrowsingRecordList browsingRecordList);

    //根据漫画id删除
    @Query("delete from browsing_history_table where comicId = :value")
    void delete(long value);

    //删除
    @Delete
    void delete(BrowsingRecordList browsingRecordList);

    //删除
    @Delete
    void delete(BrowsingRecordList... BrowsingRecordLists);

    // 删除全部
    @Query("delete from browsing_history_table")
    void deleteAll();

    //查询漫画id获取漫画对象
    @Query("select * from browsing_history_table where comicId = :value")
    BrowsingRecordList findByComicId(long value);
}
