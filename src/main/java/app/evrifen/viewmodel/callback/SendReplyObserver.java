/*
 * Tracks one reply submission on the comment-detail screen. Subscribing posts a loading event.
 * Success posts the id of the item replied to along with a tracking event, and a server failure or
 * thrown error posts a fail event. The request is kept so that its data id can be reported on
 * success, since the response body is not read.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.xiaomi.evrifen.bean.net_request.RequestSendReply;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSendReply;
import com.xiaomi.evrifen.viewmodel.CommentDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SendReplyObserver extends NetResponseObserver<ResponseSendReply> {

    public final CommentDetailViewModel viewModel;
    public final RequestSendReply request;

    public SendReplyObserver(CommentDetailViewModel viewModel, CompositeDisposable compositeDisposable, RequestSendReply request) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void success(ResponseSendReply commentDetail) {
        // The id comes from the request captured at construction, so it names the item replied to
        // regardless of the response contents.
        viewModel.postEvent("action_send_reply_success", request.getDataId());

        EventTracker.track(EventTracker.EVENT_SEND_REPLY, null);
    }

    @Override
    public void httpFail(NetResponse<ResponseSendReply> response) {
        // A server failure passes the server message, whereas a thrown error posts the event with
        // no message.
        viewModel.postEvent("action_send_reply_fail", response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent("action_send_reply_fail");
    }

    @Override
    public void onsubscribe(Disposable d) {
        // The loading event is posted before super.onsubscribe, so the view enters its loading
        // state before the base observer handles the disposable.
        viewModel.postEvent("action_send_reply_loading");
        super.onsubscribe(d);
    }
}
