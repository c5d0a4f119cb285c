/*
 * Reacts to a payment result from the game center SDK. A failure only shows a toast and leaves the
 * recharge screen open. A success shows a toast, records a pay-success event with the view model's
 * order id, and closes the screen with RESULT_OK.
 */
package app.ui.listener;

import android.app.Activity;

import com.xiaomi.gamecenter.basicsdk.pay.PayResultCallback;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.ReChargeActivity;

import app.report.EventTracker;
import app.upload.util.ToastUtils;

public class RechargePayCallback implements PayResultCallback {

    public final ReChargeActivity activity;

    public RechargePayCallback(ReChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode, String erroMsg) {
        // The text is the localized failure string, then the code in brackets, then the message;
        // for example, code 3 and message "x" append ":[3]x".
        ToastUtils.showToast(activity.getString(R.string.pay_fail) + ":[" + errorCode + "]" + erroMsg);
    }

    @Override
    public void onSuccess(String transactionID) {
        ToastUtils.showToast(R.string.pay_success);
        EventTracker.track(EventTracker.EVENT_PAY_SUCCESS, ReChargeActivity
                .getViewModel(activity).orderId);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
