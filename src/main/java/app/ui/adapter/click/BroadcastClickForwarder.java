/*
 * Forwards a broadcast click from the horn text switcher to the owner adapter's item click
 * listener as onBroadcastClick. The broadcast info and report position are passed through
 * unchanged.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.widget.CommunityHornTextSwitcher;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class BroadcastClickForwarder implements CommunityHornTextSwitcher.OnBroadcastClickListener {
    public final CommunityListAdapter owner;

    public BroadcastClickForwarder(CommunityListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void click(CommunityBroadcastInfo info, ReportPosInfo posInfo) {
        // With no listener set, the click is dropped silently.
        if (CommunityListAdapter.getItemClickListener(this.owner) != null) {
            CommunityListAdapter.getItemClickListener(this.owner).onBroadcastClick(info, posInfo);
        }

    }
}
