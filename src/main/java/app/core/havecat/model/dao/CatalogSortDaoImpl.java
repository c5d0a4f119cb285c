package app.core.havecat.model.dao;

import androidx.room.RoomDatabase;

/**
 * Implements CatalogSortDao (no queries yet).
 */
public final class CatalogSortDaoImpl implements CatalogSortDao {

  public CatalogSortDaoImpl(RoomDatabase __db) {
  }
}
