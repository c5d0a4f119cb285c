package app.ui.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.databinding2.CartoonDetailBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

/**
 * Reacts to a load trigger. The Long value itself is never read.
 */
public class CartoonLoadObserver implements Observer<Long> {

    public final CartoonDetailActivty activity;
    public CartoonLoadObserver(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Long value) {
        // With no info yet, the scroll listener is removed until CartoonInfoObserver sets it
        // again. The title bar is forced opaque (alpha 255, name alpha 1) with dark icons.
        if (((CartoonDetailViewModel) CartoonDetailActivty.viewModelForInfoCheck(activity)).getCartoonInfo().getValue() == null) {
            ((CartoonDetailBinding) CartoonDetailActivty.bindingForScrollReset(activity)).scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);
            ((CartoonDetailBinding) CartoonDetailActivty.bindingForLoadingStart(activity)).loadingView.startLoading();

            ((CartoonDetailBinding) CartoonDetailActivty.bindingForTitleBarOpaque(activity)).rootLayout.getBackground().mutate().setAlpha(255);
            ((CartoonDetailBinding) CartoonDetailActivty.bindingForNameOpaque(activity)).nameText.setAlpha(1);

            ((CartoonDetailBinding) CartoonDetailActivty.bindingForBackIconDark(activity)).backImage.setImageResource(R.drawable.icon_cartoondetail_return_black);
            // The share icon is switched only while shown, since some sources hide the button.
            if (((CartoonDetailBinding) CartoonDetailActivty.bindingForShareCheck(activity)).shareImage.getVisibility() == View.VISIBLE) {
                ((CartoonDetailBinding) CartoonDetailActivty.bindingForShareIconDark(activity)).shareImage.setImageResource(R.drawable.icon_share_black);
            }

        } else {
            // Info with a null pirate value shows the empty view. CartoonInfoObserver also clears
            // the pager in that case.
            if (((CartoonInfo) ((CartoonDetailViewModel) CartoonDetailActivty.viewModelForPirateCheck(activity)).getCartoonInfo().getValue()).getPirate() == null) {
                ((CartoonDetailBinding) CartoonDetailActivty.bindingForEmptyStart(activity)).emptyView.startLoading();
            }
        }
        ((CartoonDetailViewModel) CartoonDetailActivty.viewModelForHistory(activity)).loadBrowsingHistory();
    }
}
