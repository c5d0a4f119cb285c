/*
 * Fades the bottom bar in as the page scrolls past the tab container. Alpha stays 0 until half the
 * container's height has been scrolled, then rises linearly to 1 at its full height. Visibility is
 * kept in step with alpha.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

public class FindCartoonScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final FindCartoonActivity activity;

    public FindCartoonScrollListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // The integer division happens before the float conversion, so an odd height such as 101
        // gives a center of 50.
        float center = FindCartoonActivity.getBinding(activity).tabContainer.getMeasuredHeight() / 2;
        float alpha;
        if (scrollY >= center) {
            float target = FindCartoonActivity.getBinding(activity).tabContainer.getMeasuredHeight();
            // Example: height 200 gives center 100. scrollY 150 maps to (150-100)/(200-100) = 0.5,
            // and scrollY 250 gives 1.5, which is clamped to 1.
            float result = (scrollY - center) * 1.0f / (target - center);
            if (result < 0) {
                alpha = 0.0f;
            } else alpha = Math.min(result, 1.0f);
        } else {
            alpha = 0.0f;
        }
        if (FindCartoonActivity.getBinding(activity).bottomBar.getAlpha() != alpha) {
            FindCartoonActivity.getBinding(activity).bottomBar.setAlpha(alpha);
        }
        // A bar at zero alpha is made INVISIBLE, which also stops it taking touches, and any alpha
        // above zero makes it VISIBLE again.
        if (FindCartoonActivity.getBinding(activity).bottomBar.getAlpha() == 0.0f && FindCartoonActivity.getBinding(activity).bottomBar.getVisibility() != View.INVISIBLE) {
            FindCartoonActivity.getBinding(activity).bottomBar.setVisibility(View.INVISIBLE);
        } else if (FindCartoonActivity.getBinding(activity).bottomBar.getAlpha() > 0.0f && FindCartoonActivity.getBinding(activity).bottomBar.getVisibility() != View.VISIBLE) {
            FindCartoonActivity.getBinding(activity).bottomBar.setVisibility(View.VISIBLE);
        }

    }
}
