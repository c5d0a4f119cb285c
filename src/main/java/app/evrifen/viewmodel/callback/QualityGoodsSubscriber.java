/*
 * Turns quality-goods page replies into refresh or load-more events on the view model, choosing by
 * the page of the view model's current goods request. Page 1 is a refresh and any other page a
 * load-more. Success events carry the list and a has-more flag, while failure and error post the
 * matching fail event. Nothing is posted without a current request. On error the view model's
 * request pipeline is set up again before the fail event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseBaseObserver;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse3;
import com.xiaomi.evrifen.viewmodel.QualityGoodsViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class QualityGoodsSubscriber
		extends NetResponseBaseObserver<NetResponse3<List<CartoonInfo>>> {
	private final QualityGoodsViewModel viewModel;
	public QualityGoodsSubscriber(QualityGoodsViewModel viewModel, CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess(NetResponse3<List<CartoonInfo>> response) {
		if (QualityGoodsViewModel.getGoodsRequestOf(viewModel) != null) {
			boolean isRefresh = QualityGoodsViewModel.getGoodsRequestOf(viewModel).getPage() == 1;
			if (isRefresh) {
				// The list is passed as received, with no empty-list substitute. The has-more flag
				// is the inverse of isLastPage, so a last page 2 posts a load-more with false.
				viewModel.postEvent("action_data_refresh_success",
						response.getList(),
						!response.isLastPage());
			}
			else {
				viewModel.postEvent("action_data_loadmore_success",
						response.getList(),
						!response.isLastPage());
			}
		}
	}
	
	@Override
	public void onerror(Throwable t) {
		QualityGoodsViewModel.setupRequestPipelineOf(viewModel);
		if (QualityGoodsViewModel.getGoodsRequestOf(viewModel) != null) {
			boolean isRefresh = QualityGoodsViewModel.getGoodsRequestOf(viewModel).getPage() == 1;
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
			NetResponse3<List<CartoonInfo>> response) {
		if (QualityGoodsViewModel.getGoodsRequestOf(viewModel) != null) {
			boolean isRefresh = QualityGoodsViewModel.getGoodsRequestOf(viewModel).getPage() == 1;
			if (isRefresh) {
				viewModel.postEvent("action_data_refresh_fail");
			}
			else {
				viewModel.postEvent("action_data_loadmore_fail");
			}
		}
	}
}
