package app.core.havecat.model.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Bulk access to catalog_sort_table.
 */
@Dao
public interface CatalogSortDao {

    @Query("delete from catalog_sort_table")
    void deleteAll();
}
