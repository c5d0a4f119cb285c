package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * Label tap handler that behaves the same as CommunityTagClickListener2: the tag goes to
 * onTagClick with no click interval.
 */
public class CommunityTagSelectListener
        implements CommunityListLabelView.OnItemClickListener {

    public final CommunityFeedAdapter adapter;

    public final ReportPosInfo posInfo;

    public CommunityTagSelectListener(CommunityFeedAdapter adapter, ReportPosInfo posInfo) {
        super();
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    @Override
    public void click(CommunityTagBean bean) {
        // Nothing is forwarded when the bean is null or the adapter has no item listener.
        if ((CommunityFeedAdapter.getItemClickListener(this.adapter) != null) && (bean != null)) {
            CommunityFeedAdapter.getItemClickListener(this.adapter).onTagClick(bean, this.posInfo);
        }
    }
}
