/*
 * Logs the outcome of a reading report. On success it also asks CartoonReaderViewModel to load
 * ad-free time when the ReaderInfo given at construction meets the condition below.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 上报结果 观察
 */
public class ReadInfoReportObserver extends NetResponseObserver {
    public final CartoonReaderViewModel viewModel;
    public final ReaderInfo readerInfo;

    public ReadInfoReportObserver(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable, ReaderInfo readerInfo) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.readerInfo = readerInfo;
    }

    @Override
    public void httpFail(NetResponse result) {
        Logger.debug("reportReadInfo httpFail code=" + result.getCode());
    }

    @Override
    public void onerror(Throwable e) {
        Logger.debug("reportReadInfo onerror=" + e.getMessage());
    }

    @Override
    public void success(Object data) {
        Logger.debug("reportReadInfo success");
        // Only showAd equal to 1 together with is_pay not equal to 1 triggers the call. For
        // example, showAd 1 with is_pay 0 loads, while is_pay 1 or showAd 0 skips it.
        if (readerInfo.getShowAd() == 1 && readerInfo.getIs_pay() != 1) {
            viewModel.loadAdFreeTime();
        }
    }
}
