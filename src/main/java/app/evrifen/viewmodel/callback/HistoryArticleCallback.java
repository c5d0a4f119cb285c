/*
 * After a successful request, tells the article history view model to refresh. HTTP failures and
 * errors are ignored, so the view keeps its current data.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.HistoryArticleViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class HistoryArticleCallback extends NetResponseObserver {

    public final HistoryArticleViewModel historyArticleModel;

    public HistoryArticleCallback(HistoryArticleViewModel historyArticleModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.historyArticleModel = historyArticleModel;
    }

    @Override
    public void success(Object success) {
        // The response body is never read; any success triggers the refresh.
        historyArticleModel.refresh();
    }

    @Override
    public void httpFail(NetResponse response) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
