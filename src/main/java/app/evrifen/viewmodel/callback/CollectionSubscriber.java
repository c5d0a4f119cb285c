/*
 * Turns the collections-list reply into refresh or load-more events on the collect view model,
 * choosing by whether the current request asks for page 1. Success posts the data, substituting an
 * empty list object when the server sends none. Failure and error post the matching fail event
 * only while a current request exists. An error also rebuilds the collection stream through the
 * view model before anything is posted.
 */
package app.evrifen.viewmodel.callback;

import app.rx.CodeResponseObserver;

import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CollectionSubscriber extends CodeResponseObserver<NetResponse<CollectionList>> {
	private final CollectViewModel viewModel;
	
	public CollectionSubscriber(CollectViewModel viewModel, CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onFail(NetResponse<CollectionList> collectionListNetResponse) {
		// Page 1 means a refresh and any later page a load-more. For example, a failed page 3
		// posts the load-more fail event.
		if (CollectViewModel.peekCollectionRequest(viewModel) != null) {
			boolean isCollectRefresh =
					CollectViewModel.peekCollectionRequest(viewModel).getPage() == 1;
			if (isCollectRefresh) {
				viewModel.postEvent("action_data_refresh_fail");
			}
			else {
				viewModel.postEvent("action_data_loadmore_fail");
			}
		}
	}
	
	@Override
	public void onerror(Throwable t) {
		t.printStackTrace();
		// The error ended the collection stream, so it is set up again first, even when no fail
		// event follows.
		CollectViewModel.initCollectionOf(viewModel);
		if (CollectViewModel.peekCollectionRequest(viewModel) != null) {
			boolean isCollectRefresh =
					CollectViewModel.peekCollectionRequest(viewModel).getPage() == 1;
			if (isCollectRefresh) {
				viewModel.postEvent("action_data_refresh_fail");
			}
			else {
				viewModel.postEvent("action_data_loadmore_fail");
			}
		}
	}
	
	@Override
	public void onSuccess(NetResponse<CollectionList> response) {
		CollectionList collectionList = response.getData();
		// An empty CollectionList replaces missing data, so receivers get an object rather than
		// null.
		if (collectionList == null) {
			collectionList = new CollectionList();
		}
		boolean isCollectRefresh =
				CollectViewModel.peekCollectionRequest(viewModel).getPage() == 1;
		if (isCollectRefresh) {
			viewModel.postEvent("action_data_refresh_success",
					collectionList);
		}
		else {
			viewModel.postEvent("action_data_loadmore_success",
					collectionList);
		}
	}
}
