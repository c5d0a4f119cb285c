/*
 * Handles the reply to a collect or uncollect request from the discover-more list. Success posts a
 * collect event on the shared RxBus tag, with type 1 as add, and reports the collect only when the
 * caller asked for it. HTTP failure and error both post a collect-fail event to the view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.DiscoverMoreViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class DiscoverCollectSubscriber extends NetResponseObserver {
	private final DiscoverMoreViewModel viewModel;
	private final long comicId;
	private final int type;
	private final boolean needReport;
	
	public DiscoverCollectSubscriber(DiscoverMoreViewModel viewModel,
			CompositeDisposable compositeDisposable,
			long comicId, int type, boolean needReport) {
		super(compositeDisposable);
		this.viewModel = viewModel;
		this.comicId = comicId;
		this.type = type;
		this.needReport = needReport;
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
		RxBus.get()
				.post("rx_tag_cartoon_collect",
						new CartoonCollectEvent(comicId,
								type == 1));
		// Unlike the reader subscribers, the report depends only on needReport, not on add versus
		// remove, and it passes no disposable container.
		if (needReport) {
			EventTracker.report(EventTracker.COLLECT, null);
		}
	}
}
