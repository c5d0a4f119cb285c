/*
 * Looks up the saved catalog sort setting for the comic held by the view model and emits it once
 * to an RxJava subscriber. When no setting is stored, it signals an error instead.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.db.CatalogSortBean;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CatalogSortSource implements ObservableOnSubscribe<CatalogSortBean> {

    public final CartoonDetaiCataloglViewModel viewModel;

    public CatalogSortSource(CartoonDetaiCataloglViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<CatalogSortBean> emitter) {
        // The comic id is read from the view model's current cartoon info at subscribe time and
        // turned into a string key, e.g. id 42 becomes "42".
        CatalogSortBean sortOrderBean = EvriFenDb.getInstance().getCartoonBrowsingDao().findByComicsId(String.valueOf(viewModel.getCartoonInfo().getValue().getComicsId()));
        if (sortOrderBean == null) {
            emitter.onError(new Throwable("getOrderType is null"));
        } else {
            emitter.onNext(sortOrderBean);
            emitter.onComplete();
        }
    }
}
