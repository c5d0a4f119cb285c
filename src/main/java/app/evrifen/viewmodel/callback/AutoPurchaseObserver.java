/*
 * Handles the reply to a request that changes the automatic purchase setting. On success a toast
 * appears only when auto-purchase was switched on. Failures and errors are written to the debug
 * log only, without telling the user.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AutoPurchaseObserver extends NetResponseObserver {

    /**
     * True when the request switched auto-purchase on; it selects whether success shows a toast.
     */
    public final boolean autoPurchase; //是否是自动购买
    public final CartoonReaderViewModel readerModel;

    public AutoPurchaseObserver(CartoonReaderViewModel viewModel, CompositeDisposable disposable, boolean auto) {
        super(disposable);
        readerModel = viewModel;
        autoPurchase = auto;
    }

    @Override
    public void success(Object data) {
        // Switching the option off succeeds silently, and the response data is not used either
        // way.
        if (autoPurchase) {
            ToastUtils.show("开启自动支付，如需关闭请在设置里关闭");
        }
    }

    @Override
    public void httpFail(NetResponse value) {
        // Only the response code is logged, not the server message.
        Logger.debug("AutoPurchase httpFail code=" + value.getCode());
    }

    @Override
    public void onerror(Throwable e) {
        Logger.debug("AutoPurchase onerror=" + e.getMessage());
    }
}
