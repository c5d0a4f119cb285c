/*
 * Looks up the stored browsing record for one comic in the local database and emits it as a
 * single-item Observable, or signals an error when there is none.
 */
package app.evrifen.viewmodel.callback;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.model.db.EvriFenDb;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class BrowsingRecordLoader2 implements ObservableOnSubscribe<BrowsingRecordList> {
	private final DailyViewModel viewModel;
	private final long comicId;
	
	public BrowsingRecordLoader2(DailyViewModel viewModel,long comicId) {
		this.viewModel = viewModel;
		this.comicId = comicId;
	}
	
	@Override
	public void subscribe(
			ObservableEmitter<BrowsingRecordList> emitter) {
		BrowsingRecordList record =
				EvriFenDb.getInstance().getSearchHistoryDao().queryByComicId(comicId);
		// A missing record becomes an error rather than an empty completion, so subscribers learn
		// of it in onError.
		if (record != null) {
			emitter.onNext(record);
			emitter.onComplete();
		}
		else {
			emitter.onError(new Throwable("ComicHistory is null"));
		}
	}
}
