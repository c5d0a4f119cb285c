/*
 * Refreshes SearchViewModel's search history whenever a Boolean arrives from a search-history
 * operation.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 搜索历史操作完成后刷新 观察者
 */
public class SearchClearObserver extends BaseObserver<Boolean> {

    public final SearchViewModel viewModel;

    public SearchClearObserver(SearchViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(Boolean data) {
        // The Boolean's value is ignored, so false triggers a refresh as well; an error only
        // prints its stack trace and skips the refresh.
        viewModel.refreshSearchHistory();
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
