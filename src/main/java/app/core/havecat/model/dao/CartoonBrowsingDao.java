package app.core.havecat.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xiaomi.evrifen.bean.db.CatalogSortBean;

/**
 * The catalog sort order chosen per comic (catalog_sort_table).
 */
@Dao
public interface CartoonBrowsingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CatalogSortBean item);

    /** The saved order of a comic, or null. */
    @Query("select * from catalog_sort_table where comicId = :comicsId limit 1")
    CatalogSortBean findByComicsId(String comicsId);
}
