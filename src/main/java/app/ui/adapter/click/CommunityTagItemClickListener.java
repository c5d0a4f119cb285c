/*
 * Passes a tag click from the community list label view to the adapter's item click listener as
 * onTagClick, with the ReportPosInfo given at construction.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagItemClickListener implements CommunityListLabelView.OnItemClickListener {
    public final CommunityListAdapter controller;
    public final ReportPosInfo posInfo;

    public CommunityTagItemClickListener(CommunityListAdapter controller, ReportPosInfo posInfo) {
        this.controller = controller;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean communityTagBean) {
        // Both the adapter's item click listener and the tag must be non-null; otherwise the click
        // is ignored.
        if (CommunityListAdapter.getItemClickListener(controller) != null && communityTagBean != null) {
            CommunityListAdapter.getItemClickListener(controller).onTagClick(communityTagBean, posInfo);
        }
    }
}
