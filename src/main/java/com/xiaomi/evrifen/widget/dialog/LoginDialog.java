/*
 * Shows a centered dialog with a message, a cancel button and a confirm button, and reports clicks
 * to the listener set by setClickListener. Confirm hands the listener the ReportPage passed to
 * show. Text can be set before or after the dialog is created: updateUI stores the strings and
 * writes them to the views only once onCreate has looked the views up, while onCreate applies
 * whatever is stored at that point. Both clicks do nothing when no listener is set.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

/**
 * @Description: 提示用户登录弹窗
 */
public class LoginDialog extends AlertDialog {

    public OnClickListener clickListener;

    public String content;
    public String cancel;
    public String confirm;
    public TextView tvContent;
    public TextView btnCancel;
    public TextView btnConfirm;
    public ReportPage reportPage;

    public LoginDialog(@NonNull Context context) {
        super(context);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_confirm);
        tvContent = findViewById(R.id.tv_content);
        // Applies the text stored by an earlier updateUI call; if there was none, content is still
        // null here.
        tvContent.setText(content);

        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setText(cancel);
        // Repeated clicks within the interval are dropped by ClickIntervalAop
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickInterval(500L)
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.clickCancel();
                }
            }
        });

        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setText(confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @ClickInterval(500L)
            public void onClick(View v) {
                if (clickListener != null) {
                    // Passes the page stored by show(ReportPage); if the dialog was opened with
                    // the inherited show(), this is whatever an earlier call left, possibly null.
                    clickListener.clickConfirm(reportPage);
                }
            }
        });

        // A transparent decor background with zero padding lets the inflated layout form the whole
        // visible card, while the 0.8 dim darkens what lies behind it.
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_840);
            layoutParams.gravity = Gravity.CENTER;
        }
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void show(ReportPage reportPage) {
        // Stored before super.show() so the value is already in place when a confirm click reads
        // it.
        this.reportPage = reportPage;
        super.show();
    }

    public void updateUI(String content, String cancel, String confirm) {
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;
        // The views are null until onCreate runs; before then, the values are only stored and
        // onCreate applies them.
        if (tvContent != null) {
            tvContent.setText(this.content);
        }
        if (btnCancel != null) {
            btnCancel.setText(this.cancel);
        }
        if (btnConfirm != null) {
            btnConfirm.setText(this.confirm);
        }
    }

    public interface OnClickListener {
        void clickCancel();

        void clickConfirm(ReportPage reportPage);
    }
}
