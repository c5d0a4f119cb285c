/*
 * Collect-button handler for a cartoon block: it toggles one entry's collect status and sends that
 * entry, with the new status, to the adapter's click listener.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

/**
 * 动漫数据收藏点击监听器
 */
public class DiscoverCollectClickListener3 implements View.OnClickListener {
    private final DiscoverAdapter adapter;
    private final BlockCartoon cartoon;

    public DiscoverCollectClickListener3(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // Always reads the fourth block entry (index 3). A list with fewer than four entries makes
        // get throw.
        if (cartoon.getList().get(3) != null && DiscoverAdapter.getClickListener(adapter) != null) {
            // Status 1 becomes 2 and any other value becomes 1; for example, 0 gives 1 and 2 gives
            // 1.
            int collectStatus = cartoon.getList().get(3).getCollectStatus() == 1 ? 2 : 1;
            // The entry itself is passed unchanged, so only the computed status carries the
            // toggle.
            DiscoverAdapter.getClickListener(adapter).collect(cartoon.getList().get(3), collectStatus);
        }
    }
}
