/*
 * On subscription, reads the full search history from the SearchHistory DAO and emits it as a
 * single list, then completes. The read runs on whichever thread the Observable is subscribed on.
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
 * 加载搜索历史
 */
public class SearchHistoryLoader implements ObservableOnSubscribe<List<SearchHistory>> {

    public final SearchViewModel viewModel;

    public SearchHistoryLoader(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<List<SearchHistory>> emitter) throws Exception {
        List<SearchHistory> listHistory = EvriFenDb.getInstance().getSearchHistoryDao().getAll();
        if (null == listHistory) {
            // RxJava 2 rejects a null onNext, so a null from the DAO becomes an empty list.
            listHistory = new ArrayList<>();
        }
        emitter.onNext(listHistory);
        emitter.onComplete();
    }

}
