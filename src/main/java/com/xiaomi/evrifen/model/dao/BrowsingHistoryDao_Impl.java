/*
 * Stores and reads comic browsing history in browsing_history_table for the BrowsingHistoryDao
 * interface through Room. The constructor builds one insert adapter, one update adapter, one
 * delete adapter and two reusable delete statements, all tied to the same database. Each write
 * method runs its adapter or statement inside a transaction on that database. The read methods map
 * cursor columns back onto BrowsingRecordList and rebuild the nested BrowsingRecordInfo from six
 * of its columns. The paged read gives that same mapping to a limit/offset data source ordered
 * newest first, so list screens can load it page by page.
 */
package com.xiaomi.evrifen.model.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiaomi.evrifen.bean.BrowsingRecordInfo;
import com.xiaomi.evrifen.bean.BrowsingRecordList;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields are declared with raw types but hold generic instances, and this annotation
 * silences the unchecked warnings that mix causes.
 */
@SuppressWarnings("unchecked")
public final class BrowsingHistoryDao_Impl implements BrowsingHistoryDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one handle, so a
   * transaction begun on it covers the writes they make.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so inserting a record whose comicId already has a row replaces
   * that row instead of failing. Saving the same comic again therefore refreshes its entry and
   * does not add a duplicate.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBrowsingRecordList;

  /**
   * Matches rows by comicId only, so every other field of the object passed in is ignored when
   * deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBrowsingRecordList;

  /**
   * Rewrites every column of the row whose comicId equals the record's own id. When no row
   * matches, nothing is written and no row is created.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBrowsingRecordList;

  /**
   * Compiled once and then reused through acquire and release, so repeated clear-all calls do not
   * prepare the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Does the same job as the deletion adapter but takes a bare id, so callers need no record
   * object to delete one comic.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BrowsingHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowsingRecordList = new EntityInsertionAdapter<BrowsingRecordList>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indexes 1 to 11 below. comicId takes the outer
        // record's getComicsId, while comics_id takes the embedded record's getComicsId.
        return "INSERT OR REPLACE INTO `browsing_history_table`(`comicId`,`update_time`,`cover_y`,`name`,`chapter_count`,`comics_id`,`chapter_num`,`chapter_id`,`pic_num`,`chapter_title`,`chapter_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowsingRecordList value) {
        // Index 1 is comicId, the column that the delete and update statements key on.
        stmt.bindLong(1, value.getComicsId());
        stmt.bindLong(2, value.getUpdateTime());
        // bindString does not accept null, so each nullable string column is bound through
        // bindNull when its value is missing.
        if (value.getCoverY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverY());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getChapterCount());

        // The embedded browsing record may be null; its columns are then bound as null.
        final BrowsingRecordInfo _tmpBrowsingRecord = value.getBrowsingRecord();
        if (_tmpBrowsingRecord != null) {
          // Columns 6, 7 and 9 are always bound to numbers on this branch. A stored non-null
          // embedded record therefore never reads back as null, even when all three of its strings
          // are null.
          stmt.bindLong(6, _tmpBrowsingRecord.getComicsId());
          stmt.bindLong(7, _tmpBrowsingRecord.getChapterNum());
          if (_tmpBrowsingRecord.getChapterId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBrowsingRecord.getChapterId());
          }
          stmt.bindLong(9, _tmpBrowsingRecord.getPicNum());
          if (_tmpBrowsingRecord.getChapterTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBrowsingRecord.getChapterTitle());
          }
          if (_tmpBrowsingRecord.getChapterName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBrowsingRecord.getChapterName());
          }
        } else {
          // All six embedded columns are nulled together because the readers treat a row as having
          // no embedded record only when all six are NULL. Example: insert with
          // getBrowsingRecord() null, the row holds six NULLs, and findByComicId returns the
          // record with setBrowsingRecord(null).
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfBrowsingRecordList = new EntityDeletionOrUpdateAdapter<BrowsingRecordList>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key alone, and a record with no stored row deletes nothing.
        return "DELETE FROM `browsing_history_table` WHERE `comicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowsingRecordList value) {
        stmt.bindLong(1, value.getComicsId());
      }
    };
    this.__updateAdapterOfBrowsingRecordList = new EntityDeletionOrUpdateAdapter<BrowsingRecordList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement with an exception. The
        // exception skips setTransactionSuccessful in update(), so the transaction rolls back.
        return "UPDATE OR ABORT `browsing_history_table` SET `comicId` = ?,`update_time` = ?,`cover_y` = ?,`name` = ?,`chapter_count` = ?,`comics_id` = ?,`chapter_num` = ?,`chapter_id` = ?,`pic_num` = ?,`chapter_title` = ?,`chapter_name` = ? WHERE `comicId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowsingRecordList value) {
        // Indexes 1 to 11 are bound exactly as the insert adapter binds them, so an update and an
        // insert of the same object store the same column values.
        stmt.bindLong(1, value.getComicsId());
        stmt.bindLong(2, value.getUpdateTime());
        if (value.getCoverY() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoverY());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getChapterCount());

        final BrowsingRecordInfo _tmpBrowsingRecord = value.getBrowsingRecord();
        if (_tmpBrowsingRecord != null) {
          stmt.bindLong(6, _tmpBrowsingRecord.getComicsId());
          stmt.bindLong(7, _tmpBrowsingRecord.getChapterNum());
          if (_tmpBrowsingRecord.getChapterId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBrowsingRecord.getChapterId());
          }
          stmt.bindLong(9, _tmpBrowsingRecord.getPicNum());
          if (_tmpBrowsingRecord.getChapterTitle() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBrowsingRecord.getChapterTitle());
          }
          if (_tmpBrowsingRecord.getChapterName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpBrowsingRecord.getChapterName());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Index 12 fills the WHERE clause with the same id as index 1, so the row is rewritten in
        // place under its current comicId.
        stmt.bindLong(12, value.getComicsId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with no condition, so the history is empty afterwards.
        final String _query = "delete from browsing_history_table";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from browsing_history_table where comicId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(BrowsingRecordList history) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the work back. The same begin, mark-success and end order is used by every write
    // method below.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowsingRecordList.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BrowsingRecordList history) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, and this method discards it, so deleting a
      // record that was never stored completes quietly.
      __deletionAdapterOfBrowsingRecordList.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BrowsingRecordList... history) {
    __db.beginTransaction();
    try {
      // All the given records are deleted in one transaction, so either all of those deletes
      // commit or none do. An empty array deletes nothing and commits an empty transaction.
      __deletionAdapterOfBrowsingRecordList.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(BrowsingRecordList history) {
    __db.beginTransaction();
    try {
      // The affected row count is discarded, so updating a comic that has no row completes quietly
      // without inserting one.
      __updateAdapterOfBrowsingRecordList.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction starts. It is released in the finally block
    // after endTransaction, so it goes back to the shared statement even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(long value) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The SQL has a single placeholder, so the id is bound at index 1.
      _stmt.bindLong(_argIndex, value);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public BrowsingRecordList findByComicId(long value) {
    final String _sql = "select * from browsing_history_table where comicId = ?";
    // Takes a pooled query sized for one bind argument. The finally block releases it after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, value);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comicId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCoverY = _cursor.getColumnIndexOrThrow("cover_y");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfChapterCount = _cursor.getColumnIndexOrThrow("chapter_count");
      final int _cursorIndexOfComicsId = _cursor.getColumnIndexOrThrow("comics_id");
      final int _cursorIndexOfChapterNum = _cursor.getColumnIndexOrThrow("chapter_num");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfPicNum = _cursor.getColumnIndexOrThrow("pic_num");
      final int _cursorIndexOfChapterTitle = _cursor.getColumnIndexOrThrow("chapter_title");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_name");
      final BrowsingRecordList _result;
      // Only the first row is read. When no row matches comicId, the method returns null rather
      // than an empty object.
      if(_cursor.moveToFirst()) {
        final BrowsingRecordInfo _tmpBrowsingRecord;
        // The embedded record is null only when all six of its columns are NULL. If any one of
        // them holds a value, an object is built and the remaining NULL columns are read through
        // the cursor's getters as well.
        if (_cursor.isNull(_cursorIndexOfComicsId) && _cursor.isNull(_cursorIndexOfChapterNum) && _cursor.isNull(_cursorIndexOfChapterId) && _cursor.isNull(_cursorIndexOfPicNum) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpBrowsingRecord = null;
        } else {
          _tmpBrowsingRecord = new BrowsingRecordInfo();
          final long _tmpComicsId;
          _tmpComicsId = _cursor.getLong(_cursorIndexOfComicsId);
          _tmpBrowsingRecord.setComicsId(_tmpComicsId);
          final int _tmpChapterNum;
          _tmpChapterNum = _cursor.getInt(_cursorIndexOfChapterNum);
          _tmpBrowsingRecord.setChapterNum(_tmpChapterNum);
          final String _tmpChapterId;
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
          _tmpBrowsingRecord.setChapterId(_tmpChapterId);
          final int _tmpPicNum;
          _tmpPicNum = _cursor.getInt(_cursorIndexOfPicNum);
          _tmpBrowsingRecord.setPicNum(_tmpPicNum);
          final String _tmpChapterTitle;
          _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
          _tmpBrowsingRecord.setChapterTitle(_tmpChapterTitle);
          final String _tmpChapterName;
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
          _tmpBrowsingRecord.setChapterName(_tmpChapterName);
        }
        // The outer fields come from comicId, update_time, cover_y, name and chapter_count.
        // comicId is stored through setComicsId, the same property the insert binds to that
        // column.
        _result = new BrowsingRecordList();
        final long _tmpComicId;
        _tmpComicId = _cursor.getLong(_cursorIndexOfComicId);
        _result.setComicsId(_tmpComicId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpCoverY;
        _tmpCoverY = _cursor.getString(_cursorIndexOfCoverY);
        _result.setCoverY(_tmpCoverY);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        _result.setChapterCount(_tmpChapterCount);
        _result.setBrowsingRecord(_tmpBrowsingRecord);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees the query's resources on both
      // success and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BrowsingRecordList> getAllHistory() {
    // Ascending update_time puts the record with the smallest update time first in the list.
    final String _sql = "select * from browsing_history_table order by update_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comicId");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCoverY = _cursor.getColumnIndexOrThrow("cover_y");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfChapterCount = _cursor.getColumnIndexOrThrow("chapter_count");
      final int _cursorIndexOfComicsId = _cursor.getColumnIndexOrThrow("comics_id");
      final int _cursorIndexOfChapterNum = _cursor.getColumnIndexOrThrow("chapter_num");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
      final int _cursorIndexOfPicNum = _cursor.getColumnIndexOrThrow("pic_num");
      final int _cursorIndexOfChapterTitle = _cursor.getColumnIndexOrThrow("chapter_title");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapter_name");
      // The list is presized to the cursor's row count. An empty table gives an empty list, not
      // null.
      final List<BrowsingRecordList> _result = new ArrayList<BrowsingRecordList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrowsingRecordList _item;
        final BrowsingRecordInfo _tmpBrowsingRecord;
        if (_cursor.isNull(_cursorIndexOfComicsId) && _cursor.isNull(_cursorIndexOfChapterNum) && _cursor.isNull(_cursorIndexOfChapterId) && _cursor.isNull(_cursorIndexOfPicNum) && _cursor.isNull(_cursorIndexOfChapterTitle) && _cursor.isNull(_cursorIndexOfChapterName)) {
          _tmpBrowsingRecord = null;
        } else {
          _tmpBrowsingRecord = new BrowsingRecordInfo();
          final long _tmpComicsId;
          _tmpComicsId = _cursor.getLong(_cursorIndexOfComicsId);
          _tmpBrowsingRecord.setComicsId(_tmpComicsId);
          final int _tmpChapterNum;
          _tmpChapterNum = _cursor.getInt(_cursorIndexOfChapterNum);
          _tmpBrowsingRecord.setChapterNum(_tmpChapterNum);
          final String _tmpChapterId;
          _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
          _tmpBrowsingRecord.setChapterId(_tmpChapterId);
          final int _tmpPicNum;
          _tmpPicNum = _cursor.getInt(_cursorIndexOfPicNum);
          _tmpBrowsingRecord.setPicNum(_tmpPicNum);
          final String _tmpChapterTitle;
          _tmpChapterTitle = _cursor.getString(_cursorIndexOfChapterTitle);
          _tmpBrowsingRecord.setChapterTitle(_tmpChapterTitle);
          final String _tmpChapterName;
          _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
          _tmpBrowsingRecord.setChapterName(_tmpChapterName);
        }
        _item = new BrowsingRecordList();
        final long _tmpComicId;
        _tmpComicId = _cursor.getLong(_cursorIndexOfComicId);
        _item.setComicsId(_tmpComicId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpCoverY;
        _tmpCoverY = _cursor.getString(_cursorIndexOfCoverY);
        _item.setCoverY(_tmpCoverY);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpChapterCount;
        _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
        _item.setChapterCount(_tmpChapterCount);
        _item.setBrowsingRecord(_tmpBrowsingRecord);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, BrowsingRecordList> getAllHistorys() {
    // Descending update_time puts the record with the largest update time first, the reverse of
    // getAllHistory.
    final String _sql = "select * from browsing_history_table order by update_time desc";
    // Acquired once, outside the factory, and shared by every data source that create() returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, BrowsingRecordList>() {
      @Override
      public LimitOffsetDataSource<BrowsingRecordList> create() {
        // Naming browsing_history_table lets the data source be invalidated when that table
        // changes, so the factory's next create() reloads current rows. The false argument runs
        // the count and page loads without wrapping them in a transaction.
        return new LimitOffsetDataSource<BrowsingRecordList>(__db, _statement, false, "browsing_history_table") {
          @Override
          protected List<BrowsingRecordList> convertRows(Cursor cursor) {
            final int _cursorIndexOfComicId = cursor.getColumnIndexOrThrow("comicId");
            final int _cursorIndexOfUpdateTime = cursor.getColumnIndexOrThrow("update_time");
            final int _cursorIndexOfCoverY = cursor.getColumnIndexOrThrow("cover_y");
            final int _cursorIndexOfName = cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfChapterCount = cursor.getColumnIndexOrThrow("chapter_count");
            final int _cursorIndexOfComicsId = cursor.getColumnIndexOrThrow("comics_id");
            final int _cursorIndexOfChapterNum = cursor.getColumnIndexOrThrow("chapter_num");
            final int _cursorIndexOfChapterId = cursor.getColumnIndexOrThrow("chapter_id");
            final int _cursorIndexOfPicNum = cursor.getColumnIndexOrThrow("pic_num");
            final int _cursorIndexOfChapterTitle = cursor.getColumnIndexOrThrow("chapter_title");
            final int _cursorIndexOfChapterName = cursor.getColumnIndexOrThrow("chapter_name");
            final List<BrowsingRecordList> _result = new ArrayList<BrowsingRecordList>(cursor.getCount());
            while(cursor.moveToNext()) {
              final BrowsingRecordList _item;
              final BrowsingRecordInfo _tmpBrowsingRecord;
              if (cursor.isNull(_cursorIndexOfComicsId) && cursor.isNull(_cursorIndexOfChapterNum) && cursor.isNull(_cursorIndexOfChapterId) && cursor.isNull(_cursorIndexOfPicNum) && cursor.isNull(_cursorIndexOfChapterTitle) && cursor.isNull(_cursorIndexOfChapterName)) {
                _tmpBrowsingRecord = null;
              } else {
                _tmpBrowsingRecord = new BrowsingRecordInfo();
                final long _tmpComicsId;
                _tmpComicsId = cursor.getLong(_cursorIndexOfComicsId);
                _tmpBrowsingRecord.setComicsId(_tmpComicsId);
                final int _tmpChapterNum;
                _tmpChapterNum = cursor.getInt(_cursorIndexOfChapterNum);
                _tmpBrowsingRecord.setChapterNum(_tmpChapterNum);
                final String _tmpChapterId;
                _tmpChapterId = cursor.getString(_cursorIndexOfChapterId);
                _tmpBrowsingRecord.setChapterId(_tmpChapterId);
                final int _tmpPicNum;
                _tmpPicNum = cursor.getInt(_cursorIndexOfPicNum);
                _tmpBrowsingRecord.setPicNum(_tmpPicNum);
                final String _tmpChapterTitle;
                _tmpChapterTitle = cursor.getString(_cursorIndexOfChapterTitle);
                _tmpBrowsingRecord.setChapterTitle(_tmpChapterTitle);
                final String _tmpChapterName;
                _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
                _tmpBrowsingRecord.setChapterName(_tmpChapterName);
              }
              _item = new BrowsingRecordList();
              final long _tmpComicId;
              _tmpComicId = cursor.getLong(_cursorIndexOfComicId);
              _item.setComicsId(_tmpComicId);
              final long _tmpUpdateTime;
              _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
              _item.setUpdateTime(_tmpUpdateTime);
              final String _tmpCoverY;
              _tmpCoverY = cursor.getString(_cursorIndexOfCoverY);
              _item.setCoverY(_tmpCoverY);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final int _tmpChapterCount;
              _tmpChapterCount = cursor.getInt(_cursorIndexOfChapterCount);
              _item.setChapterCount(_tmpChapterCount);
              _item.setBrowsingRecord(_tmpBrowsingRecord);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
