/*
 * Follows one send-reply request for the reply detail view model. Subscribing posts a loading
 * event. Success posts the new reply id, sends a CommentReplyEvent for the reply's article on the
 * comment-reply RxBus tag and records a reply tracking event. An HTTP failure posts the send-fail
 * event with the server's message, and an error posts it without one.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSendReply;
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent;
import com.xiaomi.evrifen.viewmodel.ReplyDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ReplyDetailSendObserver extends NetResponseObserver<ResponseSendReply> {
    public final ReplyDetailViewModel viewModel;
    public final CommentReply reply;

    public ReplyDetailSendObserver(ReplyDetailViewModel viewModel, CompositeDisposable compositeDisposable, CommentReply reply) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.reply = reply;
    }

    @Override
    public void success(ResponseSendReply data) {
        // The reply id is read from the server response, not from the reply object held since
        // construction.
        viewModel.postEvent("action_send_reply_success", data.getReplyId());
        // The article id comes from the reply given at construction, so the event names the
        // article the reply was written for.
        RxBus.get().post("rx_tag_comment_reply", new CommentReplyEvent(reply.getArticleId(), true));
        EventTracker.track(EventTracker.REPLY, null);
    }

    @Override
    public void httpFail(NetResponse<ResponseSendReply> netResponse) {
        // The failure event passes along the response's message text for the receiver to use.
        viewModel.postEvent("action_send_reply_fail", netResponse.getMsg());
    }

    @Override
    public void onerror(Throwable throwable) {
        viewModel.postEvent("action_send_reply_fail");
    }

    @Override
    public void onsubscribe(Disposable disposable) {
        // The loading event is posted before the parent handles the disposable, so it always comes
        // ahead of any result event for this request.
        viewModel.postEvent("action_send_reply_loading");
        super.onsubscribe(disposable);
    }
}
