/*
 * Concrete Room database behind EvriFenDb: it connects the SQLite open helper to an open delegate,
 * lists the four tables for change tracking, empties all tables on request and lazily creates one
 * DAO per getter. When the file opens, RoomOpenHelper works through HaveCatDbOpenDelegate, which
 * receives this database and version 4. dispatchCreate and dispatchOpen pass create and open
 * events on to the builder's callbacks. dispatchOpen must run before anything that relies on
 * mDatabase or the invalidation tracker.
 */
package com.xiaomi.evrifen.model.db;

import app.core.havecat.model.dao.BrowsingRecordDao;
import app.core.havecat.model.dao.SearchHistoryDaoImpl;
import app.core.havecat.model.dao.BrowsingRecordDao2;
import app.core.havecat.model.dao.BrowsingRecordDaoImpl;
import app.core.havecat.model.dao.CartoonBrowsingDao;
import app.core.havecat.model.dao.CartoonBrowsingDaoImpl;
import app.core.havecat.model.dao.CatalogSortDao;
import app.core.havecat.model.dao.CatalogSortDaoImpl;
import app.core.havecat.model.migration.HaveCatDbOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;
import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao_Impl;

public final class EvriFenDb_Impl extends EvriFenDb {
  /**
   * Each DAO field is created at most once under the lock on this database and is then read
   * without locking; volatile makes the fully constructed DAO visible to other threads.
   */
  public volatile BrowsingRecordDao searchHistoryDao;

  public volatile BrowsingRecordDao2 browsingRecordDao;

  public volatile CartoonBrowsingDao cartoonBrowsingDao;

  public volatile CatalogSortDao catalogSortDao;

  public volatile BrowsingHistoryDao browsingHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Wraps the open delegate, whose version 4 matches @Database, in Room's open callback, then
    // builds the helper through the configured factory under the configured file name.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new HaveCatDbOpenDelegate(this, 4), "82b35aaf45beaeafb9c51b97c1c3478e", "37777001fb24b83bda1eb884c0778975");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Names the four tables whose writes the tracker reports to observers, one for each entity
    // declared in EvriFenDb.
    return new InvalidationTracker(this, "search_history_table","browsing_history_table","cartoon_browsing_table","catalog_sort_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part way through rolls back every
      // table instead of leaving some emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `search_history_table`");
      _db.execSQL("DELETE FROM `browsing_history_table`");
      _db.execSQL("DELETE FROM `cartoon_browsing_table`");
      _db.execSQL("DELETE FROM `catalog_sort_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete: the checkpoint copies the WAL back into the
      // main file, and VACUUM runs only outside a transaction because SQLite rejects it inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BrowsingRecordDao getSearchHistoryDao() {
    // Fast path without a lock once the DAO exists; only the first callers pay for
    // synchronization.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  @Override
  public BrowsingRecordDao2 getBrowsingRecordDao() {
    if (browsingRecordDao != null) {
      return browsingRecordDao;
    } else {
      synchronized(this) {
        if(browsingRecordDao == null) {
          browsingRecordDao = new BrowsingRecordDaoImpl(this);
        }
        return browsingRecordDao;
      }
    }
  }

  @Override
  public CartoonBrowsingDao getCartoonBrowsingDao() {
    if (cartoonBrowsingDao != null) {
      return cartoonBrowsingDao;
    } else {
      synchronized(this) {
        if(cartoonBrowsingDao == null) {
          cartoonBrowsingDao = new CartoonBrowsingDaoImpl(this);
        }
        return cartoonBrowsingDao;
      }
    }
  }

  @Override
  public CatalogSortDao getCatalogSortDao() {
    if (catalogSortDao != null) {
      return catalogSortDao;
    } else {
      synchronized(this) {
        if(catalogSortDao == null) {
          catalogSortDao = new CatalogSortDaoImpl(this);
        }
        return catalogSortDao;
      }
    }
  }

  @Override
  public BrowsingHistoryDao browsingHistoryDao() {
    if (browsingHistoryDao != null) {
      return browsingHistoryDao;
    } else {
      synchronized(this) {
        if(browsingHistoryDao == null) {
          browsingHistoryDao = new BrowsingHistoryDao_Impl(this);
        }
        return browsingHistoryDao;
      }
    }
  }

  /** Called by the open delegate once the file was created: runs the builder's callbacks. */
  public void dispatchCreate(SupportSQLiteDatabase _db) {
    // Does nothing when no callback list is set; otherwise each callback's onCreate runs in
    // registration order.
    if (mCallbacks != null) {
      for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
        mCallbacks.get(_i).onCreate(_db);
      }
    }
  }

  /** Called by the open delegate on every open: keeps the database and starts change tracking. */
  public void dispatchOpen(SupportSQLiteDatabase _db) {
    // Stores the handle and starts the tracker before any user callback, so onOpen callbacks
    // already see a ready database.
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
    if (mCallbacks != null) {
      for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
        mCallbacks.get(_i).onOpen(_db);
      }
    }
  }
}
