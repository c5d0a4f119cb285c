/*
 * Shows a centered prompt asking the user to log in. It has a close control that only dismisses
 * the dialog, and a login button that dismisses it and then starts a balance load on the activity
 * found from the dialog's context. Touches outside the dialog do not cancel it, so one of the two
 * controls must be used to leave it.
 */
package com.xiaomi.evrifen.widget.dialog;

import app.account.session.BalanceManager;
import app.upload.util.AppUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * @Description: 提示用户登录弹窗
 */
public class LoginMiAccountDialog extends AlertDialog {

    public LoginMiAccountDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_to_login_miui);

        // Repeated clicks within the interval are dropped by ClickIntervalAop
        findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickInterval(500L)
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.to_login_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickInterval(500L)
            public void onClick(View v) {
                // Dismisses first so the dialog is gone before the login step runs.
                dismiss();
                toLogin();
            }
        });

        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);

        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_840);
            layoutParams.gravity = Gravity.CENTER;
        }
    }

    final void toLogin() {
        // AppUtils.findActivity resolves the hosting activity from the dialog's context, and each
        // click creates a new BalanceManager that is not kept.
        new BalanceManager().loadBalance(AppUtils.findActivity(getContext()));
    }
}
