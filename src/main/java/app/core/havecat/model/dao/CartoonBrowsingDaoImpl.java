/*
 * Keeps one catalog sort choice per comic. insert writes a comicId and sortType row through an
 * adapter built once in the constructor, replacing any earlier choice for that comic.
 * findByComicsId reads that row back, or gives null when there is none.
 */
package app.core.havecat.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xiaomi.evrifen.bean.db.CatalogSortBean;

/**
 * Implements CartoonBrowsingDao against catalog_sort_table (key comicId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartoonBrowsingDaoImpl implements CartoonBrowsingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCatalogSortBean;

  public CartoonBrowsingDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE on the comicId key, so a new sortType for a comic overwrites the old one.
    // For example, two saves for one comic leave one row holding the second value.
    this.__insertionAdapterOfCatalogSortBean = new EntityInsertionAdapter<CatalogSortBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `catalog_sort_table`(`comicId`,`sortType`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CatalogSortBean value) {
        if (value.getComicsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComicsId());
        }
        // The table declares both columns NOT NULL, so a bean with a null sort type or comic id
        // fails the insert.
        if (value.getSortType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSortType());
        }
      }
    };
  }

  @Override
  public void insert(CatalogSortBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // A throwing insert skips setTransactionSuccessful, so endTransaction rolls it back.
    try {
      __insertionAdapterOfCatalogSortBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CatalogSortBean findByComicsId(String comicsId) {
    final String _sql = "select * from catalog_sort_table where comicId = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (comicsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, comicsId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfComicsId = _cursor.getColumnIndexOrThrow("comicId");
      final int _cursorIndexOfSortType = _cursor.getColumnIndexOrThrow("sortType");
      final CatalogSortBean _result;
      // moveToFirst is false when no row matches, which includes a null comicsId, since that binds
      // NULL and matches nothing. The caller then gets null, not an empty bean.
      if (_cursor.moveToFirst()) {
        _result = new CatalogSortBean();
        _result.setComicsId(_cursor.getString(_cursorIndexOfComicsId));
        _result.setSortType(_cursor.getString(_cursorIndexOfSortType));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement goes back to the pool only after the cursor that reads from it is closed.
      _cursor.close();
      _statement.release();
    }
  }
}
