package app.core.havecat.model.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema step 1To2: adds the comic history table (kept if it is already there).
 */
public class Migration1To2 extends Migration {

    public Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(HaveCatDbOpenDelegate.CREATE_BROWSING_HISTORY);
    }
}
