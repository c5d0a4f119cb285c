/*
 * Shows a centered choice between two options and reports the tapped one through OnClickListener
 * as SEX_BOY (2) or SEX_GIRL (3), leaving the dialog open. updateUI marks a given value by showing
 * one pair of images and hiding the other, and it relies on the image views looked up in onCreate.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class DiscoverSexChoiceDialog extends Dialog {
    /**
     * Values passed to OnClickListener.choice and compared in updateUI, where any non-null value
     * other than SEX_BOY counts as the girl side.
     */
    public static final int SEX_BOY = 2, SEX_GIRL = 3;

    public interface OnClickListener {
        /**
         * 选择的sex
         */
        void choice(int sex);
    }

    public OnClickListener clickListener;

    public DiscoverSexChoiceDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_discover_sex_choice);
        findViewById(R.id.ll_boy).setOnClickListener(new View.OnClickListener() {
            @ClickInterval(500)
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing, and the dialog is not dismissed in
                // either case.
                if (clickListener != null) {
                    clickListener.choice(SEX_BOY);
                }
            }
        });
        findViewById(R.id.ll_girl).setOnClickListener(new View.OnClickListener() {
            @ClickInterval(500)
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.choice(SEX_GIRL);
                }
            }
        });
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            // Width comes from the view_dimen_750 dimension resource in pixels rather than from
            // the screen size.
            lp.width = (getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_750));
            lp.gravity = Gravity.CENTER;
        }
        // These four views are assigned only here, so updateUI must not run before the dialog has
        // been created.
        ivBoy = (ImageView) findViewById(R.id.iv_boy);
        ivBoySense = (ImageView) findViewById(R.id.iv_boy_sense);
        ivGirl = (ImageView) findViewById(R.id.iv_girl);
        ivGirlSense = (ImageView) findViewById(R.id.iv_girl_sense);
    }

    public ImageView ivBoy;
    public ImageView ivBoySense;
    public ImageView ivGirl;
    public ImageView ivGirlSense;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Hides all four images first, so a null sex leaves nothing marked. For example, updateUI(2)
     * shows the boy pair, while updateUI(3) or any other non-null value such as 0 shows the girl
     * pair.
     */
    public void updateUI(Integer sex) {
        ivBoy.setVisibility(View.INVISIBLE);
        ivBoySense.setVisibility(View.INVISIBLE);
        ivGirl.setVisibility(View.INVISIBLE);
        ivGirlSense.setVisibility(View.INVISIBLE);
        // The null check must come before the comparison, because comparing the Integer with an
        // int unboxes it and would throw on null.
        if (sex != null) {
            if (sex == SEX_BOY) {
                ivBoy.setVisibility(View.VISIBLE);
                ivBoySense.setVisibility(View.VISIBLE);
            } else {
                ivGirl.setVisibility(View.VISIBLE);
                ivGirlSense.setVisibility(View.VISIBLE);
            }
        }
    }
}
