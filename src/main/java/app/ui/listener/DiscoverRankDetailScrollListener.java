/*
 * Switches the rank detail header between transparent and opaque as the user scrolls past the top
 * frame. While scrollY is below the frame's measured height, the header background and the title
 * are hidden, and the light return icon and a rounded top list background are shown. At or beyond
 * that height, the header background and title become opaque, with the black icon and a white list
 * background.
 */
package app.ui.listener;

import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;

public class DiscoverRankDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final DiscoverRankDetailActivity activity;

    public DiscoverRankDetailScrollListener(DiscoverRankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: with a frame 600 px tall, scrollY 599 keeps the transparent state and scrollY
        // 600 switches to opaque.
        if (scrollY < DiscoverRankDetailActivity.getBinding(activity).frameLayout.getMeasuredHeight()) {
            int containerAlpha = DiscoverRankDetailActivity.getBinding(activity).immerseContainer.getBackground().mutate().getAlpha();
            // Alpha is written only when it differs, so repeated scroll events do not reapply the
            // same value.
            if (containerAlpha != 0) {
                DiscoverRankDetailActivity.getBinding(activity).immerseContainer.getBackground().mutate().setAlpha(0);
            }

            float titleAlpha = DiscoverRankDetailActivity.getBinding(activity).titleView.getAlpha();
            // The title's alpha serves as the state flag: the icon and list background change only
            // on a transition, not on every scroll event.
            if (titleAlpha != 0.0F) {
                DiscoverRankDetailActivity.getBinding(activity).titleView.setAlpha(0.0F);
                DiscoverRankDetailActivity.getBinding(activity).iconImage
                        .setImageResource(R.drawable.icon_cartoondetail_return);
                DiscoverRankDetailActivity.getBinding(activity).recyclerView
                        .setBackgroundResource(R.drawable.bg_corner_30_solid_ffffff_top);
            }
        } else {
            int containerAlpha = DiscoverRankDetailActivity.getBinding(activity).immerseContainer.getBackground().mutate().getAlpha();
            if (containerAlpha != 255) {
                DiscoverRankDetailActivity.getBinding(activity).immerseContainer.getBackground().mutate().setAlpha(255);
            }

            float titleAlpha = DiscoverRankDetailActivity.getBinding(activity).titleView.getAlpha();
            // Mirrors the branch above, so each crossing of the boundary swaps all three settings
            // exactly once.
            if (titleAlpha != 1f) {
                DiscoverRankDetailActivity.getBinding(activity).titleView.setAlpha(1f);
                DiscoverRankDetailActivity.getBinding(activity).iconImage
                        .setImageResource(R.drawable.icon_cartoondetail_return_black);
                DiscoverRankDetailActivity.getBinding(activity).recyclerView
                        .setBackgroundColor(activity.getResources().getColor(R.color.white));
            }
        }
    }
}
