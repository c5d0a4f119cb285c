/*
 * Delivers the list of hot search words to the search view model as a load-success event. HTTP
 * failures and errors are ignored, so no event is posted on failure.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchHotWordsCallback extends NetResponseObserver<List<String>> {

    public final SearchViewModel searchModel;

    public SearchHotWordsCallback(SearchViewModel searchModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.searchModel = searchModel;
    }

    @Override
    public void success(List<String> success) {
        // The list is passed as received, so a null or empty list still posts the success event.
        searchModel.postEvent("action_load_hot_success", success);
    }

    @Override
    public void httpFail(NetResponse<List<String>> response) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
