package app.core.havecat.model.dao;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.db.SearchHistory;

import java.util.List;

/**
 * The DAO behind EvriFenDb.getSearchHistoryDao(): the search history (search_history_table) and
 * the reads and writes of the local comic history (browsing_history_table) that its callers make.
 * deleteAll clears the search history only.
 */
public interface BrowsingRecordDao {

    /** The row of this keyword: an empty list or one element. */
    List<SearchHistory> get(String value);

    /** All searched keywords, newest first. */
    List<SearchHistory> getAll();

    void insert(SearchHistory history);

    void update(SearchHistory history);

    /** Clears the search history. */
    void deleteAll();

    /** The history row of a comic, or null. */
    BrowsingRecordList query(long comicId);

    /** The history row of a comic, or null. */
    BrowsingRecordList queryByComicId(long comicId);

    /** All history rows, oldest first. */
    List<BrowsingRecordList> queryAll();

    /** Inserts or replaces the history row of a comic. */
    void insert(BrowsingRecordList record);
}
