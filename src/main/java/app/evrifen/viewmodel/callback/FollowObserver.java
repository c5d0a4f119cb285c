/*
 * Reports the result of a follow request. success may show a toast and then posts an
 * RxEventFollowStateChange under "rx_tag_followstate" with the user id from construction and the
 * relation flag from the response. HTTP failures toast the server message, and other errors toast
 * the network error string.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityFollowListViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 关注 观察者
 */
public class FollowObserver extends NetResponseObserver<ResponseFollow> {
    public final CommunityFollowListViewModel viewModel;
    public final boolean showToast;
    public final long userId;

    public FollowObserver(CommunityFollowListViewModel viewModel, CompositeDisposable compositeDisposable, boolean showToast, long userId) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.showToast = showToast;
        this.userId = userId;
    }

    @Override
    public void success(ResponseFollow data) {
        // The toast comes before the null check, so it appears even when the response body is null
        // and no event is posted.
        if (showToast) {
            ToastUtils.show(R.string.follow_somebody_success);
        }
        if (null == data) {
            return;
        }
        RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(userId, data.getRelationFlag()));
    }

    @Override
    public void httpFail(NetResponse<ResponseFollow> result) {
        // A null result is skipped silently rather than toasted.
        if (null == result) {
            return;
        }
        ToastUtils.show(result.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
    }

}
