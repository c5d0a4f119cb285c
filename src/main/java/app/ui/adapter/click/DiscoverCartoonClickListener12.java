/*
 * Click listener for a discover-page cartoon block that logs a click event and then opens the
 * block's second cartoon through the adapter's click listener.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

public class DiscoverCartoonClickListener12 implements View.OnClickListener {

    public final BlockCartoon cartoon;

    public final ReportPosInfo posInfo;

    public final DiscoverAdapter adapter;

    public DiscoverCartoonClickListener12(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        trackCartoonClick(v);
    }

    private void trackCartoonClick(View v) {
        // Acts only when the list entry at index 1 is non-null and a listener is set; the event's
        // module value is "发现页_" followed by the block title.
        if (cartoon.getList().get(1) != null && DiscoverAdapter.getClickListener(adapter) != null) {
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder()
                    .putString("module", "发现页_" + cartoon.getTitle()).get());
            // posInfo is handed on unchanged with the chosen cartoon.
            DiscoverAdapter.getClickListener(adapter).onCartoonClick(cartoon.getList().get(1), posInfo);
        }
    }
}
