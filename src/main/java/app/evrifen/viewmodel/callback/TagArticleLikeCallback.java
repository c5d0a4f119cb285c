/*
 * Handles an article like or unlike on the community tag page. On success it broadcasts articleId
 * with the requested liked state on the "rx_tag_likeartical" tag. An HTTP failure shows the
 * server's message and a thrown error shows the net_error string. The disposable container is
 * handed to the base observer.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityTagViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 文章点赞回调
 */
public class TagArticleLikeCallback extends NetResponseObserver {
    public final CommunityTagViewModel viewModel;
    public final String articleId;
    /**
     * The state the request asked for; the event reports it rather than anything read from the
     * response.
     */
    public final boolean liked;

    public TagArticleLikeCallback(CommunityTagViewModel communityTagViewModel, CompositeDisposable compositeDisposable, String articleId, boolean liked) {
        super(compositeDisposable);
        this.viewModel = communityTagViewModel;
        this.articleId = articleId;
        this.liked = liked;
    }

    @Override
    public void httpFail(NetResponse noDataResponse) {
        ToastUtils.show(noDataResponse.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
    }

    @Override
    public void success(Object data) {
        RxBus.get().post("rx_tag_likeartical", new RxEventLikeArticalStateChange(articleId, liked));
    }
}
