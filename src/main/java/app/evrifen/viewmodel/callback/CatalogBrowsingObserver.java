/*
 * Posts the chapter-id list it receives to the catalog view model as action_get_catalog_browsing.
 * Errors are only logged under the view model's tag, so in that case the view gets no event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CatalogBrowsingObserver extends BaseObserver<List<String>> {

    public final CartoonDetaiCataloglViewModel viewModel;

    public CatalogBrowsingObserver(CartoonDetaiCataloglViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(List<String> strings) {
        viewModel.postEvent("action_get_catalog_browsing", strings);
    }

    @Override
    public void onerror(Throwable e) {
        Logger.debug(CartoonDetaiCataloglViewModel.getTag(), e.getMessage());
    }
}
