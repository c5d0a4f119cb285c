/*
 * Opens the animation for a tapped history entry by passing the entry's id and the fragment's
 * context to AnimationNavigator.
 */
package app.community.ui;

import app.ui.adapter.click.AnimationHistoryAdapter;
import app.upload.util.AnimationNavigator;

/**
 * ShareActionListener - 历史动画界面条目点击监听器
 *
 * develop: 点击条目时根据其标识打开对应页面
 */
public class ShareActionListener implements AnimationHistoryAdapter.OnItemClickListener {

    public final HistoryAnimFragment owner;

    public ShareActionListener(HistoryAnimFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(String animId) {
        // Passes null for the third argument, so no extra value goes along with the id.
        AnimationNavigator.openAnimation(owner.getContext(), animId, null);
    }
}
