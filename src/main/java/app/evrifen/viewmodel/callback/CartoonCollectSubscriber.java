/*
 * Handles the reply to a collect or uncollect request from the comic reader that carries a
 * callback id. On success with a non-empty comic id, it updates the reader view model and posts a
 * collect event tagged with that id on the shared RxBus tag. It then reports the collect for adds.
 * HTTP failures and errors are ignored.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CartoonCollectSubscriber extends NetResponseObserver {
	private final CartoonReaderViewModel viewModel;
	private final String comicId;
	private final int type;
	private final String callBackId;
	
	public CartoonCollectSubscriber(CartoonReaderViewModel viewModel,
			CompositeDisposable compositeDisposable,
			String comicId, int type, String callBackId) {
		super(compositeDisposable);
		this.viewModel = viewModel;
		this.comicId = comicId;
		this.type = type;
		this.callBackId = callBackId;
	}
	
	@Override
	public void httpFail(NetResponse netResponse) {
	}
	
	@Override
	public void onerror(Throwable t) {
	}
	
	@Override
	public void success(Object response) {
		// An empty id stops everything here, including the view model update and the report.
		if (TextUtils.isEmpty(comicId)) {
			return;
		}
		boolean isAdd = type == 1;
		viewModel.onCollectChanged(isAdd);
		try {
			long _comicId = Long.valueOf(comicId);
			CartoonCollectEvent cartoonCollectEvent =
					new CartoonCollectEvent(_comicId,
							isAdd);
			// Unlike AddCollectionSubscriber, the event carries the caller's callback id along
			// with the comic id and add flag.
			cartoonCollectEvent.setCallBackId(callBackId);
			RxBus.get()
					.post("rx_tag_cartoon_collect",
							cartoonCollectEvent);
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
