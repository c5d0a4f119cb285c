/*
 * Shows a centered confirmation dialog built from dialog_animation_confirm. onCreate wires the
 * close icon to AnimationConfirmCloseListener and the confirm button to
 * AnimationConfirmButtonListener, both of which read this dialog's public fields at click time.
 * Closing only dismisses; confirming calls clickListener.clickConfirm when set, then dismisses.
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

/**
 * @Description 带表情动画的弹框
 */
public class AnimationConfirmDialog extends AlertDialog {

    //确认按钮
    public TextView btnConfirm;

    /**
     * Read by AnimationConfirmButtonListener at click time, so it may be set before or after show;
     * null makes confirm just dismiss.
     */
    public OnClickListener clickListener;

    public AnimationConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_animation_confirm);

        findViewById(R.id.closeIv).setOnClickListener(new AnimationConfirmCloseListener(this));

        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new AnimationConfirmButtonListener(this));

        // Dims the screen behind to 0.8 and clears the decor background and padding so only the
        // layout shows, at width view_dimen_840.
        Window window = getWindow();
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

    /**
     * Callback for the confirm button only; the close icon has none.
     */
    public interface OnClickListener {
        void clickConfirm();
    }
}
