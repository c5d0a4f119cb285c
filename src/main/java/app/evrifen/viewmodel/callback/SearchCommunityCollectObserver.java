/*
 * Handles the server reply to a request that collects or uncollects an article from community
 * search results. A failure response shows the message it carries, and a transport error shows the
 * net_error toast. On success it posts the article id and the requested collected flag on RxBus
 * under rx_tag_collectartical, the same tag the community list uses.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventCollectArticalStateChange;
import com.xiaomi.evrifen.viewmodel.SearchResultCommunityViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SearchCommunityCollectObserver extends NetResponseObserver {

    public final SearchResultCommunityViewModel viewModel;
    public final String articleId;
    /**
     * The state the request asked for. It is echoed in the success event because the response body
     * is not read.
     */
    public final boolean collected;

    public SearchCommunityCollectObserver(SearchResultCommunityViewModel viewModel, CompositeDisposable compositeDisposable, String articleId, boolean collected) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.articleId = articleId;
        this.collected = collected;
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
        RxBus.get().post("rx_tag_collectartical", new RxEventCollectArticalStateChange(articleId, collected));
    }
}
