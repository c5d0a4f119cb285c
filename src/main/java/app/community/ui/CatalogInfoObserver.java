/*
 * Reacts to new comic info by pushing it, together with the current sort order, into the catalog
 * adapter and then asking the view model to load the catalog. Nothing happens while the info is
 * null or no sort order is set.
 */
package app.community.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CartoonInfo;

public class CatalogInfoObserver implements Observer<CartoonInfo> {

    public final CartoonCatalogFragment fragment;

    public CatalogInfoObserver(CartoonCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CartoonInfo cartoonInfo) {
        if (cartoonInfo != null && !TextUtils.isEmpty(CartoonCatalogFragment.getViewModel(fragment).getSortOrder().getValue())) {
            if (CartoonCatalogFragment.getAdapter(fragment) != null) {
                CartoonCatalogFragment.getAdapter(fragment).updateInfo(cartoonInfo, CartoonCatalogFragment.getViewModel(fragment).getSortOrder().getValue());
                // If the adapter holds 0 or 1 items after the update, the loading state is shown
                // while loadCatalog runs.
                if (CartoonCatalogFragment.getAdapter(fragment).getItemCount() <= 1) {
                    fragment.startLoading2();
                }
            }
            // Runs even when the adapter is still null, so the catalog load does not wait for the
            // list to exist.
            CartoonCatalogFragment.getViewModel(fragment).loadCatalog();
        }
    }
}
