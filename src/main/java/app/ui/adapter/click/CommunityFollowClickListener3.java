package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityFollowClickListener3 implements View.OnClickListener {
    public final CommunityFeedAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityFollowClickListener3(CommunityFeedAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        if (null != CommunityFeedAdapter.getItemClickListener(adapter)) {
            // Asks for the opposite of the current liked state without changing the item itself.
            // getStatusInfo() must not return null.
            CommunityFeedAdapter.getItemClickListener(adapter).onFollowChanged(item.getArticleId(), !item.getStatusInfo().getIsLiked());
        }
    }
}
