/*
 * Forwards the result of a browsing-record page request to the daily view model under one action
 * key. It always sends the source id and page number with it, so the receiver can tell which
 * request the result answers.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.xiaomi.evrifen.bean.BrowsingRecordInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class BrowsingRecordSubscriber
		extends NetResponseObserver<List<BrowsingRecordInfo>> {
	private final DailyViewModel viewModel;
	private final String sourceId;
	private final int page;
	
	public BrowsingRecordSubscriber(DailyViewModel viewModel,
			CompositeDisposable compositeDisposable, String sourceId,
			int page) {
		super(compositeDisposable);
		this.viewModel = viewModel;
		this.sourceId = sourceId;
		this.page = page;
	}
	
	@Override
	public void success(List<BrowsingRecordInfo> list) {
		viewModel.postEvent("key_action_get_browsing_record", list,
				sourceId, page);
	}
	
	/**
	 * A failed HTTP response still posts whatever data it carries, under the same key as success.
	 */
	@Override
	public void httpFail(
			NetResponse<List<BrowsingRecordInfo>> netResponse) {
		viewModel.postEvent("key_action_get_browsing_record",
				netResponse.getData(), sourceId, page);
	}
	
	/**
	 * Errors post null data under the same key, so receivers must handle a null list.
	 */
	@Override
	public void onerror(Throwable t) {
		viewModel.postEvent("key_action_get_browsing_record",
				null, sourceId, page);
	}
}
