/*
 * Alert dialog shown near the top of the screen that displays a reward line with the prize
 * highlighted and closes from its one confirm button. The views are bound in onCreate, so
 * setTvPrize has effect only once the dialog has been shown.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class SignSuccessDialog extends AlertDialog {
    public TextView tvPrize;
    public TextView btnConfirm;

    public SignSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success);
        tvPrize = findViewById(R.id.tv_prize);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @ClickInterval(500L)
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        // The 240-pixel top padding moves the content down from the top edge, which the window is
        // anchored to.
        window.getDecorView().setPadding(0, 240, 0, 0);
        window.setGravity(Gravity.TOP);
    }

    /**
     * Does nothing while tvPrize is still unbound (before onCreate) or when prize is null.
     */
    public void setTvPrize(String prize) {
        if(tvPrize != null && prize != null) {
            String prizeTxt = getContext().getResources().getString(R.string.add_cat_food, prize);
            SpannableString ss = new SpannableString(prizeTxt);
            final ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_FC5052));
            // The colored range starts at index 3 and ends, exclusive, at prize.length() + 5. For
            // prize "10" that is indices 3 to 6: the prize plus the two characters after it,
            // provided the formatted string places the prize at index 3.
            ss.setSpan(span, 3, prize.length() + 2 + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPrize.setText(ss);
        }
    }
}
