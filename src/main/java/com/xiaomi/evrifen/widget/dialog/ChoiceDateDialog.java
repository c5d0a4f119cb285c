/*
 * Shows a bottom date picker built from dialog_choice_date. onCreate attaches
 * ChoiceDateCancelListener, which dismisses, and ChoiceDateConfirmListener, which reports the
 * picked date through selectDate, then sets the DatePickView's year limits. A preset date in
 * durTime may be given before or after onCreate: setDurTime stores it and applies it at once when
 * dpv exists, otherwise onCreate applies it.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.datepick.DatePickView;

import java.util.Calendar;

public class ChoiceDateDialog extends Dialog {

    public DatePickView dpv;
    public String durTime;
    public TextView tvCancel;
    public TextView tvConfirm;
    /**
     * Called by ChoiceDateConfirmListener with dpv's date string and millis; null makes confirm do
     * nothing.
     */
    public OnSelectDateListener selectDate;

    public ChoiceDateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_date);

        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new ChoiceDateCancelListener(this));

        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new ChoiceDateConfirmListener(this));
        dpv = findViewById(R.id.dpv_date);
        // Passes the current year minus 4 and then 1970 to the picker; for a current year Y the
        // first argument is Y - 4.
        dpv.setYearLimit(Calendar.getInstance().get(Calendar.YEAR) - 4, 1970);

        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.DialogBottomInOut;
        window.setAttributes(lp);
        // Touching outside the dialog cancels it, like the cancel text but without its click
        // report.
        setCanceledOnTouchOutside(true);
        // Applies a durTime set before creation, after the year limits are in place.
        if (!TextUtils.isEmpty(durTime)) {
            dpv.setSelectedDate(durTime);
        }
    }

    public void setDurTime(String durTime) {
        this.durTime = durTime;
        // Before onCreate dpv is null, so the value is only stored and applied later by onCreate.
        if (dpv != null) {
            dpv.setSelectedDate(this.durTime);
        }
    }

    public void setSelectDate(OnSelectDateListener selectDate) {
        this.selectDate = selectDate;
    }

    public interface OnSelectDateListener {
        void select(String cast, long seletctDateMillis);
    }
}
