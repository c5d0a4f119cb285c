/*
 * Observer for the history upload call: emitted responses are ignored, and all work happens on
 * completion.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.HistoryComicViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class HistoryUploadObserver extends BaseObserver<NetResponse> {

    public final HistoryComicViewModel viewModel;

    public HistoryUploadObserver(HistoryComicViewModel viewModel, CompositeDisposable disposables) {
        super(disposables);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(NetResponse response) {

    }

    @Override
    public void oncomplete() {
        // The base completion handling runs first, then the records are reloaded, then
        // action_data_upload_success is posted. An error only prints its stack trace, so none of
        // these steps happen after a failure.
        super.oncomplete();
        viewModel.refreshRecords();
        viewModel.postEvent("action_data_upload_success");
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
    }
}
