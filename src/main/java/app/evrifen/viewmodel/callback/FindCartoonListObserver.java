/*
 * Handles the find-cartoon list stream through the raw onnext callback of BaseObserver. Because of
 * that, it checks the error code in the payload itself rather than relying on a success/fail
 * split. Pages at or below 1 count as a refresh, and every outcome posts a refresh or load-more
 * event of the matching kind.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonData;
import com.xiaomi.evrifen.viewmodel.FindCartoonListViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class FindCartoonListObserver extends BaseObserver<ResponseFindCartoonData> {

    public final FindCartoonListViewModel viewModel;

    public FindCartoonListObserver(FindCartoonListViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(ResponseFindCartoonData data) {
        if (FindCartoonListViewModel.requestDataOf(viewModel) != null) {
            // Using <= 1 rather than == 1 makes page 0 a refresh too; page 2 and above are
            // load-more.
            boolean isRefresh = FindCartoonListViewModel.requestDataOf(viewModel).getPage() <= 1;
            // Only error code 200 counts as success; any other code takes the fail branch, with
            // the same refresh/load-more split.
            if (data.getErrCode() == 200) {
                if (data.getList() == null) {
                    data.setList(new ArrayList<>());
                }
                if (isRefresh) {
                    viewModel.postEvent("action_refresh_success", data.getList(), !data.isLastPage());
                } else {
                    viewModel.postEvent("action_loadmore_success", data.getList(), !data.isLastPage());
                }
            } else {
                if (isRefresh) {
                    viewModel.postEvent("action_refresh_fail");
                } else {
                    viewModel.postEvent("action_loadmore_fail");
                }
            }
        }
    }

    @Override
    public void onerror(Throwable e) {
        // Runs before the page check below, so the refresh-or-load-more choice reads the request
        // as requestFirstPage leaves it.
        FindCartoonListViewModel.requestFirstPage(viewModel);
        e.printStackTrace();
        if (FindCartoonListViewModel.requestDataOf(viewModel) != null) {
            boolean isRefresh = FindCartoonListViewModel.requestDataOf(viewModel).getPage() <= 1;
            if (isRefresh) {
                viewModel.postEvent("action_refresh_fail");
            } else {
                viewModel.postEvent("action_loadmore_fail");
            }
        }
    }
}
