/*
 * Passes the locally stored browsing record for one comic to the daily view model under one event
 * key. It sends the comic id with it so the receiver can match the record to its request.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class LocalHistorySubscriber
		extends BaseObserver<BrowsingRecordList> {
	private final DailyViewModel viewModel;
	private final long comicId;
	
	public LocalHistorySubscriber(DailyViewModel viewModel,
			CompositeDisposable compositeDisposable, long comicId) {
		super(compositeDisposable);
		this.viewModel = viewModel;
		this.comicId = comicId;
	}
	
	@Override
	public void onnext(BrowsingRecordList record) {
		viewModel.postEvent("get_local_history", record,
				comicId);
	}
	
	/**
	 * Errors post a null record under the same key and with the same comic id.
	 */
	@Override
	public void onerror(Throwable t) {
		viewModel.postEvent("get_local_history", null,
				comicId);
	}
}
