package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Comic info for the detail screen: success fills cartoonInfo, both failures post
 * "event_updatecartooninfo_fail".
 */
public class ComicInfoObserver extends ResultObserver<CartoonInfo> {
    public final CartoonDetailViewModel viewModel;

    public ComicInfoObserver(CartoonDetailViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(CartoonInfo data) {
        // A null body gives the screen nothing to show, so it counts as a failure.
        if (data == null) {
            viewModel.postEvent(CartoonDetailViewModel.updateInfoFailEvent);
            return;
        }
        viewModel.getCartoonInfo().setValue(data);
    }

    @Override
    public void onFail(NetResponse2<CartoonInfo> response) {
        viewModel.postEvent(CartoonDetailViewModel.updateInfoFailEvent);
    }

    @Override
    public void onerror(Throwable e) {
        e.printStackTrace();
        viewModel.postEvent(CartoonDetailViewModel.updateInfoFailEvent);
    }
}
