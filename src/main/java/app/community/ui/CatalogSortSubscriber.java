/*
 * Saves the chosen catalog sort type for the current comic to the local database when the
 * Observable it backs is subscribed. The write therefore runs on whatever scheduler that
 * subscription uses.
 */
package app.community.ui;

import com.xiaomi.evrifen.bean.db.CatalogSortBean;
import com.xiaomi.evrifen.model.db.EvriFenDb;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CatalogSortSubscriber implements ObservableOnSubscribe<Object> {
    public final CartoonCatalogFragment fragment;
    public final String sortType;

    public CatalogSortSubscriber(CartoonCatalogFragment fragment, String sortType) {
        this.fragment = fragment;
        this.sortType = sortType;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) {
        // No row is written when the view model or its comic info is missing.
        if (CartoonCatalogFragment.getViewModel(fragment) != null
                && CartoonCatalogFragment.getViewModel(fragment).getCartoonInfo().getValue() != null) {
            CatalogSortBean catalogSortBean = new CatalogSortBean();
            // The comic id is stored as text; for example, id 42 becomes "42".
            catalogSortBean.setComicsId(String.valueOf(CartoonCatalogFragment.getViewModel(fragment).getCartoonInfo().getValue().getComicsId()));
            catalogSortBean.setSortType(sortType);
            EvriFenDb.getInstance().getCartoonBrowsingDao().insert(catalogSortBean);
        }
    }
}
