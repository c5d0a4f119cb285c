/*
 * Declares the Room database for the search history, browsing record, cartoon browsing and catalog
 * sort entities at schema version 4, and gives out one process-wide instance that is built on
 * first use. getInstance opens "have_cat.db" with the application context and registers the three
 * single-step migrations, so a file at version 1, 2 or 3 is upgraded step by step to 4.
 * EvriFenDb_Impl fills in the abstract DAO getters.
 */
package com.xiaomi.evrifen.model.db;

import app.core.havecat.model.dao.BrowsingRecordDao2;
import app.core.havecat.model.dao.CartoonBrowsingDao;
import app.core.havecat.model.dao.CatalogSortDao;
import app.core.havecat.model.dao.BrowsingRecordDao;
import app.core.havecat.model.migration.Migration1To2;
import app.core.havecat.model.migration.Migration2To3;
import app.core.havecat.model.migration.Migration3To4;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.db.CartoonBrowsingList;
import com.xiaomi.evrifen.bean.db.CatalogSortBean;
import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;

import app.base.ui.BaseApplication;

@Database(entities = {
        SearchHistory.class,
        BrowsingRecordList.class,
        CartoonBrowsingList.class,
        CatalogSortBean.class}
        , version = 4, exportSchema = false)
public abstract class EvriFenDb extends RoomDatabase {
    // Filled through double-checked locking in getInstance; volatile ensures that a thread seeing
    // a non-null value also sees the fully built database.
    public static volatile EvriFenDb instance;

    // Each migration covers one version step and Room chains them, so a version 1 file runs 1→2,
    // then 2→3, then 3→4.
    public static final Migration migration1To2 = new Migration1To2(1, 2);
    public static final Migration migration2To3 = new Migration2To3(2, 3);
    public static final Migration migration3To4 = new Migration3To4(3, 4);

    public static EvriFenDb getInstance() {
        if (instance == null) {
            synchronized (EvriFenDb.class) {
                if (instance == null) {
                    // Uses the application context so the singleton never keeps an activity alive;
                    // the second null check stops two racing threads from building two databases.
                    instance = Room.databaseBuilder(BaseApplication.getAppContext(), EvriFenDb.class, "have_cat.db")
                            .addMigrations(migration1To2, migration2To3, migration3To4)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract BrowsingRecordDao getSearchHistoryDao();

    public abstract BrowsingRecordDao2 getBrowsingRecordDao();

    public abstract CartoonBrowsingDao getCartoonBrowsingDao();

    public abstract CatalogSortDao getCatalogSortDao();

    /** The comic history table with paging, used by HistoryRepository and BrowsingRecordRepository. */
    public abstract BrowsingHistoryDao browsingHistoryDao();
}
