/*
 * Click listener for a community list item's like control that asks the adapter's item click
 * listener to set the like state of that item's article.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

public class CommunityLikeClickListener4 implements View.OnClickListener {

    public final CommunityListItemBean item;
    public final CommunityListAdapter adapter;

    public CommunityLikeClickListener4(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        likeArticle(v);
    }

    private void likeArticle(View v) {
        if (CommunityListAdapter.getItemClickListener(adapter) != null) {
            // Passes the opposite of the current state, so a liked article sends false; nothing
            // happens when no listener is set.
            CommunityListAdapter.getItemClickListener(adapter).onLikeClick(item.getArticleId(), !item.getStatusInfo().getIsLiked());
        }
    }
}
