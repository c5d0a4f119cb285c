/*
 * Turns discover-more page results into refresh or load-more events on the view model, using the
 * page of the view model's current request, where page 1 means refresh. Success events carry the
 * comic list and a has-more flag, and failure and error post the matching fail event. No path
 * posts anything while the view model has no current request. An error first calls
 * triggerSubscribe on the view model before it posts the fail event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscoverMoreData;
import com.xiaomi.evrifen.viewmodel.DiscoverMoreViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class DiscoverMoreSubscriber extends ResultObserver<ResponseDiscoverMoreData> {
	private final DiscoverMoreViewModel viewModel;
	
	public DiscoverMoreSubscriber(DiscoverMoreViewModel viewModel, CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void success(ResponseDiscoverMoreData responseDiscoverMoreData) {
		if (DiscoverMoreViewModel.requestDataOf(viewModel) != null) {
			boolean isRefresh = DiscoverMoreViewModel.requestDataOf(viewModel).getPage() == 1;
			// A null list is replaced with an empty one, so receivers get a list to work with.
			if (responseDiscoverMoreData.getList() == null) {
				responseDiscoverMoreData.setList(new ArrayList<>());
			}
			if (isRefresh) {
				// The flag is the inverse of isLastPage, so a result marked as the last page posts
				// false.
				viewModel.postEvent("action_data_refresh_success",
						responseDiscoverMoreData.getList(),
						!responseDiscoverMoreData.isLastPage());
			}
			else {
				viewModel.postEvent("action_data_loadmore_success",
						responseDiscoverMoreData.getList(),
						!responseDiscoverMoreData.isLastPage());
			}
		}
	}
	
	@Override
	public void onerror(Throwable e) {
		DiscoverMoreViewModel.triggerSubscribe(viewModel);
		if (DiscoverMoreViewModel.requestDataOf(viewModel) != null) {
			boolean isRefresh = DiscoverMoreViewModel.requestDataOf(viewModel).getPage() == 1;
			if (isRefresh) {
				viewModel.postEvent("action_data_refresh_fail");
			}
			else {
				viewModel.postEvent("action_data_loadmore_fail");
			}
		}
	}
	
	@Override
	public void onFail(
			NetResponse2<ResponseDiscoverMoreData> responseDiscoverMoreData) {
		if (DiscoverMoreViewModel.requestDataOf(viewModel) != null) {
			boolean isRefresh = DiscoverMoreViewModel.requestDataOf(viewModel).getPage() == 1;
			if (isRefresh) {
				viewModel.postEvent("action_data_refresh_fail");
			}
			else {
				viewModel.postEvent("action_data_loadmore_fail");
			}
		}
	}
}
