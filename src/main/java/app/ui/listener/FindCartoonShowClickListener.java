/*
 * Shows the cartoon finder screen's header frame again on click, the counterpart of
 * FindCartoonHideClickListener.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

/**
 * 底栏可见时，点击显示头部区域
 */
public class FindCartoonShowClickListener implements View.OnClickListener {
    public final FindCartoonActivity activity;

    public FindCartoonShowClickListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // Clicks while the bottom bar is GONE or INVISIBLE do nothing, so the header only returns
        // together with the bottom bar.
        if(FindCartoonActivity.getBinding(activity).bottomBar.getVisibility()==View.VISIBLE){
            FindCartoonActivity.getBinding(activity).headerFrame.setVisibility(View.VISIBLE);
        }
    }
}
