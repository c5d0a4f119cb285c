/*
 * Keeps the rank list exactly as tall as its enclosing scroll view by comparing both measured
 * heights after each layout pass and resizing the list when they differ.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;

/**
 * 发现排行榜布局监听器。
 */
public class DiscoverRankLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DiscoverRankDetailActivity activity;

    public DiscoverRankLayoutListener(DiscoverRankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Example: a scroll view of 1200 px and a list of 800 px set the list to 1200 px and
        // request layout. The next pass finds the heights equal and changes nothing.
        int scrollViewH = DiscoverRankDetailActivity.getBinding(activity).scrollView.getMeasuredHeight();
        int recyclerViewH = DiscoverRankDetailActivity.getBinding(activity).recyclerView.getMeasuredHeight();
        // 高度不一致时，让列表高度与滚动容器一致
        if (scrollViewH != recyclerViewH) {
            // The list's parent must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) DiscoverRankDetailActivity.getBinding(activity).recyclerView.getLayoutParams();
            params.height = DiscoverRankDetailActivity.getBinding(activity).scrollView.getMeasuredHeight();
            DiscoverRankDetailActivity.getBinding(activity).recyclerView.requestLayout();
        }
    }
}
