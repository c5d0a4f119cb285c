/*
 * Handles the chapter unlock result in the reader. A qualifying success is published through
 * getPurchaseInfo() with a "解锁成功" toast. An HTTP failure or a thrown error shows a "解锁失败" toast
 * with the message and calls onNetworkError2(false).
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.PurchaseInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 漫画内页 获取购买结果
 */
public class CartoonUnlockCallback extends NetResponseObserver<PurchaseInfo> {
    public final CartoonReaderViewModel viewModel;

    public CartoonUnlockCallback(CartoonReaderViewModel cartoonReaderViewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = cartoonReaderViewModel;
    }

    @Override
    public void success(PurchaseInfo data) {
        // Either condition is enough: retCode 0 passes even with no chapter ids, and a nonzero
        // retCode passes when getChapterIds() is non-empty. A nonzero code with empty ids
        // publishes nothing and shows no toast.
        if (data.getRetCode() == 0 || !CommonUtils.isEmpty(data.getChapterIds())) {
            // Observers get the whole PurchaseInfo, including the chapter ids.
            viewModel.getPurchaseInfo().setValue(data);
            ToastUtils.show("解锁成功");
        }
    }

    @Override
    public void httpFail(NetResponse<PurchaseInfo> noDataResponse) {
        ToastUtils.show("解锁失败" + noDataResponse.getMsg());
        viewModel.onNetworkError2(false);
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show("解锁失败" + e.getMessage());
        viewModel.onNetworkError2(false);
    }
}
