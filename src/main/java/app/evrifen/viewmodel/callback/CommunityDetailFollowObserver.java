package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange;
import com.xiaomi.evrifen.viewmodel.CommunityDetailBaseViewModel;

/**
 * Follow or unfollow of a post's author from a detail page. The new relation goes out on
 * "rx_tag_followstate" so every screen showing the author updates.
 */
public class CommunityDetailFollowObserver extends NetResponseObserver<ResponseFollow> {

    public final CommunityDetailBaseViewModel viewModel;
    public final boolean follow;
    public final long targetId;

    public CommunityDetailFollowObserver(CommunityDetailBaseViewModel viewModel, boolean follow, long targetId) {
        super();
        this.viewModel = viewModel;
        this.follow = follow;
        this.targetId = targetId;
    }

    @Override
    public void success(ResponseFollow data) {
        if (follow) {
            ToastUtils.show(R.string.follow_somebody_success);
        }
        if (data == null) {
            return;
        }
        RxBus.get().post("rx_tag_followstate", new RxEventFollowStateChange(targetId, data.getRelationFlag()));
    }

    @Override
    public void httpFail(NetResponse<ResponseFollow> response) {
        if (response == null) {
            return;
        }
        ToastUtils.show(response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show(R.string.net_error);
    }
}
