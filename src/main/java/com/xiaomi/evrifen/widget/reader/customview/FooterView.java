/*
 * Supplies the refresh layout's load-more footer as a centred 13sp grey line of text that follows
 * the pull states. Pulling, ready to release and loading each show their own text. Once
 * setNoMoreData(true) arrives, state changes no longer touch the text, so whatever setText put
 * there stays.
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
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Footer of the comic reader's refresh layout: a single line of text telling the reader what
 * pulling does. The reader may replace the text (for example at the last chapter).
 */
public class FooterView extends FrameLayout implements RefreshFooter {

    private final TextView textView;

    /**
     * Set by the refresh layout through setNoMoreData. While it is true, onStateChanged leaves the
     * text alone.
     */
    private boolean noMoreData;

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return true;
    }

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xff999999);
        // 16dp of vertical padding converted to pixels, so the footer's height scales with screen
        // density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setText("上拉加载下一话");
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
        // The footer is its own view, so the refresh layout places this object directly.
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (noMoreData) {
            return;
        }
        // States other than these three leave the current text in place.
        if (newState == RefreshState.PullUpToLoad) {
            textView.setText("上拉加载下一话");
        } else if (newState == RefreshState.ReleaseToLoad) {
            textView.setText("松开加载下一话");
        } else if (newState == RefreshState.Loading) {
            textView.setText("正在加载下一话...");
        }
    }
}
