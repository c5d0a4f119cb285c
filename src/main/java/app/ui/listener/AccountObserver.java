/*
 * Pushes each new account state into the reader's payment view and does nothing while that view is
 * absent. When automatic purchase is off, it also shows the view again.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.AccountInfo;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;

public class AccountObserver implements Observer<AccountInfo> {

    public final CartoonReaderActivity activity;

    public AccountObserver(CartoonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(AccountInfo accountInfo) {
        if (CartoonReaderActivity.paymentViewOf(activity) == null) {
            return;
        }
        CartoonReaderActivity.paymentViewOf(activity).setAccountInfo(accountInfo);
        // With auto-purchase on, the view's visibility is left as it is.
        if (!accountInfo.isAutoPurchase()) {
            CartoonReaderActivity.paymentViewOf(activity).showView(activity);
        }
    }

}
