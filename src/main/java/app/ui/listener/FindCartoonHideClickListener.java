/*
 * Hides the cartoon finder screen's header frame on click; GONE also frees its layout space, and
 * FindCartoonShowClickListener brings it back only while the bottom bar is visible.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

/**
 * 点击隐藏头部区域
 */
public class FindCartoonHideClickListener implements View.OnClickListener {
    public final FindCartoonActivity activity;

    public FindCartoonHideClickListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        FindCartoonActivity.getBinding(activity).headerFrame.setVisibility(View.GONE);
    }
}
