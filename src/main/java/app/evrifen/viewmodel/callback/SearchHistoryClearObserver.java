/*
 * Reacts to the clear-history source: each emitted value makes the view model reload its search
 * history, and errors are only printed.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SearchHistoryClearObserver extends BaseObserver<Boolean> {

    public final SearchViewModel searchModel;

    public SearchHistoryClearObserver(SearchViewModel model, CompositeDisposable disposable) {
        super(disposable);
        this.searchModel = model;
    }

    @Override
    public void onnext(Boolean cleared) {
        // The emitted flag is ignored, so any emission triggers a reload, including false.
        searchModel.loadSearchHistory();
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
