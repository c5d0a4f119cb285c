/*
 * Data binding adapters that format a view count into a TextView and set margins or a height on
 * layout containers.
 */
package com.xiaomi.evrifen.util.databind;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.R;

/**
 * 扩展{@link android.databinding}属性类
 *
 */
public class TextViewBindAdapterUtils {

    @BindingAdapter("viewCount")
    public static void viewCount(TextView textView, long viewCount) {
        // counts of 10000 and above are shown in whole units of 10000
        int THOUSAND = 10000;
        // Counts below 10000 are shown as they are. Larger counts are divided by 10000 with
        // integer division and inserted into the million_num string, so 25678 gives 2.
        if (viewCount < THOUSAND) {
            textView.setText(String.valueOf(viewCount));
        } else {
            textView.setText(textView.getResources().getString(R.string.million_num, String.valueOf(viewCount / THOUSAND)));
        }
    }

    /**
     * Unset float attributes arrive as 0, so any margin not given is set to 0. Start and end are
     * passed as left and right, values are truncated to whole pixels, and nothing happens unless
     * the params are MarginLayoutParams.
     */
    @BindingAdapter(requireAll = false, value = {"layout_marginStart", "layout_marginEnd", "layout_marginTop", "layout_marginBottom"})
    public static void layoutMarginTop(CardView cardView, float marginStart, float marginEnd, float marginTop, float marginBottom) {
        if (cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            marginLayoutParams.setMargins((int) marginStart, (int) marginTop, (int) marginEnd, (int) marginBottom);
            cardView.requestLayout();
        }
    }

    @BindingAdapter(requireAll = false, value = {"layout_height"})
    public static void layout_height(RelativeLayout relativeLayout, float Height) {
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // The float is truncated, so 48.9 becomes 48, and setLayoutParams then applies the change.
        layoutParams.height = (int) Height;
        relativeLayout.setLayoutParams(layoutParams);
    }
}
