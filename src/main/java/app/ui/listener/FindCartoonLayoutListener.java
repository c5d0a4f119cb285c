package app.ui.listener;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

public class FindCartoonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FindCartoonActivity activity;

    public FindCartoonLayoutListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every layout pass, but changes the pager only when the heights differ. After
     * requestLayout the next pass sees equal heights and does nothing.
     */
    @Override
    public void onGlobalLayout() {
        // 让 pager 的高度与 adFrame 保持一致
        if (FindCartoonActivity.getBinding23(activity).adFrame != null
                && FindCartoonActivity.getBinding2(activity).pager != null
                && FindCartoonActivity.getBinding3(activity).adFrame.getMeasuredHeight() != FindCartoonActivity.getBinding4(activity).pager.getMeasuredHeight()) {
            // The cast requires the pager's parent to be a LinearLayout. The height is copied from
            // adFrame's measured height.
            LinearLayout.LayoutParams adFrameParams = (LinearLayout.LayoutParams) FindCartoonActivity.getBinding5(activity).pager.getLayoutParams();
            adFrameParams.height = FindCartoonActivity.getBinding6(activity).adFrame.getMeasuredHeight();
            FindCartoonActivity.getBinding7(activity).pager.requestLayout();
        }
    }
}
