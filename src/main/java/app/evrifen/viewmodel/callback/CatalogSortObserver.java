/*
 * Writes a stored catalog sort type into the view model, then posts action_refresh_success with
 * the list it was built with, on success and on error alike.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.db.CatalogSortBean;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CatalogSortObserver extends BaseObserver<CatalogSortBean> {

    public final CartoonDetaiCataloglViewModel viewModel;
    /**
     * Raw list passed as the event payload exactly as received in the constructor.
     */
    public final List refreshList;

    public CatalogSortObserver(CartoonDetaiCataloglViewModel viewModel, CompositeDisposable compositeDisposable, List refreshList) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.refreshList = refreshList;
    }

    @Override
    public void onnext(CatalogSortBean currentSort) {
        // The sort type is written before the event is posted, so whatever handles the refresh
        // already sees the stored order.
        viewModel.getSortOrder().setValue(currentSort.getSortType());
        viewModel.postEvent("action_refresh_success", refreshList);
    }

    @Override
    public void onerror(Throwable e) {
        Logger.debug(CartoonDetaiCataloglViewModel.getTag(), e.getMessage());
        // the list is still refreshed, with the current sort order
        viewModel.postEvent("action_refresh_success", refreshList);
    }
}
