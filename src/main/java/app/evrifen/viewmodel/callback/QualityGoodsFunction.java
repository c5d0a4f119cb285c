/*
 * Turns each quality-goods request into the Observable of the API call that fetches that page of
 * the goods list. Only the page number is taken from the request.
 */
package app.evrifen.viewmodel.callback;

import app.api.ComicApiImpl;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestQuailtyGoodsData;
import com.xiaomi.evrifen.bean.net_response.NetResponse3;
import com.xiaomi.evrifen.viewmodel.QualityGoodsViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class QualityGoodsFunction implements Function<RequestQuailtyGoodsData,
		ObservableSource<NetResponse3<List<CartoonInfo>>>> {
	private final QualityGoodsViewModel viewModel;
	
	public QualityGoodsFunction(QualityGoodsViewModel viewModel) {
		this.viewModel = viewModel;
	}
	
	@Override
	public ObservableSource<NetResponse3<List<CartoonInfo>>> apply(
			RequestQuailtyGoodsData requestQuailtyGoodsData)
			{
		// Page 1 here is what the subscriber treats as a refresh, and any other page as a
		// load-more.
		return ComicApiImpl.getInstance()
				.getGoodList(requestQuailtyGoodsData.getPage());
		
	}
}
