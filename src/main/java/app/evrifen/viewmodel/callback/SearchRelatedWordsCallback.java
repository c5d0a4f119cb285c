/*
 * Forwards related-word search results to the search view model as a success event. Errors go to
 * the view model's static related-words error handler. HTTP failures are ignored, and completion
 * is left to the base observer.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;
import com.xiaomi.evrifen.viewmodel.SearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SearchRelatedWordsCallback extends NetResponseObserver<ResponseSearchRelatedWord> {

    public final SearchViewModel searchModel;

    public SearchRelatedWordsCallback(SearchViewModel searchModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.searchModel = searchModel;
    }

    @Override
    public void success(ResponseSearchRelatedWord success) {
        // A null result stays null, so the success event is posted even when the body is absent.
        Object data = success == null ? null : success;
        searchModel.postEvent("action_relatedwords_success", data);
    }

    @Override
    public void httpFail(NetResponse<ResponseSearchRelatedWord> response) {

    }

    @Override
    public void oncomplete() {
        super.oncomplete();
    }

    @Override
    public void onerror(Throwable e) {
        // The static handler is given this callback's view model explicitly.
        SearchViewModel.onRelatedWordsError(searchModel);
    }
}
