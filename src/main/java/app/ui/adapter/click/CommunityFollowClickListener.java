/*
 * Follow-button handler for a community list item: it asks the adapter's item click listener to
 * follow or unfollow the item's user, identified by uuid.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

/**
 * 社区关注点击监听器
 */
public class CommunityFollowClickListener implements View.OnClickListener {
    private final CommunityListAdapter adapter;
    private final CommunityListItemBean item;

    public CommunityFollowClickListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        // Items without user info are skipped, since the uuid comes from it.
        if (CommunityListAdapter.getItemClickListener(adapter) != null && item.getUserInfo() != null) {
            // The flag is true only when follow status is 0; for example, status 1 sends false.
            CommunityListAdapter.getItemClickListener(adapter).follow(item.getUserInfo().getUuid(),item.getFollowStatus() == 0);
        }
    }
}
