/*
 * Reacts to a Long load signal on the cartoon detail screen. If there is no cartoon info yet, it
 * removes the scroll listener, starts the loading view and makes the header opaque with black
 * icons, the reverse of what CartoonInfoObserver sets later. If info exists but its pirate flag is
 * null, it starts the empty view instead. Each call ends by asking the view model to load the
 * browsing history.
 */
package app.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

public class CartoonLoadObserver implements Observer<Long> {

    public final CartoonDetailActivty activity;
    public CartoonLoadObserver(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Long value) {
        if (CartoonDetailActivty.getViewModel(activity).getCartoonInfo().getValue() == null) {
            // The cast picks NestedScrollView's overload for the null argument, since a bare null
            // would match more than one setOnScrollChangeListener.
            CartoonDetailActivty.getBinding(activity).scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);
            CartoonDetailActivty.getBinding(activity).loadingView.startLoading();

            CartoonDetailActivty.getBinding(activity).rootLayout.getBackground().mutate().setAlpha(255);
            CartoonDetailActivty.getBinding(activity).nameText.setAlpha(1);

            CartoonDetailActivty.getBinding(activity).backImage.setImageResource(R.drawable.icon_cartoondetail_return_black);
            // The share icon changes only when it is visible, so a share button hidden for the
            // "BUKA" source stays hidden.
            if (CartoonDetailActivty.getBinding(activity).shareImage.getVisibility() == View.VISIBLE) {
                CartoonDetailActivty.getBinding(activity).shareImage.setImageResource(R.drawable.icon_share_black);
            }

        } else {
            if (CartoonDetailActivty.getViewModel(activity).getCartoonInfo().getValue().getPirate() == null) {
                CartoonDetailActivty.getBinding(activity).emptyView.startLoading();
            }
        }
        CartoonDetailActivty.getViewModel(activity).loadBrowsingHistory();
    }
}
