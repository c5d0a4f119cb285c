/*
 * Handles a follow request's response for any BaseViewModel. On success it may show a success
 * toast and then broadcasts the user id with the server's relation flag on the
 * "rx_tag_followstate" tag. An HTTP failure shows the server's message and a thrown error shows
 * the net_error string.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * 关注回调
 */
public class FollowCallback extends NetResponseObserver<ResponseFollow> {
    public final BaseViewModel viewModel;
    public final boolean showToast;
    public final long userId;

    public FollowCallback(BaseViewModel viewModel, boolean showToast, long userId) {
        this.viewModel = viewModel;
        this.showToast = showToast;
        this.userId = userId;
    }

    @Override
    public void success(ResponseFollow data) {
        // The toast comes before the null check, so it shows even when the payload is null and no
        // event is sent.
        if (showToast) {
            ToastUtils.show(R.string.follow_somebody_success);
        }
        if (data == null) {
            return;
        }
        // The relation flag comes from the server response, not from what the caller requested.
        RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(userId, data.getRelationFlag()));
    }

    @Override
    public void httpFail(NetResponse<ResponseFollow> noDataResponse) {
        // A null failure response shows nothing at all.
        if (noDataResponse == null) {
            return;
        }
        ToastUtils.show(noDataResponse.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
    }
}
