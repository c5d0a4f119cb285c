/*
 * Posts each loaded list of search history entries to SearchViewModel as an
 * action_load_history_success event. An error only prints its stack trace and posts nothing, so
 * listeners get no failure event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.db.SearchHistory;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchHistoryObserver extends BaseObserver<List<SearchHistory>> {
    public final SearchViewModel viewModel;

    public SearchHistoryObserver(SearchViewModel viewModel, CompositeDisposable disposableStream) {
        super(disposableStream);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(List<SearchHistory> historyList) {
        viewModel.postEvent("action_load_history_success", historyList);
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();

    }
}
