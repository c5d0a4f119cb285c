/*
 * Turns the lifecycle of a reply send into view model actions. Subscribing posts the loading
 * action. Success posts the success action and broadcasts a CommentReplyEvent for the view model's
 * current data id. An HTTP failure posts the fail action with the server message, and a thrown
 * error posts it without one.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSendReply;
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Sending a reply on the post detail screen: loading, success and failure events; a success also
 * tells the other screens that the post got a reply.
 */
public class CommunityDetailReplyObserver extends NetResponseObserver<ResponseSendReply> {

    public final CommunityDetailViewModel viewModel;

    public CommunityDetailReplyObserver(CommunityDetailViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onsubscribe(Disposable d) {
        viewModel.postEvent(CommunityDetailViewModel.ACTION_SEND_REPLY_LOADING);
        super.onsubscribe(d);
    }

    @Override
    public void success(ResponseSendReply data) {
        viewModel.postEvent(CommunityDetailViewModel.ACTION_SEND_REPLY_SUCCESS);
        // The id is read from the view model when the response arrives, not when the reply was
        // sent. The event carries true.
        RxBus.get().post("rx_tag_comment_reply", new CommentReplyEvent(viewModel.getDataId().getValue(), true));
    }

    @Override
    public void httpFail(NetResponse<ResponseSendReply> response) {
        // A null response still posts the fail action, with a null message.
        viewModel.postEvent(CommunityDetailViewModel.ACTION_SEND_REPLY_FAIL, response == null ? null : response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent(CommunityDetailViewModel.ACTION_SEND_REPLY_FAIL);
    }
}
