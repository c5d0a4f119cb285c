/*
 * Handles the result of removing several cartoons from the collection. On success it posts a
 * CartoonCollectEvent to the multi-collect RxBus tag, with the request's id list and the collected
 * flag false. It then calls the view model's load-succeeded callback. HTTP failures and errors
 * post nothing and leave the view model untouched.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CancelCollectObserver extends NetResponseObserver {
    public final CollectViewModel viewModel;
    public final RequestCancelCollectionData request;

    public CancelCollectObserver(CollectViewModel viewModel, CompositeDisposable compositeDisposable, RequestCancelCollectionData request) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void success(Object data) {
        // The id list comes from the request held since construction, so subscribers get exactly
        // the ids that request named.
        RxBus.get().post("rx_tag_cartoon_multi_collect", new CartoonCollectEvent(request.dataIdList, false));
        viewModel.onLoadSucceed();
    }

    @Override
    public void httpFail(NetResponse netResponse) {

    }

    @Override
    public void onerror(Throwable throwable) {

    }
}
