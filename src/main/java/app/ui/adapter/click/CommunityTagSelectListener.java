/*
 * Relays a CommunityListLabelView tag click to the community list adapter's item listener through
 * onTagClick, without any interval check or reporting.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class CommunityTagSelectListener
        implements CommunityListLabelView.OnItemClickListener {

    public final CommunityListAdapter adapter;

    public final ReportPosInfo posInfo;

    public CommunityTagSelectListener(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        super();
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean bean) {
        // Nothing is sent when the tag is null or the adapter has no item listener; a real tag is
        // paired with the stored position info.
        if ((CommunityListAdapter.getItemClickListener(this.adapter) != null) && (bean != null)) {
            CommunityListAdapter.getItemClickListener(this.adapter).onTagClick(bean, this.posInfo);
        }
    }
}
