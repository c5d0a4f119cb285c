/*
 * Forwards a rotation banner click, with its banner info and position info, to the community list
 * adapter's item listener.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.widget.CommunityRotationBannerView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class BannerClickForwarder implements CommunityRotationBannerView.OnBannerClickListener {
    public final CommunityListAdapter adapter;

    public BannerClickForwarder(CommunityListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void click(CommunityBannerInfo item, ReportPosInfo posInfo) {
        // With no item listener set, the banner click is ignored.
        if (CommunityListAdapter.getItemClickListener(adapter)!=null) {
            CommunityListAdapter.getItemClickListener(adapter).onBannerClick(item, posInfo);
        }
    }
}
