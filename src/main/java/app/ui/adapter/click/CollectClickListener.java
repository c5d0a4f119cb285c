/*
 * Handles a click on a cartoon block by forwarding the block's third list entry, with a toggled
 * collect status, to the click listener held by the given DiscoverAdapter.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

/**
 * 描述:
 * 收藏点击事件
 */
public class CollectClickListener implements View.OnClickListener {
    public final DiscoverAdapter collectCallback;
    public final BlockCartoon block;

    public CollectClickListener(DiscoverAdapter collectCallback, BlockCartoon block) {
        this.collectCallback = collectCallback;
        this.block = block;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        if (block.getList().get(2) != null && DiscoverAdapter.getClickListener(collectCallback) != null) {
            // A current status of 1 sends 2; any other value, such as 0 or 2, sends 1.
            int status = block.getList().get(2).getCollectStatus() == 1 ? 2 : 1;
            DiscoverAdapter.getClickListener(collectCallback).onCollectClick(block.getList().get(2), status);
        }

    }
}
