/*
 * Click handler for the fourth cartoon in a discover block: it records a click_hits statistics
 * event and hands that entry, with its report position, to the adapter's click listener.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

public class DiscoverCartoonClickListener9 implements View.OnClickListener {

    public final DiscoverAdapter presenter;
    public final BlockCartoon block;
    public final ReportPosInfo posInfo;

    public DiscoverCartoonClickListener9(DiscoverAdapter presenter, BlockCartoon block, ReportPosInfo posInfo) {
        this.presenter = presenter;
        this.block = block;
        this.posInfo = posInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // The block's list must hold at least four entries or get(3) throws; a null fourth entry,
        // or no listener, means no event and no callback.
        if (block.getList().get(3) != null) {
            if (DiscoverAdapter.getClickListener(presenter) != null) {
                // The module value is a fixed prefix joined with the block title.
                MiStat.trackEvent("click_hits", new MiStatParamsBuilder()
                        .putString("module", "\u53d1\u73b0\u9875_" + block.getTitle())
                        .get());
                // The fourth entry is assumed to be a CartoonInfo.
                DiscoverAdapter.getClickListener(presenter).onCartoonClick(block.getList().get(3), posInfo);
            }
        }
    }
}
