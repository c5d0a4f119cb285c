/*
 * Delivers the created-order reply of the recharge flow to its view model as one action event on
 * success. HTTP failures and errors are only logged, so the view model hears nothing when the
 * order fails.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.CreateOrderInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.RechargeViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CreateOrderSubscriber
		extends NetResponseObserver<CreateOrderInfo> {
	private final  RechargeViewModel viewModel;
	
	public CreateOrderSubscriber( RechargeViewModel viewModel,
			CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void success(CreateOrderInfo createOrderInfo) {
		viewModel.postEvent("key_action_create_order",
				createOrderInfo);
	}
	
	@Override
	public void httpFail(NetResponse netResponse) {
		// Code and message are joined by string concatenation with no separator, so code 500 with
		// message err logs as 500err.
		Logger.debug("createOrder",
				netResponse.getCode() + netResponse.getMsg());
	}
	
	@Override
	public void onerror(Throwable t) {
		Logger.debug("createOrder", t.getMessage());
	}
}
