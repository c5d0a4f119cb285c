/*
 * Opens one cartoon of a block: once the 500 ms interval check passes, it hands the cartoon at
 * index and the stored position info to the adapter's click listener, then reports the click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * Opens the cartoon at {@code index} of a block.
 */
public class DiscoverTrackClickListener implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;
    public final ReportPosInfo posInfo;
    public final int index;

    public DiscoverTrackClickListener(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo posInfo, int index) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (!ClickIntervalAop.aspectOf().check(500L, this)) {
            return;
        }
        // The list is read at click time, so index must still be in range then, or get throws.
        CartoonInfo item = cartoon.getList().get(index);
        // A null entry or a missing adapter listener ends the click with no report.
        if (item == null || DiscoverAdapter.getClickListener(adapter) == null) {
            return;
        }
        DiscoverAdapter.getClickListener(adapter).onCartoonClick(item, posInfo);
        ClickIntervalAop.reportClick(v);
    }
}
