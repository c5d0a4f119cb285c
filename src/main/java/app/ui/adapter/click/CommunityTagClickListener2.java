/*
 * Sends a tag picked in a CommunityListLabelView to the community list adapter's item listener as
 * onTagClick, with no interval gate or report step.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagClickListener2
        implements CommunityListLabelView.OnItemClickListener {

    public final CommunityListAdapter adapter;

    public final ReportPosInfo posInfo;

    public CommunityTagClickListener2(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        super();
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean bean) {
        // A null tag, or an adapter with no item listener, makes the click a no-op; otherwise the
        // tag goes out with the position info fixed at construction.
        if ((CommunityListAdapter.getItemClickListener(this.adapter) != null) && (bean != null)) {
            CommunityListAdapter.getItemClickListener(this.adapter).onTagClick(bean, this.posInfo);
        }
    }
}
