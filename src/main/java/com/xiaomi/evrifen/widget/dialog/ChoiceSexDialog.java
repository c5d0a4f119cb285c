/*
 * Builds the dialog from R.layout.dialog_choice_sex and wires its three text views to the matching
 * clickListener methods. It also styles the window to sit full width at the bottom of the screen.
 * The listener comes in through the constructor and, as a public field, can be replaced before a
 * tap.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

/**
 * Bottom-anchored picker with male, female and cancel options. Taps only forward to
 * clickListener; the listener decides whether to dismiss.
 */
public class ChoiceSexDialog extends Dialog {

    /**
     * May be null; each tap checks it before calling.
     */
    public OnClickListener clickListener;
    public TextView tvMale;
    public TextView tvFemale;
    public TextView tvCancel;

    public ChoiceSexDialog(@NonNull Context context, OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_sex);
        // Looked up after setContentView has inflated the layout; these fields stay null until
        // onCreate runs.
        tvMale = findViewById(R.id.tv_male);
        tvFemale = findViewById(R.id.tv_female);
        tvCancel = findViewById(R.id.tv_cancel);

        tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is given 500 and this anonymous listener, so each button is checked
                // under its own object. The callback runs only when the check returns true and a
                // listener is set.
                if (ClickIntervalAop.aspectOf().check(500L, this) && clickListener != null) {
                    clickListener.clickMale();
                }
            }
        });
        tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickIntervalAop.aspectOf().check(500L, this) && clickListener != null) {
                    clickListener.clickFemale();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickIntervalAop.aspectOf().check(500L, this) && clickListener != null) {
                    clickListener.clickCancel();
                }
            }
        });

        // Applied after the content is set. Zero decor padding together with a MATCH_PARENT width
        // lets the layout span the screen from edge to edge.
        Window window = getWindow();
        window.setDimAmount(0.8f);
        // With a transparent decor background, only the layout's own background shows over the
        // dimmed screen behind.
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.DialogBottomInOut;
        window.setAttributes(layoutParams);
    }

    public interface OnClickListener {
        void clickMale();

        void clickFemale();

        void clickCancel();
    }
}
