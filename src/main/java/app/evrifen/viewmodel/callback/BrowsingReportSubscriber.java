/*
 * Observes the reply to a reading report sent from the comic reader and only writes debug log
 * lines for success, HTTP failure and error. Nothing is posted back to the UI in any of these
 * paths.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BrowsingReportSubscriber extends NetResponseObserver {
	private final CartoonReaderViewModel viewModel;
	
	public BrowsingReportSubscriber(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void httpFail(NetResponse response) {
		Logger.debug("BrowsingRecord report httpFail code=" +
				response.getCode());
	}
	
	@Override
	public void onerror(Throwable t) {
		Logger.debug("BrowsingRecord report onerror=" +
				t.getMessage());
	}
	
	@Override
	public void success(Object response) {
		Logger.debug("BrowsingRecord report success");
	}
}
