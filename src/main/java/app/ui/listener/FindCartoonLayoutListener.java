/*
 * Keeps the pager's height equal to the ad frame's measured height on every global layout pass of
 * the find-cartoon screen.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

public class FindCartoonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FindCartoonActivity activity;

    public FindCartoonLayoutListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // 让 pager 的高度与 adFrame 保持一致
        if (FindCartoonActivity.getBinding(activity).adFrame != null
                && FindCartoonActivity.getBinding(activity).pager != null
                && FindCartoonActivity.getBinding(activity).adFrame.getMeasuredHeight() != FindCartoonActivity.getBinding(activity).pager.getMeasuredHeight()) {
            // The cast needs the pager to sit in a LinearLayout. Any other parent's params would
            // throw ClassCastException here.
            LinearLayout.LayoutParams adFrameParams = (LinearLayout.LayoutParams) FindCartoonActivity.getBinding(activity).pager.getLayoutParams();
            // For example, with the ad frame at 300 and the pager at 0, the pager's height becomes
            // 300.
            adFrameParams.height = FindCartoonActivity.getBinding(activity).adFrame.getMeasuredHeight();
            // This triggers another layout pass. The inequality check above is what stops the
            // adjustment once the two heights agree.
            FindCartoonActivity.getBinding(activity).pager.requestLayout();
        }
    }
}
