/*
 * Observes a tracking-point request from the reader. Success logs the point name at debug level; a
 * failed response and a thrown error both show the same fixed network-error toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class TrackingCallback extends NetResponseObserver {
    public final CartoonReaderViewModel viewModel;
    /**
     * Used only in the debug log text on success.
     */
    public final String trackingPoint;

    public TrackingCallback(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable, String trackingPoint) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.trackingPoint = trackingPoint;
    }

    @Override
    public void success(Object s) {
        Logger.debug("打点成功" + trackingPoint);
    }

    @Override
    public void httpFail(NetResponse response) {
        ToastUtils.show("网络错误");
    }

    @Override
    public void onerror(Throwable t) {
        ToastUtils.show("网络错误");
    }
}
