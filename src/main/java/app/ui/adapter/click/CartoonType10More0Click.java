package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

/**
 * Collect toggle for the first cartoon of a display-type 10 block.
 */
public class CartoonType10More0Click implements View.OnClickListener {
    public final DiscoverAdapter adapter;
    public final BlockCartoon cartoon;

    public CartoonType10More0Click(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }

    @Override
    public void onClick(View v) {
        if (!ClickIntervalAop.aspectOf().check(500L, this)) {
            return;
        }
        CartoonInfo item = cartoon.getList().get(0);
        if (item == null || DiscoverAdapter.getClickListener(adapter) == null) {
            return;
        }
        // A collect status of 1 requests 2. Any other status requests 1.
        DiscoverAdapter.getClickListener(adapter).onCollectClick(item, item.getCollectStatus() == 1 ? 2 : 1);
        ClickIntervalAop.reportClick(v);
    }
}
