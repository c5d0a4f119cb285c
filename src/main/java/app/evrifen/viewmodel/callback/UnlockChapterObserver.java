/*
 * Handles the reply to a chapter unlock. A usable result is published to the reader view model's
 * purchase holder with a success toast. HTTP failures and errors show a failure toast with the
 * server or exception message.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.PurchaseInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class UnlockChapterObserver extends NetResponseObserver<PurchaseInfo> {
    public final CartoonReaderViewModel readerModel;

    public UnlockChapterObserver(CartoonReaderViewModel model, CompositeDisposable disposable) {
        super(disposable);
        readerModel = model;
    }

    @Override
    public void success(PurchaseInfo info) {
        // This uses the same rule as chapter purchase: a result is rejected only when the code is
        // non-zero and no chapter ids came back. Such a result returns silently, with no toast and
        // no update.
        if (info.getRetCode() != 0 && CommonUtils.isEmpty(info.getChapterIds())) {
            return;
        }
        readerModel.getPurchaseInfo().setValue(info);
        ToastUtils.show("解锁成功");
    }

    @Override
    public void httpFail(NetResponse<PurchaseInfo> value) {
        ToastUtils.show("解锁失败" + value.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show("解锁失败" + e.getMessage());
    }
}
