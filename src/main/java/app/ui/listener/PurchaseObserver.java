/*
 * Completes a purchase in the reader when a purchase update carries chapter ids. It forwards those
 * ids, with the comic id, to the activity's H5 payment handler and hides the payment view. It then
 * resets the picture count to zero and reloads the reader pages for the current chapter.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.PurchaseInfo;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

public class PurchaseObserver implements Observer<PurchaseInfo> {

    public final CartoonReaderActivity activity;

    public PurchaseObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PurchaseInfo purchaseInfo) {
        // A null update or an empty chapter list skips everything, including the reload.
        if (purchaseInfo == null || CommonUtils.isEmpty(purchaseInfo.getChapterIds())) {
            return;
        }
        activity.onH5Pay(Long.valueOf(CartoonReaderActivity.getComicId(activity)), purchaseInfo.getChapterIds().toArray(new String[purchaseInfo.getChapterIds().size()]));
        if (CartoonReaderActivity.paymentViewOf(activity) != null) {
            CartoonReaderActivity.paymentViewOf(activity).hideView();
        }
        CartoonReaderActivity.setPicNum(activity, 0);
        CartoonReaderActivity.getViewModel(activity).loadReaderPages(CartoonReaderActivity.getComicId(activity), CartoonReaderActivity.getBinding(activity).readerView.getCurrentChapterId());
    }

}
