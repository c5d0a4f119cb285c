package app.core.havecat.model.dao;

import androidx.room.Dao;

/**
 * Bulk access to catalog_sort_table. EvriFenDb declares it; no caller uses it yet, so it has no
 * queries (CartoonBrowsingDao reads and writes the table).
 */
@Dao
public interface CatalogSortDao {
}
