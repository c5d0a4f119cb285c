/*
 * Loads the list of report options for the report view model. A success posts the list under the
 * report-success event, with null replaced by an empty list. An HTTP failure shows the server's
 * message as a toast, and an error shows the network-error string resource. Both failures then
 * post the report-failure event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ReportInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.ReportCommunityViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ReportCommunityObserver extends NetResponseObserver<List<ReportInfo>> {
    public final ReportCommunityViewModel viewModel;

    public ReportCommunityObserver(ReportCommunityViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(List<ReportInfo> data) {
        List<ReportInfo> list = data;
        if(list == null) {
            // Substituting an empty list means receivers of the success event always get a list.
            list = new ArrayList<>();
        }
        viewModel.postEvent("action_get_report_success", list);
    }

    @Override
    public void httpFail(NetResponse<List<ReportInfo>> netResponse) {
        // The toast text is the response's own message, so what the user sees depends on the
        // server.
        ToastUtils.show(netResponse.getMsg());
        viewModel.postEvent("action_get_report_fail");
    }

    @Override
    public void onerror(Throwable throwable) {
        ToastUtils.show(R.string.net_error);
        viewModel.postEvent("action_get_report_fail");
    }
}
