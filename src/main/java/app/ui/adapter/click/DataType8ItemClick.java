package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType8;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * Clicks inside the recommendation ("amway") list of a display-type 8 block: a cartoon opens its
 * detail page, a user opens the user's page.
 */
public class DataType8ItemClick implements AmwayListAdapter.AmwayItemListener {
    public final DiscoverAdapter adapter;
    public final BlockDataType8 block;

    public DataType8ItemClick(DiscoverAdapter adapter, BlockDataType8 block) {
        this.adapter = adapter;
        this.block = block;
    }

    @Override
    public void onCartoonClick(CartoonInfo cartoon, ReportPosInfo posInfo) {
        if (DiscoverAdapter.getClickListener(adapter) != null) {
            DiscoverAdapter.getClickListener(adapter).onCartoonReport(cartoon, posInfo);
        }
    }

    @Override
    public void onUserClick(UserInfo user) {
        if (user != null && DiscoverAdapter.getClickListener(adapter) != null) {
            DiscoverAdapter.getClickListener(adapter).onIdClick(user.getUuid());
        }
    }
}
