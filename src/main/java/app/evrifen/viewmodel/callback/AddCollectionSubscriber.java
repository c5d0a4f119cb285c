/*
 * Handles the server reply to a collect or uncollect request made from the comic reader. On
 * success it tells the reader view model the new state, broadcasts a collect event on the RxBus
 * tag shared by the other collect subscribers, and reports the collect only for adds. Failures are
 * only logged and leave the view model untouched.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class AddCollectionSubscriber extends NetResponseObserver {
	private final CartoonReaderViewModel viewModel;
	private final int type;
	private final String comicId;
	
	public AddCollectionSubscriber(CartoonReaderViewModel viewModel,
			CompositeDisposable compositeDisposable, int type, String comicId) {
		super(compositeDisposable);
		this.viewModel = viewModel;
		this.type = type;
		this.comicId = comicId;
	}
	
	@Override
	public void httpFail(NetResponse response) {
		Logger.debug("addCollection report httpFail code=" +
				response.getCode());
	}
	
	@Override
	public void onerror(Throwable t) {
		Logger.debug("addCollection report onerror=" + t.getMessage());
	}
	
	@Override
	public void success(Object response) {
		// A type of 1 means add, and any other value, such as 0, is treated as a removal.
		boolean isAdd = type == 1;
		viewModel.onCollectChanged(isAdd);
		try {
			// Long.valueOf throws for a non-numeric id, and the catch swallows it after
			// onCollectChanged has already run.
			long _comicId = Long.valueOf(comicId);
			RxBus.get()
					.post("rx_tag_cartoon_collect",
							new CartoonCollectEvent(_comicId,
									isAdd));
		}
		catch (Exception e) {
			// comicId is not a number: no event is posted
		}
		if (isAdd) {
			EventTracker.report(EventTracker.COLLECT,
					viewModel.disposables);
		}
	}
}
