/*
 * Forwards clicks from a rank block to the click listener held by a discovery adapter. Rank clicks
 * also carry the block's rank list. Cartoon clicks log a statistics event before they are
 * forwarded. Nothing happens when the adapter has no listener.
 */
package app.ui.adapter.click;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType9;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

public class BlockCallbackListener implements DiscoverRankAdapter.RankItemClickListener {

    /**
     * The adapter whose current click listener every callback looks up again, rather than a
     * listener stored at construction.
     */
    public final DiscoverAdapter listener;
    public final BlockDataType9 blockType;

    public BlockCallbackListener(DiscoverAdapter adapter, BlockDataType9 blockType) {
        this.listener = adapter;
        this.blockType = blockType;
    }

    @Override
    public void onRankClick(String rankName, String subRankId, String cartoonId, ReportPosInfo reportPosInfo) {
        if (DiscoverAdapter.getClickListener(listener) != null) {
            // The block's full rank list goes along with the clicked rank, so the receiver gets
            // the sibling ranks as well as the picked one.
            DiscoverAdapter.getClickListener(listener).onRankClick(rankName, subRankId, cartoonId, blockType.getRanks(), reportPosInfo);
        }
    }

    @Override
    public void onCartoonClick(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo) {
        if (DiscoverAdapter.getClickListener(listener) != null) {
            // The event is logged only when a listener exists. The module value is a fixed prefix
            // followed by the block title.
            MiStat.trackEvent("click_hits", new MiStatParamsBuilder()
                .putString("module", "发现页_" + blockType.getTitle())
                .get());
            DiscoverAdapter.getClickListener(listener).onCartoonClick(cartoonInfo, reportPosInfo);
        }
    }
}
