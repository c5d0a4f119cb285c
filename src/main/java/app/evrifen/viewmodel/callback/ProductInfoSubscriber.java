/*
 * Delivers the recharge product reply to the recharge view model as one action event on success.
 * HTTP failures and errors are only written to the debug log under one tag, so the view model
 * hears nothing then.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.RechargeInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.RechargeViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class ProductInfoSubscriber
		extends NetResponseObserver<RechargeInfo> {
	private final RechargeViewModel viewModel;
	
	public ProductInfoSubscriber(RechargeViewModel viewModel,
			CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void success(RechargeInfo rechargeInfo) {
		viewModel.postEvent("key_action_get_product_info",
				rechargeInfo);
	}
	
	@Override
	public void httpFail(NetResponse netResponse) {
		Logger.debug("getProductInfoList",
				netResponse.getCode() + netResponse.getMsg());
	}
	
	@Override
	public void onerror(Throwable t) {
		Logger.debug("getProductInfoList", t.getMessage());
	}
}
