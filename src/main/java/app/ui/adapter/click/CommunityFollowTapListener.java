/*
 * Tap handler that requests a follow change for the community item's user through the adapter's
 * item click listener, and does nothing when that listener or the user info is missing.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityFollowTapListener implements View.OnClickListener {
    private final CommunityListAdapter adapter;
    private final CommunityListItemBean item;

    public CommunityFollowTapListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        if (CommunityListAdapter.getItemClickListener(adapter) != null && item.getUserInfo() != null) {
            // Status 0 yields follow(uuid, true) and any other status, such as 1, yields
            // follow(uuid, false).
            CommunityListAdapter.getItemClickListener(adapter).follow(item.getUserInfo().getUuid(), item.getFollowStatus() == 0);
        }
    }
}
