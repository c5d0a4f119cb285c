/*
 * Restyles the detail screen's header as its NestedScrollView scrolls. Past a threshold, the back
 * and share icons switch to black variants and ActivityHelper.setStatusBarLight receives false;
 * below the threshold they switch back and it receives true. The title and divider fade in
 * together in proportion to the scroll offset, so both reach full opacity exactly at the
 * threshold.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

import app.upload.util.ActivityHelper;

public class CartoonDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CartoonDetailActivty activity;

    public CartoonDetailScrollListener(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is recomputed from the current measured heights on every event. For
        // example, an 1800 bottom container inside a 1400 root gives 400.
        int scrollRange = CartoonDetailActivty.getBinding(activity).bottomContainer.getMeasuredHeight() - CartoonDetailActivty.getBinding(activity).rootLayout.getMeasuredHeight();
        if (scrollY < scrollRange) {
            // Divider alpha is only written at the end of each call, so this check sees the
            // previous event's value. The light styling is restored only when that event had
            // reached alpha 1, which spares repeated resource swaps while scrolling below the
            // threshold.
            if (CartoonDetailActivty.getBinding(activity).dividerView.getAlpha() == 1) {
                CartoonDetailActivty.getBinding(activity).backImage.setImageResource(R.drawable.icon_cartoondetail_return);
                if (CartoonDetailActivty.getBinding(activity).shareImage.getVisibility() == View.VISIBLE) {
                    CartoonDetailActivty.getBinding(activity).shareImage.setImageResource(R.drawable.icon_share);
                }
                ActivityHelper.setStatusBarLight(activity, true);
            }
        } else {
            CartoonDetailActivty.getBinding(activity).backImage.setImageResource(R.drawable.icon_cartoondetail_return_black);
            // In both branches the share icon is only swapped while it is visible.
            if (CartoonDetailActivty.getBinding(activity).shareImage.getVisibility() == View.VISIBLE) {
                CartoonDetailActivty.getBinding(activity).shareImage.setImageResource(R.drawable.icon_share_black);
            }
            ActivityHelper.setStatusBarLight(activity, false);
        }
        TextView nameText = CartoonDetailActivty.getBinding(activity).nameText;
        // Title and divider share one ratio. For example, scrollY 200 of a 400 range gives 0.5.
        // The ratio stops at 1 beyond the range.
        float alpha = Math.min(1f, (float)scrollY / scrollRange);
        nameText.setAlpha(alpha);
        CartoonDetailActivty.getBinding(activity).dividerView.setAlpha(alpha);
    }
}
