/*
 * Forwards a rank-kind click from the inner rank adapter to the click listener of the owning rank
 * detail adapter.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;

public class DiscoverRankKindForwarder implements DiscoverRankAdapter2.RankItemClickListener {
    public final DiscoverRankDetailAdapter owner;

    public DiscoverRankKindForwarder(final DiscoverRankDetailAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(DiscoverRankDetailKind kind) {
        // With no listener set on the owner, the click is dropped; otherwise the listener is
        // fetched again and handed the kind unchanged.
        if (DiscoverRankDetailAdapter.getClickListener(owner) != null) {
            DiscoverRankDetailAdapter.getClickListener(owner).onRankKindClick(kind);
        }
    }
}
