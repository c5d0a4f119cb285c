/*
 * Handles the reply to a collect or uncollect request from the quality-goods list. Success
 * broadcasts a collect event for the numeric comic id on the shared RxBus tag and reports adds.
 * HTTP failure and error both post the same collect-fail event to the view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.QualityGoodsViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CollectCartoonSubscriber extends NetResponseObserver {
	private final QualityGoodsViewModel viewModel;
	private final int type;
	private final long comicId;
	
	public CollectCartoonSubscriber(QualityGoodsViewModel viewModel,
			CompositeDisposable compositeDisposable, int type, long comicId) {
		super(compositeDisposable);
		this.viewModel = viewModel;
		this.type = type;
		this.comicId = comicId;
	}
	
	@Override
	public void httpFail(NetResponse netResponse) {
		viewModel.postEvent("event_collect_fail");
	}
	
	@Override
	public void onerror(Throwable t) {
		viewModel.postEvent("event_collect_fail");
	}
	
	@Override
	public void success(Object response) {
		// Only type 1 counts as an add. The new state goes out only on the bus, not to this view
		// model directly.
		boolean isAdd = type == 1;
		RxBus.get()
				.post("rx_tag_cartoon_collect",
						new CartoonCollectEvent(comicId, isAdd));
		if (isAdd) {
			EventTracker.report(EventTracker.COLLECT,
					viewModel.disposables);
		}
	}
}
