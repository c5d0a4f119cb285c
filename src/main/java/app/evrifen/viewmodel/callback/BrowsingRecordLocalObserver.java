/*
 * Forwards a locally stored browsing record to CartoonDetailViewModel as a get_local_history
 * event.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BrowsingRecordLocalObserver extends BaseObserver<BrowsingRecordList> {

    public final CartoonDetailViewModel viewModel;

    public BrowsingRecordLocalObserver(CartoonDetailViewModel viewModel,
                                       CompositeDisposable disposables) {
        super(disposables);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(BrowsingRecordList record) {
        viewModel.postEvent("get_local_history", record);
    }

    /**
     * Errors are swallowed, so a failed lookup posts no event and the screen gets no local
     * history.
     */
    @Override
    public void onerror(Throwable e) {
        // 获取本地浏览记录失败
    }
}
