package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.SearchResultCommunityViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * On success, broadcasts the like state the caller requested for articleId on the shared like
 * tag. The body is ignored.
 */
public class SearchCommunityLikeObserver extends NetResponseObserver {

    public final SearchResultCommunityViewModel viewModel;
    public final String articleId;
    public final boolean liked;

    public SearchCommunityLikeObserver(SearchResultCommunityViewModel viewModel, CompositeDisposable compositeDisposable, String articleId, boolean liked) {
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
