/*
 * Forwards a tapped topic tag from the label view to the community adapter's item click listener,
 * along with the position info given at construction, and does nothing when the bean or that
 * listener is null.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * 社区-话题标签
 */
public class CommunityTagClickListener implements CommunityListLabelView.OnItemClickListener {

    public final CommunityListAdapter adapter;

    public final ReportPosInfo posInfo;

    public CommunityTagClickListener(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean bean) {
        if (CommunityListAdapter.getItemClickListener(adapter) != null && bean != null) {
            CommunityListAdapter.getItemClickListener(adapter).onTagClick(bean, posInfo);
        }
    }
}
