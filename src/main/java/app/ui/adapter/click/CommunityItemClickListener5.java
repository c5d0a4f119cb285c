/*
 * Forwards a click on a community list row to the adapter's item listener, passing the row's item,
 * a true flag and the report position captured when this listener was built.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * 描述:
 * 社区列表条目点击事件
 */
public class CommunityItemClickListener5 implements View.OnClickListener {

    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo reportInfo;

    public CommunityItemClickListener5(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.item = item;
        this.reportInfo = reportInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // The listener is looked up on each click, so one set after binding is still reached;
        // without one the click is dropped.
        if (CommunityListAdapter.getItemClickListener(adapter) != null)
        CommunityListAdapter.getItemClickListener(adapter).onItemClick(item, true, reportInfo);
    }
}
