package app.core.havecat.model.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema step 3To4: adds the catalog sort table (kept if it is already there).
 */
public class Migration3To4 extends Migration {

    public Migration3To4(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(HaveCatDbOpenDelegate.CREATE_CATALOG_SORT);
    }
}
