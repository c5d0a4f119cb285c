/*
 * Click handler for a discover-page card that opens the first cartoon of its block. When the
 * adapter has a click listener, it records a "click_hits" event whose module is the block title
 * with the discover-page prefix, then forwards that cartoon together with the card's report
 * position.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

public class DiscoverCardClickListener implements View.OnClickListener {
    public final BlockCartoon block;
    public final ReportPosInfo posInfo;
    public final DiscoverAdapter clickListener;

    public DiscoverCardClickListener(DiscoverAdapter clickListener, BlockCartoon blockCartoon, ReportPosInfo posInfo) {
        this.clickListener = clickListener;
        this.block = blockCartoon;
        this.posInfo = posInfo;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        // Only the first list entry is used, and a null first entry makes the click do nothing.
        if (block.getList().get(0) != null) {
            if (DiscoverAdapter.getClickListener(clickListener) != null) {
                MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + block.getTitle()).get());
                DiscoverAdapter.getClickListener(clickListener).onCartoonClick(block.getList().get(0), posInfo);
            }
        }
    }
}
