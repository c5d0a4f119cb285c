package app.core.havecat.model.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema step 2To3: adds the read-chapters table (kept if it is already there).
 */
public class Migration2To3 extends Migration {

    public Migration2To3(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(HaveCatDbOpenDelegate.CREATE_CARTOON_BROWSING);
    }
}
