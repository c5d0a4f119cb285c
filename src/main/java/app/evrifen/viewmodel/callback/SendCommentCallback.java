/*
 * Turns the send-comment result into write-comment view model events. Success posts update_success
 * with the new article id and records a send-comment tracking event; failure posts update_fail.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment;
import com.xiaomi.evrifen.viewmodel.WriteCommentViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class SendCommentCallback extends NetResponseObserver<ResponseSendComment> {

    public final WriteCommentViewModel viewModel;

    public SendCommentCallback(WriteCommentViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseSendComment t) {
        // A null body still counts as success and posts an empty id.
        viewModel.postEvent("update_success", t != null ? t.getArticleId() : "");
        EventTracker.track(EventTracker.SEND_COMMENT, null);
    }

    @Override
    public void httpFail(NetResponse<ResponseSendComment> response) {
        // The server message goes with update_fail when a response exists, otherwise null.
        viewModel.postEvent("update_fail", response != null ? response.getMsg() : null);
    }

    @Override
    public void onerror(Throwable t) {
        // A thrown error posts update_fail with no message at all.
        viewModel.postEvent("update_fail");
    }
}
