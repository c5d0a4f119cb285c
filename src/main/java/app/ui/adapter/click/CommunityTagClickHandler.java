/*
 * Passes a tag click from the community list label view to the adapter's item click listener as
 * onTagClick, together with the ReportPosInfo fixed when this handler was created.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagClickHandler implements CommunityListLabelView.OnItemClickListener {
    public final CommunityListAdapter controller;
    public final ReportPosInfo posInfo;

    public CommunityTagClickHandler(CommunityListAdapter controller, ReportPosInfo posInfo) {
        this.controller = controller;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean communityTagBean) {
        // Nothing is called when the adapter has no item click listener or the clicked tag is
        // null.
        if (CommunityListAdapter.getItemClickListener(controller) != null && communityTagBean != null) {
            CommunityListAdapter.getItemClickListener(controller).onTagClick(communityTagBean, posInfo);
        }
    }
}
