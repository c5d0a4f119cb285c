/*
 * Handles the server reply to a follow request made from community search results. On success it
 * can show a toast and then posts the followed id with the server's relation flag on RxBus under
 * rx_tag_followstate. A failure response shows its message, a null one shows nothing, and a
 * transport error shows the net_error toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.viewmodel.SearchResultCommunityViewModel;

public class SearchCommunityFollowObserver extends NetResponseObserver<ResponseFollow> {

    public final SearchResultCommunityViewModel viewModel;
    public final boolean showToast;
    public final long followedId;

    public SearchCommunityFollowObserver(SearchResultCommunityViewModel viewModel, boolean showToast, long followedId) {
        // Unlike the other observers here, this one takes no CompositeDisposable and calls the
        // no-argument superclass constructor.
        super();
        this.viewModel = viewModel;
        this.showToast = showToast;
        this.followedId = followedId;
    }

    @Override
    public void success(ResponseFollow data) {

        // The toast comes before the null check, so it still shows when the body is null and
        // nothing is broadcast.
        if (showToast) {
            ToastUtils.showToast(R.string.follow_somebody_success);
        }

        if (null == data) {
            return;
        }

        RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(followedId, data.getRelationFlag()));
    }

    @Override
    public void httpFail(NetResponse<ResponseFollow> data) {
        // A null failure response ends here with no toast.
        if (null == data) {
            return;
        }
        ToastUtils.showToast(data.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showToast(R.string.net_error);
    }
}
