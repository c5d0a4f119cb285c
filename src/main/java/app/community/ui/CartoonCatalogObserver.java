/*
 * Forwards each non-empty string update, paired with the view model's loaded cartoon info, to the
 * fragment's adapter through updateInfo.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

public class CartoonCatalogObserver implements Observer<String> {
    public final CartoonCatalogFragment fragment;

    public CartoonCatalogObserver(CartoonCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Without loaded cartoon info the string is simply dropped, not kept for later.
        if (CartoonCatalogFragment.getViewModel(fragment).getCartoonInfo().getValue() != null) {
            CartoonCatalogFragment.getAdapter(fragment).updateInfo(CartoonCatalogFragment.getViewModel(fragment).getCartoonInfo().getValue(), s);
        }
    }
}
