/*
 * Turns each list of existing history records into an Observable that saves this mapper's keyword
 * through SearchHistorySaver.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 将关键字存入搜索历史
 */

public class SearchSaveMapper implements Function<List<SearchHistory>, ObservableSource<Boolean>> {
    public final SearchViewModel viewModel;
    public final String keyword;

    public SearchSaveMapper(SearchViewModel viewModel, String keyword) {
        this.viewModel = viewModel;
        this.keyword = keyword;
    }

    @Override
    public ObservableSource<Boolean> apply(List<SearchHistory> list) throws Exception {
        // Observable.create is lazy, so nothing is written to the database until the returned
        // source is subscribed; the saver reads keyword back from this mapper.
        return Observable.create(new SearchHistorySaver(this, list));
    }
}
