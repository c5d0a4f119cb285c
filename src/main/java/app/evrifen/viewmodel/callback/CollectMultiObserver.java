/*
 * Handles the result of adding several cartoons to the collection. On success it posts a
 * CartoonCollectEvent with the request's id list and the collected flag true, on the same
 * multi-collect tag used when cancelling. It then reports the collect state as changed to true and
 * records a collect tracking event. HTTP failures and errors do nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CollectViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CollectMultiObserver extends NetResponseObserver {
    public final CollectViewModel viewModel;

    /**
     * The request is kept only so its id list can be read on success.
     */
    public final RequestCancelCollectionData request;

    public CollectMultiObserver(CollectViewModel viewModel, CompositeDisposable compositeDisposable, RequestCancelCollectionData request) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void success(Object data) {
        RxBus.get().post("rx_tag_cartoon_multi_collect", new CartoonCollectEvent(request.dataIdList, true));
        viewModel.onCollectChanged(true);
        EventTracker.track(EventTracker.COLLECT, null);
    }

    @Override
    public void httpFail(NetResponse netResponse) {

    }

    @Override
    public void onerror(Throwable throwable) {

    }
}
