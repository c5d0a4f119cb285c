package app.ui.listener;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

import app.databinding2.FindCartoonActivityBinding;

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
        if (((FindCartoonActivityBinding) FindCartoonActivity.getBinding23(activity)).adFrame != null
                && ((FindCartoonActivityBinding) FindCartoonActivity.getBinding2(activity)).pager != null
                && ((FindCartoonActivityBinding) FindCartoonActivity.getBinding3(activity)).adFrame.getMeasuredHeight() != ((FindCartoonActivityBinding) FindCartoonActivity.getBinding4(activity)).pager.getMeasuredHeight()) {
            // The cast requires the pager's parent to be a LinearLayout. The height is copied from
            // adFrame's measured height.
            LinearLayout.LayoutParams adFrameParams = (LinearLayout.LayoutParams) ((FindCartoonActivityBinding) FindCartoonActivity.getBinding5(activity)).pager.getLayoutParams();
            adFrameParams.height = ((FindCartoonActivityBinding) FindCartoonActivity.getBinding6(activity)).adFrame.getMeasuredHeight();
            ((FindCartoonActivityBinding) FindCartoonActivity.getBinding7(activity)).pager.requestLayout();
        }
    }
}
