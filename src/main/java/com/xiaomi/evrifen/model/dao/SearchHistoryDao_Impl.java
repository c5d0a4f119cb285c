/*
 * Stores and reads search history rows in search_history_table through Room. Every WHERE clause
 * uses the value column as the row key, and last_time is kept as a long. The constructor compiles
 * one insertion, deletion or update adapter per entity write, and one shared statement per raw
 * delete, all bound to the given RoomDatabase. Each write method opens a transaction, runs its
 * adapter or statement, marks success and ends the transaction in finally. Each read runs a
 * RoomSQLiteQuery, copies each cursor row into a new SearchHistory through its setters, then
 * closes the cursor and releases the query.
 */
package com.xiaomi.evrifen.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiaomi.evrifen.bean.db.SearchHistory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // Database that every adapter and statement below is bound to; it also supplies the transactions
  // and the read queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: if the row breaks a table constraint, SQLite aborts the statement and the
    // error leaves insert. endTransaction then rolls back, because setTransactionSuccessful was
    // never reached.
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `search_history_table`(`value`,`last_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // A null value is bound as SQL NULL. Index 1 is value and index 2 is last_time, in the
        // same order as the columns in the query.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        stmt.bindLong(2, value.getLastTime());
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history_table` WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
      }
    };
    // The value is bound both as the new value and as the WHERE key. An update can therefore
    // change only last_time of the row whose value matches; it cannot rename an entry.
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_history_table` SET `value` = ?,`last_time` = ? WHERE `value` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
        stmt.bindLong(2, value.getLastTime());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    // Same DELETE by value as the deletion adapter, but for callers that hold only the string.
    // SharedSQLiteStatement reuses one compiled statement, so each acquire must be paired with a
    // release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from search_history_table where value = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from search_history_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SearchHistory searchHistory) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String value) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding null turns the condition into value = NULL, which SQL never treats as true, so
      // delete(null) removes no rows.
      if (value == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, value);
      }
      // The affected-row count is discarded, so deleting a value that is not stored is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement goes back for
      // reuse even when execution throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The statement has no WHERE clause, so it removes every row in the table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SearchHistory> get(String value) {
    // Because of limit 1 the list holds at most one element. It is empty when nothing matches, and
    // also for a null value, since value = NULL never matches.
    final String _sql = "select * from search_history_table where value = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result has no such column,
      // instead of returning -1.
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfLastTime = _cursor.getColumnIndexOrThrow("last_time");
      // Presized to the cursor's row count, so adding the rows never grows the list.
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        _item = new SearchHistory();
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        _item.setLastTime(_tmpLastTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled
      // RoomSQLiteQuery is always released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistory> getAll() {
    // Sorted by last_time descending, so the newest entry comes first; rows with last_time 100 and
    // 300 come back as 300, then 100.
    final String _sql = "select * from search_history_table order by last_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfLastTime = _cursor.getColumnIndexOrThrow("last_time");
      final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchHistory _item;
        _item = new SearchHistory();
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final long _tmpLastTime;
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        _item.setLastTime(_tmpLastTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
