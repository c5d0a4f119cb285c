/*
 * Forwards a tapped community tag, together with this item's report position info, to the
 * community list adapter's item click listener.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagListener implements CommunityListLabelView.OnItemClickListener {
    public final CommunityListAdapter adapter;
    public final ReportPosInfo reportInfo;

    public CommunityTagListener(CommunityListAdapter adapter, ReportPosInfo reportInfo) {
        this.adapter = adapter;

        this.reportInfo = reportInfo;
    }

    @Override
    public void click(CommunityTagBean item) {
        // Skips the call when the adapter has no listener or when the tapped tag is null.
        if (null != CommunityListAdapter.getItemClickListener(adapter) && null != item) {
            CommunityListAdapter.getItemClickListener(adapter).onTagClick(item, reportInfo);
        }
    }
}
