/*
 * Reloads the collection screen on click by rerunning the fragment's first-visible loading step.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * CollectFragmentClickListener - 收藏界面点击监听器
 *
 * develop: 点击时重新加载数据
 */
public class CollectFragmentClickListener implements View.OnClickListener {

    public final CollectFragment owner;

    public CollectFragmentClickListener(CollectFragment owner) {
        this.owner = owner;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // Reuses onFirstVisible instead of a separate reload path, so a retry runs the same
        // loading as the first display.
        owner.onFirstVisible();
    }
}
