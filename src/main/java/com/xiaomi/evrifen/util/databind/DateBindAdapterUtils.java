/*
 * Data binding adapters that format a timestamp into a TextView as a weekday name or as a date,
 * using Android's DateUtils.
 */
package com.xiaomi.evrifen.util.databind;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * 扩展{@link android.databinding}属性类
 *
 */
public class DateBindAdapterUtils {

    @BindingAdapter("week")
    public static void week(TextView textView, long millis) {
        // The bound value is treated as seconds and multiplied by 1000, because DateUtils takes
        // milliseconds; for example, 86400 becomes 86400000.
        String dateTime = DateUtils.formatDateTime(textView.getContext(), millis * 1000, DateUtils.FORMAT_SHOW_WEEKDAY);
        textView.setText(dateTime);
    }

    @BindingAdapter("month_day")
    public static void monthOfDay(TextView textView, long millis) {
        // Uses the same seconds-to-milliseconds scaling as the week adapter.
        String dateTime = DateUtils.formatDateTime(textView.getContext(), millis * 1000, DateUtils.FORMAT_SHOW_DATE);
        textView.setText(dateTime);
    }
}
