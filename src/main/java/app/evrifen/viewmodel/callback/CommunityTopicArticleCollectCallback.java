/*
 * Handles the response to an article collect or uncollect on the community topic page. On success
 * it broadcasts articleId with the requested state on the "rx_tag_collectartical" tag, so every
 * subscriber to that tag can update. An HTTP failure shows the server's message and a thrown error
 * shows the net_error string. This constructor passes no CompositeDisposable to the base observer.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityTopicViewModel;

/**
 * 文章收藏回调
 */
public class CommunityTopicArticleCollectCallback extends NetResponseObserver {
    public final CommunityTopicViewModel viewModel;
    public final String articleId;
    /**
     * The requested state, echoed in the event; the server payload is not read.
     */
    public final boolean collected;

    public CommunityTopicArticleCollectCallback(CommunityTopicViewModel communityTopicViewModel, String articleId, boolean collected) {
        this.viewModel = communityTopicViewModel;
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
