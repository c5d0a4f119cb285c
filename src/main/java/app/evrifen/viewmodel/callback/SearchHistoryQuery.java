/*
 * Emits, as one list, the search-history rows the DAO returns for the keyword given at
 * construction, then completes. That List<SearchHistory> is the input type SearchSaveMapper.apply
 * accepts.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 按关键字查询搜索历史
 */
public class SearchHistoryQuery implements ObservableOnSubscribe<List<SearchHistory>> {
    public final SearchViewModel viewModel;
    public final String keyword;

    public SearchHistoryQuery(SearchViewModel viewModel, String keyword) {
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override
    public void subscribe(ObservableEmitter<List<SearchHistory>> emitter) throws Exception {
        List<SearchHistory> listHistory = EvriFenDb.getInstance().getSearchHistoryDao().get(keyword);
        if (null == listHistory) {
            // A null DAO result becomes an empty list because RxJava 2 rejects null onNext values;
            // an exception from the DAO reaches onError through Observable.create.
            listHistory = new ArrayList<>();
        }
        emitter.onNext(listHistory);
        emitter.onComplete();
    }
}
