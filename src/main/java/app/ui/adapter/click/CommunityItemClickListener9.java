/*
 * Click handler for a whole community list item. It forwards the item, a false flag and the report
 * position captured at construction to the adapter's item click listener, and the click is dropped
 * when no listener is set.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityItemClickListener9 implements View.OnClickListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener9(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo reportPosInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = reportPosInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (null != CommunityListAdapter.getItemClickListener(adapter)) {
            CommunityListAdapter.getItemClickListener(adapter).onItemClick(item, false, posInfo);
        }
    }
}
