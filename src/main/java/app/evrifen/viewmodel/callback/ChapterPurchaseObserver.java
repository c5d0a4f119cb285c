/*
 * Handles the reply to a chapter purchase. A usable result is published to the reader view model's
 * purchase holder and a success toast is shown. A rejected result or an HTTP failure shows a
 * failure toast, then reloads the ad-free status and the multi-buy data for the same comic and
 * chapter. Transport errors only show a toast.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.PurchaseInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ChapterPurchaseObserver extends NetResponseObserver<PurchaseInfo> {

    public final CartoonReaderViewModel comicModel;
    public final String comicId;
    public final String chapterId;

    public ChapterPurchaseObserver(CartoonReaderViewModel model, CompositeDisposable disposable, String id, String chapter) {
        super(disposable);
        comicModel = model;
        comicId = id;
        chapterId = chapter;
    }

    @Override
    public void success(PurchaseInfo purchaseInfo) {
        // A result counts as failed only when the return code is non-zero and no chapter ids came
        // back. For example, retCode 1 with ids [5] still takes the success branch.
        if (purchaseInfo.getRetCode() != 0 && CommonUtils.isEmpty(purchaseInfo.getChapterIds())) {
            ToastUtils.show("购买失败");
            // Passes false to loadAdFreeStatus; the view model decides what that flag means.
            comicModel.loadAdFreeStatus(false);
            comicModel.loadMultiBuyWrapper(comicId, chapterId);
        } else {
            comicModel.getPurchaseInfo().setValue(purchaseInfo);
            ToastUtils.show("购买成功");
        }
    }

    @Override
    public void httpFail(NetResponse<PurchaseInfo> value) {
        ToastUtils.show("购买失败" + value.getMsg());
        comicModel.loadAdFreeStatus(false);
        comicModel.loadMultiBuyWrapper(comicId, chapterId);
    }

    @Override
    public void onerror(Throwable e) {
        // Unlike httpFail, this path reloads neither the ad-free status nor the multi-buy data.
        ToastUtils.show("购买失败" + e.getMessage());
    }
}
