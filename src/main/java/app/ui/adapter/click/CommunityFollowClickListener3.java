/*
 * Click handler for a community item's follow control. When the adapter has an item click
 * listener, it reports the item's article id with the inverse of its current liked flag, so each
 * click asks for the opposite state. With no listener the click does nothing.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityFollowClickListener3 implements View.OnClickListener {
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityFollowClickListener3(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (null != CommunityListAdapter.getItemClickListener(adapter)) {
            CommunityListAdapter.getItemClickListener(adapter).onFollowChanged(item.getArticleId(), !item.getStatusInfo().getIsLiked());
        }
    }
}
