/*
 * Handles the response to a bulk collect request. The request is kept from construction because
 * success needs its ids, not the response data. Success toasts, posts one CartoonCollectEvent per
 * id with the collected flag true, then has the view model reload its guesses. An HTTP failure and
 * an error both show only a failure toast and change no state.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonDetailInfoViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

/**
 * "Collect all" of the guess-you-like comics on the detail page. Each collected comic goes out on
 * "rx_tag_cartoon_collect", then a new set of guesses is loaded.
 */
public class CartoonDetailCollectAllObserver extends NetResponseObserver {
    public final CartoonDetailInfoViewModel viewModel;
    public final RequestCancelCollectionData request;

    public CartoonDetailCollectAllObserver(CartoonDetailInfoViewModel viewModel, CompositeDisposable compositeDisposable,
                                           RequestCancelCollectionData request) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void success(Object data) {
        ToastUtils.show("一键订阅成功");
        // The ids come from the request this observer was built with. The success data is never
        // read.
        Set<Long> ids = request.dataIdList;
        // A null or empty set returns before loadGuessLike, so the success toast still shows but
        // the list is not reloaded.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        // Sends one bus event per id. For example, ids {5, 9} give two events, both carrying true.
        for (long id : ids) {
            RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(id, true));
        }
        // Runs only after all events are posted.
        viewModel.loadGuessLike();
    }

    @Override
    public void httpFail(NetResponse response) {
        ToastUtils.show("一键订阅失败");
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show("一键订阅失败");
    }
}
