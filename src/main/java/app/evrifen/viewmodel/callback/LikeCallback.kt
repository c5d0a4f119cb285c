/*
 * Reports the result of a like or unlike request. Failures show toasts. Success broadcasts on
 * RxBus the request's dataId with the flipped liked state.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import app.upload.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.rxevent.RxEventLikeArticalStateChange
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel
import io.reactivex.disposables.CompositeDisposable

class LikeCallback(private val viewModel: GraphicImmerseViewModel, private val likeRequest: RequestCommentLike, private val liked: Boolean, disposable: CompositeDisposable?) : NetResponseObserver<Any>(disposable) {

    override fun httpFail(response: NetResponse<Any>?) {
        ToastUtils.show(response?.msg)
    }

    override fun onerror(e: Throwable) {
        ToastUtils.show(R.string.net_error)
    }

    /**
     * The response payload is ignored. The new state is the inverse of the state at request time,
     * so liked=true posts false.
     */
    override fun success(o: Any?) {
        RxBus.get().post("rx_tag_likeartical", RxEventLikeArticalStateChange(likeRequest.dataId, !liked));
    }
}
