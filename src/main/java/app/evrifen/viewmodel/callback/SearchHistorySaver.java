/*
 * Writes one search keyword into history when subscribed. If the list handed in is non-empty, its
 * first record gets the current time as lastTime and is updated; otherwise a new record holding
 * the mapper's keyword is inserted. Either way it emits true and completes.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.model.db.EvriFenDb;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * 保存搜索历史
 */
public class SearchHistorySaver implements ObservableOnSubscribe<Boolean> {
    public final SearchSaveMapper mapper;
    public final List list;

    public SearchHistorySaver(SearchSaveMapper mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // Only index 0 is touched: with two records in the list, the second keeps its old time. A
        // null list counts as empty and leads to an insert.
        if (null != list && list.size() > 0) {
            ((SearchHistory) list.get(0)).setLastTime(System.currentTimeMillis());
            EvriFenDb.getInstance().getSearchHistoryDao().update((SearchHistory) list.get(0));
        } else {
            SearchHistory history = new SearchHistory();
            history.setValue(mapper.keyword);
            history.setLastTime(System.currentTimeMillis());
            EvriFenDb.getInstance().getSearchHistoryDao().insert(history);
        }

        emitter.onNext(true);
        emitter.onComplete();
    }
}
