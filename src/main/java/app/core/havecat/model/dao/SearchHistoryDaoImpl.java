/*
 * Serves both search history and comic history through one interface by forwarding each call
 * unchanged to one of two Room DAOs. Keyword calls go to a SearchHistoryDao_Impl built here over
 * the database, and comic calls go to the database's BrowsingHistoryDao. It holds no state beyond
 * those two references, so its results, nulls and exceptions are whatever the delegates give.
 */
package app.core.havecat.model.dao;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;
import com.xiaomi.evrifen.model.dao.SearchHistoryDao;
import com.xiaomi.evrifen.model.dao.SearchHistoryDao_Impl;
import com.xiaomi.evrifen.model.db.EvriFenDb;

import java.util.List;

/**
 * BrowsingRecordDao over the two Room DAOs of its tables: search history calls go to
 * SearchHistoryDao_Impl, comic history calls to the database's BrowsingHistoryDao.
 */
public final class SearchHistoryDaoImpl implements BrowsingRecordDao {
  private final SearchHistoryDao searchHistoryDao;

  private final BrowsingHistoryDao browsingHistoryDao;

  public SearchHistoryDaoImpl(EvriFenDb __db) {
    // A new SearchHistoryDao_Impl is made for each SearchHistoryDaoImpl, while the browsing dao
    // comes from the database's accessor.
    this.searchHistoryDao = new SearchHistoryDao_Impl(__db);
    this.browsingHistoryDao = __db.browsingHistoryDao();
  }

  @Override
  public List<SearchHistory> get(String value) {
    return searchHistoryDao.get(value);
  }

  @Override
  public List<SearchHistory> getAll() {
    return searchHistoryDao.getAll();
  }

  @Override
  public void insert(SearchHistory history) {
    searchHistoryDao.insert(history);
  }

  @Override
  public void update(SearchHistory history) {
    searchHistoryDao.update(history);
  }

  @Override
  public void deleteAll() {
    searchHistoryDao.deleteAll();
  }

  @Override
  public BrowsingRecordList query(long comicId) {
    // query and queryByComicId are the same lookup: both call findByComicId with the id unchanged.
    return browsingHistoryDao.findByComicId(comicId);
  }

  @Override
  public BrowsingRecordList queryByComicId(long comicId) {
    return browsingHistoryDao.findByComicId(comicId);
  }

  @Override
  public List<BrowsingRecordList> queryAll() {
    return browsingHistoryDao.getAllHistory();
  }

  @Override
  public void insert(BrowsingRecordList record) {
    browsingHistoryDao.insert(record);
  }
}
