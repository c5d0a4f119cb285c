/*
 * Handles the result of a follow or unfollow request for one target in the community detail
 * screen. On success it shows a toast only when following. Then, if the response body is present,
 * it broadcasts the target id with the server's relation flag. HTTP failures show the server
 * message, and other errors show a network-error toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CommunityFollowCallback extends NetResponseObserver<ResponseFollow> {

    public final CommunityDetailViewModel viewModel;
    public final boolean followAction;
    public final long targetId;

    public CommunityFollowCallback(CommunityDetailViewModel model, CompositeDisposable disposable,
                                    boolean follow, long targetId) {
        super(disposable);
        this.viewModel = model;
        this.followAction = follow;
        this.targetId = targetId;
    }

    @Override
    public void success(ResponseFollow responseFollow) {
        // The toast comes before the null check, so a follow still shows success even when the
        // body is empty.
        if (followAction) {
            ToastUtils.showResource(R.string.follow_somebody_success);
        }
        if (responseFollow == null) {
            return;
        }
        RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(targetId
                , responseFollow.getRelationFlag()));
    }

    @Override
    public void httpFail(NetResponse<ResponseFollow> response) {
        // A null response shows no message at all.
        if (response == null) {
            return;
        }
        ToastUtils.showText(response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showResource(R.string.net_error);
    }
}
