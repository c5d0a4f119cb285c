/*
 * Shows the balance dialog when the balance request finishes, holding the activity only weakly so
 * a closed screen can be collected. Before showing any dialog it checks that the activity still
 * exists and is neither finishing nor destroyed. On success it passes along the token pair that
 * BalanceManager stored during the request.
 */
package app.account.session;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.widget.dialog.MiAccountSubmitDialog;

import java.lang.ref.WeakReference;

public class BalanceCallback extends NetResponseObserver<Integer> {

    public final WeakReference activityRef;

    public final BalanceManager manager;

    public BalanceCallback(BalanceManager manager, WeakReference activityRef) {
        this.manager = manager;
        this.activityRef = activityRef;
    }

    @Override
    public void success(Integer balance) {
        if (activityRef.get() == null) {
            return;
        }

        // isActivityTransitionRunning exists only from API 26, so older devices skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && ((Activity) activityRef.get()).isActivityTransitionRunning()) {
            return;
        }

        if (((Activity) activityRef.get()).isFinishing()
                || ((Activity) activityRef.get()).isDestroyed()) {
            return;
        }

        MiAccountSubmitDialog dialog = new MiAccountSubmitDialog((Context) activityRef.get());
        dialog.show();
        dialog.setBalance(String.valueOf(balance));

        // TokenExchange stored this pair before issuing the balance request, so it is already set
        // when success runs.
        Pair token = BalanceManager.getToken(manager);
        dialog.setPair(token);
    }

    @Override
    public void httpFail(NetResponse<Integer> netResponse) {
        // For code 80001 the dialog opens with a fixed status text instead of a number. Any server
        // message is still shown as a toast afterwards.
        if (netResponse.getCode() == 80001) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                MiAccountSubmitDialog dialog = new MiAccountSubmitDialog((Context) activity);
                dialog.show();
                dialog.setBalance("已领取");
            }
        }

        if (!TextUtils.isEmpty(netResponse.getMsg())) {
            ToastUtils.show(netResponse.getMsg());
        }
    }

    @Override
    public void onerror(Throwable throwable) {
        throwable.printStackTrace();
    }
}
