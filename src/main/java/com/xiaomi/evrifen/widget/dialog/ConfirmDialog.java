/*
 * Shows a centered two-button dialog whose message and button labels come from updateUI; its
 * button taps reach an OnClickListener through ConfirmDialog$1 and ConfirmDialog$2. The text is
 * kept in fields so that updateUI works both before and after onCreate. Called before, it only
 * stores the strings, which onCreate applies when it creates the views. Called after, it updates
 * the views at once.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;

public class ConfirmDialog extends AlertDialog {

    public OnClickListener clickListener;

    public TextView tvContent;
    public String content;

    public TextView btnCancel;
    public String cancel;
    public TextView btnConfirm;
    public String confirm;

    public ConfirmDialog(@NonNull Context context) {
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
        // content, cancel and confirm stay null until updateUI runs, and TextView shows a null
        // text as empty.
        tvContent.setText(content);

        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setText(cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setText(confirm);
        btnCancel.setOnClickListener(new ConfirmDialog$1(this));
        btnConfirm.setOnClickListener(new ConfirmDialog$2(this));

        Window window = getWindow();
        // The dim of 0.8 is darker than ConcealDialog's 0.6. The cancelable settings are not
        // changed here.
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_840);
            lp.gravity = Gravity.CENTER;
        }
    }

    public void updateUI(String content, String cancel, String confirm) {
        this.content = content;
        this.cancel = cancel;
        this.confirm = confirm;

        // The views are null until onCreate, so these checks let updateUI be called right after
        // construction.
        if (tvContent != null) {
            tvContent.setText(content);
        }
        if (btnCancel != null) {
            btnCancel.setText(cancel);
        }
        if (btnConfirm != null) {
            btnConfirm.setText(confirm);
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only button taps arrive here: clickCancel from ConfirmDialog$1 and clickConfirm from
     * ConfirmDialog$2.
     */
    public interface OnClickListener {
        void clickCancel();

        void clickConfirm();
    }
}
