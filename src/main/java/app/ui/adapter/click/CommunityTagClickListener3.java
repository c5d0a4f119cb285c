/*
 * Passes a tapped community label to the list adapter's item listener together with the position
 * data captured at construction, without the interval check or reporting used by the view click
 * listeners.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagClickListener3 implements CommunityListLabelView.OnItemClickListener {
    public final CommunityListAdapter adapter;
    public final ReportPosInfo posInfo;

    public CommunityTagClickListener3(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean tag) {
        // A null tag or a missing listener makes the tap do nothing.
        if(CommunityListAdapter.getItemClickListener(adapter) != null && tag != null) {
            CommunityListAdapter.getItemClickListener(adapter).onTagClick(tag, posInfo);
        }
    }
}
