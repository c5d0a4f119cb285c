/*
 * Handles a collect tap on one cartoon of a block: once the interval check passes, it asks the
 * adapter's click listener to set a new collect status for the cartoon at index, then reports the
 * click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

/**
 * Collect toggle for the cartoon at {@code index} of a block.
 */
public class DiscoverCollectClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;
    public final int index;

    public DiscoverCollectClickListener(DiscoverAdapter adapter, BlockCartoon cartoon, int index) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // A click rejected by the 500 ms check returns before the list is read or anything is
        // reported.
        if (!ClickIntervalAop.aspectOf().check(500L, this)) {
            return;
        }
        // index must lie within the block's list when clicked, or get throws.
        CartoonInfo item = cartoon.getList().get(index);
        if (item == null || DiscoverAdapter.getClickListener(adapter) == null) {
            return;
        }
        // A collect status of 1 requests 2. Any other status requests 1.
        DiscoverAdapter.getClickListener(adapter).onCollectClick(item, item.getCollectStatus() == 1 ? 2 : 1);
        // Reached only after the listener call, so clicks dropped above are never reported.
        ClickIntervalAop.reportClick(v);
    }
}
