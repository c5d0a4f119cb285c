/*
 * Forwards a tag click from a community list row, with the row's report position, to the adapter's
 * item click listener.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagClickListener4 implements CommunityListLabelView.OnItemClickListener {
    public final CommunityListAdapter adapter;
    public final ReportPosInfo posInfo;

    public CommunityTagClickListener4(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean item) {

        // Nothing happens without a listener or with a null tag.
        if (CommunityListAdapter.getItemClickListener(adapter) != null && item != null) {
            CommunityListAdapter.getItemClickListener(adapter).onTagClick(item, posInfo);
        }
    }
}
