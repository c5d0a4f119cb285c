/*
 * Writes the chapter-list reply for the comic reader into the view model's chapter list holder. It
 * stores the full response on success and null on both failure and error, so observers read null
 * as a failed load.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseBaseObserver;

import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ChapterListSubscriber extends NetResponseBaseObserver<NetResponse2<List<ChapterInfo>>> {
	private final CartoonReaderViewModel viewModel;
	
	public ChapterListSubscriber(CartoonReaderViewModel viewModel, CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onSuccess(
			NetResponse2<List<ChapterInfo>> listNetResponse2) {
		// The whole response wrapper is stored, not just its list, so observers take the chapters
		// out of it themselves.
		viewModel.getChapterList().setValue(listNetResponse2);
	}
	
	@Override
	public void onerror(Throwable t) {
		viewModel.getChapterList().setValue(null);
	}
	
	@Override
	public void onFail(
			NetResponse2<List<ChapterInfo>> listNetResponse2) {
		viewModel.getChapterList().setValue(null);
	}
}
