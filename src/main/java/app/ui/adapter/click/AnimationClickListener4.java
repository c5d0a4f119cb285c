/*
 * Click handler for an animation block: on click it fetches the adapter's item click listener and,
 * if one is set, hands it one entry from the block's list.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockAnimation;

public class AnimationClickListener4 implements View.OnClickListener {
    private final AnimationListAdapter adapter;
    private final BlockAnimation animation;

    public AnimationClickListener4(AnimationListAdapter adapter, BlockAnimation animation) {
        this.adapter = adapter;
        this.animation = animation;
    }
    
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // The listener is fetched from the adapter at each click, so one set after this object is
        // built is still used.
        if (AnimationListAdapter.getItemClickListener(adapter) != null) {
            // Always forwards the second block entry (index 1). A null entry is passed through as
            // null.
            AnimationListAdapter.getItemClickListener(adapter).onAnimationClick(animation.getList().get(1));
        }
    }
}
