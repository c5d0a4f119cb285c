/*
 * Forwards loaded comic details to the single comic view model as a "load_data" event. Failures
 * and errors are ignored, so in those cases no event is posted.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.SingleComicViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CartoonInfoObserver extends ResultObserver<CartoonInfo> {
    public final SingleComicViewModel comicModel;

    public CartoonInfoObserver(SingleComicViewModel model, CompositeDisposable disposable) {
        super(disposable);
        comicModel = model;
    }

    @Override
    public void success(CartoonInfo info) {
        // There is no null check here, so a null payload is posted as the event argument.
        comicModel.postEvent("load_data", info);
    }

    @Override
    public void onFail(NetResponse2<CartoonInfo> response) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
