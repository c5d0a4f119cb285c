/*
 * Receives the flattened daily blocks and reports them to the daily view model, acting only when
 * the view model's current page is set.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class DailyBlocksCallback extends BaseObserver<List<BaseBlockType>> {
    public final DailyViewModel viewModel;

    public DailyBlocksCallback(DailyViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(List<BaseBlockType> data) {
        if (DailyViewModel.currentPage(viewModel) == null) {
            return;
        }
        // Only page 1 results are posted; data arriving for any other page is dropped here.
        if (DailyViewModel.currentPage(viewModel) == 1) {
            viewModel.postEvent("key_action_get_bd", data, false);
        }
    }

    @Override
    public void onerror(Throwable throwable) {
        // Runs before the page check, so it happens on every error, even when the current page is
        // null.
        DailyViewModel.triggerSubscribe(viewModel);
        if (DailyViewModel.currentPage(viewModel) == null) {
            return;
        }
        // For page 1 onNetworkError2 gets false, and for any other page it gets true.
        if (DailyViewModel.currentPage(viewModel) != 1) {
            viewModel.onNetworkError2(true);
        } else {
            viewModel.onNetworkError2(false);
        }
    }
}
