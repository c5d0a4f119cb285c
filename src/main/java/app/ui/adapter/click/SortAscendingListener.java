package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

/**
 * "Ascending" toggle in the catalog header. It is only set while the catalog is sorted
 * descending, so a click always asks for the ascending order.
 */
public class SortAscendingListener implements View.OnClickListener {
    public final CartoonCatalogAdapter catalog;

    public SortAscendingListener(CartoonCatalogAdapter catalog) {
        this.catalog = catalog;
    }

    @Override
    public void onClick(View v) {
        if (ClickIntervalAop.aspectOf().check(500L, this)
                && CartoonCatalogAdapter.catalogClickListenerOf(catalog) != null) {
            CartoonCatalogAdapter.catalogClickListenerOf(catalog).onSortAscending();
        }
    }
}
