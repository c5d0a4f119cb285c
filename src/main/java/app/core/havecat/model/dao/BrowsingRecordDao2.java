package app.core.havecat.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.xiaomi.evrifen.bean.db.CartoonBrowsingList;

import java.util.List;

/**
 * The chapters of a comic that were read (cartoon_browsing_table), used to mark read chapters in
 * the catalog.
 */
@Dao
public interface BrowsingRecordDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartoonBrowsingList item);

    @Query("select * from cartoon_browsing_table where comicId = :comicsId")
    List<CartoonBrowsingList> findByComicsId(String comicsId);
}
