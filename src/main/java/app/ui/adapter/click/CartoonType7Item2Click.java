package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * Opens the third cartoon of a display-type 7 block.
 */
public class CartoonType7Item2Click implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;
    public final ReportPosInfo posInfo;

    public CartoonType7Item2Click(DiscoverAdapter adapter, BlockCartoon cartoon, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.cartoon = cartoon;
        this.posInfo = posInfo;
    }

    @Override
    public void onClick(View v) {
        if (!ClickIntervalAop.aspectOf().check(500L, this)) {
            return;
        }
        CartoonInfo item = cartoon.getList().get(2);
        if (item == null || DiscoverAdapter.getClickListener(adapter) == null) {
            return;
        }
        DiscoverAdapter.getClickListener(adapter).onCartoonClick(item, posInfo);
        ClickIntervalAop.reportClick(v);
    }
}
