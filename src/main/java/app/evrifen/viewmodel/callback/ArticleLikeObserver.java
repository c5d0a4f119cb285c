/*
 * Handles the reply to an article like or unlike request. On success it broadcasts the article id
 * and the requested state over RxBus under the like tag, so listening screens can update. Failures
 * only show a toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityLastListViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ArticleLikeObserver extends NetResponseObserver {
    public final CommunityLastListViewModel communityModel;
    public final String articleId;
    /**
     * The state the request asked for, sent in the event; the response data is not consulted.
     */
    public final boolean liked;

    public ArticleLikeObserver(CommunityLastListViewModel viewModel, CompositeDisposable disposable, String id, boolean state) {
        super(disposable);
        communityModel = viewModel;
        articleId = id;
        liked = state;
    }

    @Override
    public void httpFail(NetResponse value) {
        ToastUtils.show(value.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        // Transport errors show a fixed network-error string, not the exception text.
        ToastUtils.show(R.string.net_error);
    }

    @Override
    public void success(Object data) {
        // Listeners must subscribe with this exact tag string to receive the event.
        RxBus.get().post("rx_tag_likeartical", new RxEventLikeArticalStateChange(articleId, liked));
    }
}
