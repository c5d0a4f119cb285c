/*
 * Handles the reply to sending a score or comment. Success posts the returned article id to the
 * view model and reports the send. HTTP failure shows the server's message as a toast, and errors
 * show a generic network-error toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment;
import com.xiaomi.evrifen.viewmodel.WriteScoreViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class WriteScoreSubscriber
		extends NetResponseObserver<ResponseSendComment> {
	private final WriteScoreViewModel viewModel;
	
	public WriteScoreSubscriber(WriteScoreViewModel viewModel,
			CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void success(ResponseSendComment responseSendComment) {
		viewModel.postEvent("event_send_score_success_tag",
				responseSendComment.getArticleId());
		// The report is sent after the view model event and with no disposable container.
		EventTracker.report(EventTracker.SEND_SCORE, null);
	}
	
	@Override
	public void httpFail(NetResponse<ResponseSendComment> response) {
		response.getData();
		ToastUtils.show(response.getMsg());
	}
	
	@Override
	public void onerror(Throwable t) {
		t.printStackTrace();
		ToastUtils.showRes(R.string.net_error);
	}
}
