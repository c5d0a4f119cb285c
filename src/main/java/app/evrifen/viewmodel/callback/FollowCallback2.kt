/*
 * Handles the result of a follow request for GraphicImmerseViewModel. On success it notifies the
 * view model and broadcasts the new relation for userId over RxBus under rx_tag_followstate, so
 * any subscriber can update. Failures only show a toast.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import app.upload.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseFollow
import com.xiaomi.evrifen.bean.rxevent.RxEventFollowStateChange
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel

class FollowCallback2(private val viewModel: GraphicImmerseViewModel, private val userId: Long) : NetResponseObserver<ResponseFollow>() {

    /**
     * The view model event is posted before the bus post. relationFlag is taken from the server
     * response and is not computed locally.
     */
    override fun success(o: ResponseFollow) {
            viewModel.postEvent("key_action_follow_success");
            RxBus.get().post("rx_tag_followstate", RxEventFollowStateChange(userId, o.relationFlag))
    }

    /**
     * Shows the server's message.
     */
    override fun httpFail(o: NetResponse<ResponseFollow>) {
        ToastUtils.show(o.msg)
    }

    /**
     * Shows the generic network error string.
     */
    override fun onerror(e: Throwable) {
        ToastUtils.show(R.string.net_error)
    }
}
