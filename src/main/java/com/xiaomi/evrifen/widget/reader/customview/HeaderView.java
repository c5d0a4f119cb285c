/*
 * Supplies the refresh layout's header as a centred 13sp grey line of text that follows the
 * pull-down states. Pulling, ready to release and refreshing each show their own text. There is no
 * no-more-data switch, so text set with setText stays only until the next of those states arrives.
 */
package com.xiaomi.evrifen.widget.reader.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Header of the comic reader's refresh layout: a single line of text telling the reader what
 * pulling does. The reader may replace the text (for example at the first chapter).
 */
public class HeaderView extends FrameLayout implements RefreshHeader {

    private final TextView textView;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xff999999);
        // 16dp of vertical padding converted to pixels for the current density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setText("下拉加载上一话");
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        // Only these three states change the text; any other state keeps what is shown.
        if (newState == RefreshState.PullDownToRefresh) {
            textView.setText("下拉加载上一话");
        } else if (newState == RefreshState.ReleaseToRefresh) {
            textView.setText("松开加载上一话");
        } else if (newState == RefreshState.Refreshing) {
            textView.setText("正在加载上一话...");
        }
    }
}
