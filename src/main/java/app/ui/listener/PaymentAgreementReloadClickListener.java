/*
 * Retries loading the payment agreement page by asking the activity's web view to reload, with
 * null passed as the argument.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.PaymentAgreementActivity;

public class PaymentAgreementReloadClickListener implements View.OnClickListener {
    private final PaymentAgreementActivity activity;
    public PaymentAgreementReloadClickListener(PaymentAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        PaymentAgreementActivity.getWebView(activity).reload(null);
    }
}
