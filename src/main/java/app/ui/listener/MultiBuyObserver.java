/*
 * Forwards each multi-buy update to the reader's payment view. Updates that arrive while the
 * activity has no payment view are dropped, not stored.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.MultiBuyWrapperInfo;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

public class MultiBuyObserver implements Observer<MultiBuyWrapperInfo> {

    public final CartoonReaderActivity activity;

    public MultiBuyObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MultiBuyWrapperInfo multiBuyInfo) {
        if (CartoonReaderActivity.paymentViewOf(activity) == null) {
            return;
        }
        // Unlike the account observer, this never changes the view's visibility.
        CartoonReaderActivity.paymentViewOf(activity).setMultiBuyInfo(multiBuyInfo);
    }
}
