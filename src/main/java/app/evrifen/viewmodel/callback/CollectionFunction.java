/*
 * Turns each collection request into the Observable of the network call that fetches it. It passes
 * the request's parameter map straight to the API client.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.net_request.RequestCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class CollectionFunction implements
		Function<RequestCollectionData, ObservableSource<NetResponse<CollectionList>>> {
	private final CollectViewModel viewModel;
	
	public CollectionFunction(CollectViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	/**
	 * A null request would fail here with a NullPointerException before any call is built.
	 */
	@Override
	public ObservableSource<NetResponse<CollectionList>> apply(
			RequestCollectionData requestCollectionData) {
		return ComicApiImpl.getInstance()
				.getCollectList(requestCollectionData.getRequestMap());
	}
}
