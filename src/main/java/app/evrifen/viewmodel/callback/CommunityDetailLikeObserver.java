/*
 * Reports the result of a like or unlike request. The request and the intended state are fixed at
 * construction. On success the request's data id and that state are sent on the bus, and the view
 * model gets no event. Failures post the like-fail action to the view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Like or unlike of the post on the detail screen. The new state goes out on
 * "rx_tag_likeartical"; a failure posts ACTION_LIKE_FAIL with the server message, if any.
 */
public class CommunityDetailLikeObserver extends NetResponseObserver {

    public final CommunityDetailViewModel viewModel;
    public final RequestCommentLike request;
    /**
     * True for a like and false for an unlike. The value is echoed in the bus event and never read
     * from the response.
     */
    public final boolean like;

    public CommunityDetailLikeObserver(CommunityDetailViewModel viewModel, CompositeDisposable compositeDisposable,
                                       RequestCommentLike request, boolean like) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.request = request;
        this.like = like;
    }

    @Override
    public void success(Object data) {
        // The id comes from the request, not from the response data, which is ignored.
        RxBus.get().post("rx_tag_likeartical", new RxEventLikeArticalStateChange(request.getDataId(), like));
    }

    @Override
    public void httpFail(NetResponse response) {
        // Uses the one-argument form when there is no response or no message, so a null message is
        // never passed.
        if (response == null || response.getMsg() == null) {
            viewModel.postEvent(CommunityDetailViewModel.ACTION_LIKE_FAIL);
        } else {
            viewModel.postEvent(CommunityDetailViewModel.ACTION_LIKE_FAIL, response.getMsg());
        }
    }

    @Override
    public void onerror(Throwable e) {
        // A thrown error has no server message, so only the action is posted.
        viewModel.postEvent(CommunityDetailViewModel.ACTION_LIKE_FAIL);
    }
}
