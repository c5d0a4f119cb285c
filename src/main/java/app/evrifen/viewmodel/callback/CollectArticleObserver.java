/*
 * Reports a collect or uncollect of an article. On success it posts an
 * RxEventCollectArticalStateChange under "rx_tag_collectartical" carrying the article id and state
 * given at construction. HTTP failures toast the server message, and other errors toast the
 * generic network error string.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 收藏 观察者
 */
public class CollectArticleObserver extends NetResponseObserver {
    public final CommunityFollowListViewModel viewModel;
    public final String articleId;
    /**
     * This is the state broadcast on success; the response body is not read, so listeners receive
     * this value.
     */
    public final boolean isCollected;

    public CollectArticleObserver(CommunityFollowListViewModel viewModel,
                                  CompositeDisposable compositeDisposable, String articleId, boolean isCollected) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.articleId = articleId;
        this.isCollected = isCollected;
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
        RxBus.get().post("rx_tag_collectartical", new RxEventCollectArticalStateChange(articleId, isCollected));
    }
}
