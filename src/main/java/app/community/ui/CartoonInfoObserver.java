/*
 * Passes each non-null CartoonInfo to the detail fragment's adapter, then asks the fragment's view
 * model to load guess-like content.
 */
package app.community.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CartoonInfo;

public class CartoonInfoObserver implements Observer<CartoonInfo> {
    public final CartoonDetailInforFragment fragment;

    public CartoonInfoObserver(CartoonDetailInforFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(@Nullable CartoonInfo cartoonInfo) {
        // A null value changes neither the adapter nor the view model.
        if (cartoonInfo != null) {
            CartoonDetailInforFragment.getAdapter(fragment).setCartoonInfo(cartoonInfo);
            CartoonDetailInforFragment.getViewModel(fragment).loadGuessLike();
        }
    }
}
