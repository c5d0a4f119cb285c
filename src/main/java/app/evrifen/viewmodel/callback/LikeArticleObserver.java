/*
 * Reports a like or unlike of an article, in the same shape as CollectArticleObserver. success
 * posts an RxEventLikeArticalStateChange under "rx_tag_likeartical" with the article id and state
 * given at construction. HTTP failures toast the server message, and other errors toast the
 * network error string.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 点赞 观察者
 */
public class LikeArticleObserver extends NetResponseObserver {
    public final CommunityFollowListViewModel viewModel;
    public final String articleId;
    public final boolean isLiked;

    public LikeArticleObserver(CommunityFollowListViewModel viewModel,
                               CompositeDisposable compositeDisposable, String articleId, boolean isLiked) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.articleId = articleId;
        this.isLiked = isLiked;
    }

    @Override
    public void httpFail(NetResponse result) {
        ToastUtils.show(result.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
    }

    @Override
    public void success(Object data) {
        // The response body is ignored; listeners get the isLiked value supplied when the observer
        // was built.
        RxBus.get().post("rx_tag_likeartical", new RxEventLikeArticalStateChange(articleId, isLiked));
    }
}
