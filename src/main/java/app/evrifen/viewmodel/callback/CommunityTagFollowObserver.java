/*
 * Handles a follow request made from the tag view. It behaves like the community list follow
 * observer and posts under the same follow-state tag, so listeners cannot tell which screen
 * started the change. HTTP failures show the server message and transport errors show a fixed
 * network-error string.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityTagViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CommunityTagFollowObserver extends NetResponseObserver<ResponseFollow> {

    /**
     * When false, a successful follow shows no toast.
     */
    public final boolean showToast;
    public final long followId;
    public final CommunityTagViewModel tagModel;

    public CommunityTagFollowObserver(CommunityTagViewModel viewModel, CompositeDisposable disposable, boolean showToast, long followId) {
        super(disposable);
        this.tagModel = viewModel;
        this.showToast = showToast;
        this.followId = followId;
    }

    @Override
    public void success(ResponseFollow data) {
        // The toast is shown before the null check, so an empty success body still shows it but
        // broadcasts nothing.
        if (showToast) {
            ToastUtils.show(R.string.follow_somebody_success);
        }
        if (data == null) {
            return;
        }
        // The event carries the server's relation flag for followId.
        RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(followId, data.getRelationFlag()));
    }

    @Override
    public void httpFail(NetResponse<ResponseFollow> value) {
        // A null failure response is ignored without a toast.
        if (value == null) {
            return;
        }
        ToastUtils.show(value.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
    }
}
