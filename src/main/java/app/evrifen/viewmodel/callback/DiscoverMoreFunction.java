/*
 * Turns each discover-more request into the Observable of the API call that loads one page of a
 * block's comics, using the request's id and page number.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.net_request.RequestDiscoverMoreData;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscoverMoreData;
import com.xiaomi.evrifen.viewmodel.DiscoverMoreViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class DiscoverMoreFunction implements
		Function<RequestDiscoverMoreData, ObservableSource<NetResponse2<ResponseDiscoverMoreData>>> {
	private final DiscoverMoreViewModel viewModel;
	
	public DiscoverMoreFunction(DiscoverMoreViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	@Override
	public ObservableSource<NetResponse2<ResponseDiscoverMoreData>> apply(
			RequestDiscoverMoreData requestDiscoverMoreData) {
		
		// The page number is passed through as given, and the subscriber treats page 1 as a
		// refresh.
		return ComicApiImpl.getInstance()
				.getBlockComics(requestDiscoverMoreData.getId(),requestDiscoverMoreData.getPage());
	}
}
