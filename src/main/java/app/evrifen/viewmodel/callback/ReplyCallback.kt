/*
 * Drives the reply-sending state in GraphicImmerseViewModel: a loading event on subscription, then
 * a success or fail event. On success it also records a SEND_REPLY tracking event and broadcasts a
 * CommentReplyEvent for the current article over RxBus.
 */
package app.evrifen.viewmodel.callback

import app.rx.NetResponseObserver
import app.upload.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.net_response.NetResponse
import com.xiaomi.evrifen.bean.net_response.ResponseSendReply
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent
import com.xiaomi.evrifen.viewmodel.GraphicImmerseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.report.EventTracker

class ReplyCallback(private val viewModel: GraphicImmerseViewModel, disposable: CompositeDisposable?) : NetResponseObserver<ResponseSendReply>(disposable) {

    override fun success(o: ResponseSendReply) {
        viewModel.postEvent("action_send_reply_success")
        EventTracker.track(EventTracker.SEND_REPLY, null)
        // articleId comes from graphicItemBean's current value and is null when no item is set.
        RxBus.get().post("rx_tag_comment_reply", CommentReplyEvent((viewModel.graphicItemBean.value)?.articleId, true))
    }

    override fun httpFail(o: NetResponse<ResponseSendReply>) {
        viewModel.postEvent("action_send_reply_fail")
        ToastUtils.show(o.msg)
    }

    override fun onerror(e: Throwable) {
        viewModel.postEvent("action_send_reply_fail")
        ToastUtils.show(R.string.net_error)
    }

    /**
     * Loading is posted before the base class handles the disposable.
     */
    override fun onsubscribe(d: Disposable?) {
        viewModel.postEvent("action_send_reply_loading")
        super.onsubscribe(d)
    }
}
