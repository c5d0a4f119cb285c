/*
 * Reports a like or unlike request on an article. On success it broadcasts the article id and the
 * requested liked state on an RxBus tag; on failure it shows a toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityTopicViewModel;

public class LikeArticleCallback extends NetResponseObserver {
    public final CommunityTopicViewModel viewModel;
    public final String articleId;
    public final boolean liked;

    /**
     * No disposable container is handed to the superclass here, unlike the other observers in this
     * package.
     */
    public LikeArticleCallback(CommunityTopicViewModel viewModel, String articleId, boolean liked) {
        this.viewModel = viewModel;
        this.articleId = articleId;
        this.liked = liked;
    }

    @Override
    public void success(Object s) {
        // The posted state is the one requested at construction, not one read back from the
        // response.
        RxBus.get().post("rx_tag_likeartical", new RxEventLikeArticalStateChange(articleId, liked));
    }

    @Override
    public void httpFail(NetResponse response) {
        ToastUtils.show(response.getMsg());
    }

    @Override
    public void onerror(Throwable t) {
        ToastUtils.show(R.string.net_error);
    }

}
