/*
 * Handles the reply to an article collect or uncollect request. On success it broadcasts the
 * article id and the requested state over RxBus under the collect tag, so any listening screen can
 * update. Failures only show a toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityLastListViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ArticleCollectObserver extends NetResponseObserver {
    public final CommunityLastListViewModel communityModel;
    public final String articleId;
    /**
     * The state the request asked for, echoed in the event; the response body is never read.
     */
    public final boolean collected;

    public ArticleCollectObserver(CommunityLastListViewModel viewModel, CompositeDisposable disposable, String id, boolean state) {
        super(disposable);
        communityModel = viewModel;
        articleId = id;
        collected = state;
    }

    @Override
    public void httpFail(NetResponse value) {
        ToastUtils.show(value.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        // Transport errors show a fixed network-error string instead of the exception message.
        ToastUtils.show(R.string.net_error);
    }

    @Override
    public void success(Object data) {
        // RxBus delivers only to subscribers registered for this exact tag string, so both sides
        // must use the same text.
        RxBus.get().post("rx_tag_collectartical", new RxEventCollectArticalStateChange(articleId, collected));
    }
}
