/*
 * Defines the four tables of the database and plugs them into Room's open helper. createAllTables
 * builds them on a fresh database and dropAllTables removes them. onCreate and onOpen pass the
 * database on to EvriFenDb_Impl. The CREATE strings are public and the migration steps run the
 * same statements, so a fresh install and an upgrade end with the same tables.
 */
package app.core.havecat.model.migration;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.xiaomi.evrifen.model.db.EvriFenDb_Impl;

/**
 * Schema of EvriFenDb: creates and drops its four tables and hands open/create to the database.
 */
public class HaveCatDbOpenDelegate extends RoomOpenHelper.Delegate {

    /**
     * The primary keys decide what INSERT OR REPLACE overwrites: one row per keyword here, per
     * comicId in browsing history, per comicId and chapterId pair in cartoon browsing, and per
     * comicId in catalog sort. Editing one of these strings also changes what the matching
     * migration creates.
     */
    public static final String CREATE_SEARCH_HISTORY = "CREATE TABLE IF NOT EXISTS `search_history_table` (`value` TEXT NOT NULL, `last_time` INTEGER NOT NULL, PRIMARY KEY(`value`))";

    public static final String CREATE_BROWSING_HISTORY = "CREATE TABLE IF NOT EXISTS `browsing_history_table` (`comicId` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `cover_y` TEXT, `name` TEXT, `chapter_count` INTEGER NOT NULL, `comics_id` INTEGER, `chapter_num` INTEGER, `chapter_id` TEXT, `pic_num` INTEGER, `chapter_title` TEXT, `chapter_name` TEXT, PRIMARY KEY(`comicId`))";

    public static final String CREATE_CARTOON_BROWSING = "CREATE TABLE IF NOT EXISTS `cartoon_browsing_table` (`comicId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, PRIMARY KEY(`comicId`, `chapterId`))";

    public static final String CREATE_CATALOG_SORT = "CREATE TABLE IF NOT EXISTS `catalog_sort_table` (`comicId` TEXT NOT NULL, `sortType` TEXT NOT NULL, PRIMARY KEY(`comicId`))";

    private final EvriFenDb_Impl database;

    public HaveCatDbOpenDelegate(EvriFenDb_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(CREATE_SEARCH_HISTORY);
        _db.execSQL(CREATE_BROWSING_HISTORY);
        _db.execSQL(CREATE_CARTOON_BROWSING);
        _db.execSQL(CREATE_CATALOG_SORT);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `browsing_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `cartoon_browsing_table`");
        _db.execSQL("DROP TABLE IF EXISTS `catalog_sort_table`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase _db) {
        database.dispatchCreate(_db);
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase _db) {
        database.dispatchOpen(_db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Reports the schema as valid with no message on every open, so no columns are checked
        // against the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
