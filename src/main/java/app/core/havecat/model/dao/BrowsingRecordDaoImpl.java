/*
 * Stores and reads which chapters of a comic were read, one row per comicId and chapterId pair.
 * The constructor builds one insertion adapter over the shared RoomDatabase. insert runs that
 * adapter inside a transaction, and findByComicsId runs a pooled query and copies each cursor row
 * into a new CartoonBrowsingList.
 */
package app.core.havecat.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiaomi.evrifen.bean.db.CartoonBrowsingList;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BrowsingRecordDao2 against cartoon_browsing_table (key comicId + chapterId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsingRecordDaoImpl implements BrowsingRecordDao2 {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCartoonBrowsingList;

  public BrowsingRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insert. INSERT OR REPLACE means saving a pair that is already
    // stored overwrites it, so each pair stays a single row.
    this.__insertionAdapterOfCartoonBrowsingList = new EntityInsertionAdapter<CartoonBrowsingList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cartoon_browsing_table`(`comicId`,`chapterId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartoonBrowsingList value) {
        // The table declares both columns NOT NULL with no default, so under SQLite's REPLACE rule
        // an item with a null id makes the insert fail instead of storing a row.
        if (value.getComicsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComicsId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterId());
        }
      }
    };
  }

  @Override
  public void insert(CartoonBrowsingList item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfCartoonBrowsingList.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CartoonBrowsingList> findByComicsId(String comicsId) {
    final String _sql = "select * from cartoon_browsing_table where comicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null comicsId binds NULL, and comicId = NULL matches no row, so the list then comes back
    // empty.
    if (comicsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, comicsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfComicsId = _cursor.getColumnIndexOrThrow("comicId");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      // Sized from the row count. For example, a comic with three read chapters gives three items,
      // and one with none gives an empty list, never null.
      final List<CartoonBrowsingList> _result = new ArrayList<CartoonBrowsingList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartoonBrowsingList _item;
        _item = new CartoonBrowsingList();
        _item.setComicsId(_cursor.getString(_cursorIndexOfComicsId));
        _item.setChapterId(_cursor.getString(_cursorIndexOfChapterId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled RoomSQLiteQuery is released. Neither may be
      // used after this.
      _cursor.close();
      _statement.release();
    }
  }
}
