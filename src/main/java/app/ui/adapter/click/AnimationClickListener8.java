package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockAnimation;

/**
 * 描述:
 * 动画点击事件
 */
public class AnimationClickListener8 implements View.OnClickListener {
    public final AnimationListAdapter adapter;
    public final BlockAnimation block;

    public AnimationClickListener8(AnimationListAdapter adapter, BlockAnimation block) {
        this.adapter = adapter;
        this.block = block;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        // Only the first entry of the block is used, so an empty list would throw.
        if (AnimationListAdapter.getItemClickListener(adapter) != null) {
            AnimationListAdapter.getItemClickListener(adapter).onAnimationClick(block.getList().get(0));
        }
    }
}
