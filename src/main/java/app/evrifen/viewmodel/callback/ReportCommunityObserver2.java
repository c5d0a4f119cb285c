/*
 * Completes a community report: success posts a report-sent event to the view model, while
 * failures are shown only as toasts and never reach the view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.ReportCommunityViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ReportCommunityObserver2 extends NetResponseObserver {

    public final ReportCommunityViewModel viewModel;

    public ReportCommunityObserver2(ReportCommunityViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(Object data) {
        viewModel.postEvent("action_send_report_success");
    }

    @Override
    public void httpFail(NetResponse response) {
        // Shows the server's own message for this failure, whereas a thrown error shows the fixed
        // network-error string resource.
        ToastUtils.showToast(response.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.showToast(R.string.net_error);
    }
}
