/*
 * Handles the result of a collection request. success posts "multi_collect" with the collection
 * key on CartoonReaderViewModel, then broadcasts a CartoonCollectEvent marked true for each id in
 * the request and records a collect tracking event. Unlike CancelCollectionObserver, it shows no
 * toast and requests no refresh, and its failure and error callbacks do nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

/**
 * 收藏观察
 */
public class MultiCollectObserver extends NetResponseObserver {
    public final CartoonReaderViewModel viewModel;
    public final String collectionKey;
    public final RequestCancelCollectionData request;

    public MultiCollectObserver(CartoonReaderViewModel viewModel,  CompositeDisposable compositeDisposable, String collectionKey, RequestCancelCollectionData request) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.collectionKey = collectionKey;
        this.request = request;
    }

    @Override
    public void success(Object result) {
        // Posted before the id check, so the view model hears of success even when dataIdList is
        // reported empty, though no collect events or tracking follow then.
        viewModel.postEvent("multi_collect", collectionKey);
        Set<Long> list = request.dataIdList;
        if (CommonUtils.isEmpty(list)) {
            return;
        }
        for (long id : list) {
            RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(id, true));
        }
        EventTracker.track(EventTracker.EVENT_COLLECT, viewModel.trackParam);
    }

    @Override
    public void httpFail(NetResponse result) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
