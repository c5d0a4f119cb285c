/*
 * Logs the outcome of a reading report and takes no other action.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 上报 观察
 */
public class ReportReadObserver extends NetResponseObserver {
    public final CartoonReaderViewModel viewModel;

    public ReportReadObserver(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void httpFail(NetResponse result) {
        // These messages match ReadInfoReportObserver's word for word, so the log alone does not
        // tell which observer wrote a line.
        Logger.debug("reportReadInfo httpFail code=" + result.getCode());
    }

    @Override
    public void onerror(Throwable e) {
        Logger.debug("reportReadInfo onerror=" + e.getMessage());
    }

    @Override
    public void success(Object data) {
        // The response body is not read here.
        Logger.debug("reportReadInfo success");
    }
}
