/*
 * Handles an article collect or uncollect on the community tag page. On success it broadcasts
 * articleId with the requested state on "rx_tag_collectartical", the same tag and event type
 * CommunityTopicArticleCollectCallback posts, so listeners react the same way to either page. An
 * HTTP failure shows the server's message and a thrown error shows net_error. The
 * CompositeDisposable goes to the base observer.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityTagViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 文章收藏回调
 */
public class TagArticleCollectCallback extends NetResponseObserver {
    public final CommunityTagViewModel viewModel;
    public final String articleId;
    /**
     * Echoed in the event as requested; the response payload is ignored.
     */
    public final boolean collected;

    public TagArticleCollectCallback(CommunityTagViewModel communityTagViewModel, CompositeDisposable compositeDisposable, String articleId, boolean collected) {
        super(compositeDisposable);
        this.viewModel = communityTagViewModel;
        this.articleId = articleId;
        this.collected = collected;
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
        RxBus.get().post("rx_tag_collectartical", new RxEventCollectArticalStateChange(articleId, collected));
    }
}
