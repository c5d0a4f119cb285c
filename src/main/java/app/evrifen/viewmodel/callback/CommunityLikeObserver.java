/*
 * Handles the server reply to a request that likes or unlikes an article. On success it posts the
 * article id and the requested liked state on RxBus under rx_tag_likeartical. A failure response
 * shows its message and a transport error shows the net_error toast. It is typed against the base
 * view model class rather than one screen's view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CommunityLikeObserver extends NetResponseObserver {

    public final BaseViewModel viewModel;
    public final String articleId;
    /**
     * Sent as requested; the value is not read back from the response.
     */
    public final boolean liked;

    public CommunityLikeObserver(BaseViewModel viewModel, CompositeDisposable compositeDisposable, String articleId, boolean liked) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.articleId = articleId;
        this.liked = liked;
    }

    @Override
    public void httpFail(NetResponse data) {
        ToastUtils.showToast(data.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showToast(R.string.net_error);
    }

    @Override
    public void success(Object data) {
        RxBus.get().post("rx_tag_likeartical", new RxEventLikeArticalStateChange(articleId, liked));
    }
}
