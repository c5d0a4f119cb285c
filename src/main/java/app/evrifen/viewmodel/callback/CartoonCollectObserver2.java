/*
 * Completes a collect or uncollect request from the discover screen. On success it broadcasts the
 * new collect state for the cartoon on an RxBus tag, updates the view model and, for a collect
 * only, records a tracking event. The state comes from the collect value given at construction,
 * since the response body is not read.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.DiscoverViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CartoonCollectObserver2 extends NetResponseObserver {
    public final DiscoverViewModel viewModel;
    /**
     * A value of 1 means collected; success treats any other value as uncollected.
     */
    public final int collect;
    public final CartoonInfo cartoonInfo;

    public CartoonCollectObserver2(DiscoverViewModel viewModel, CompositeDisposable compositeDisposable,
                                   int collect, CartoonInfo cartoonInfo) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.collect = collect;
        this.cartoonInfo = cartoonInfo;
    }

    @Override
    public void success(Object data) {
        boolean isCollected = collect == 1;
        // Posting on the bus with the comics id lets any other subscriber to this tag update the
        // same cartoon, not just this screen.
        RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(cartoonInfo.getComicsId(), isCollected));
        viewModel.onCollectChanged(isCollected);

        if (isCollected) {
            EventTracker.track(EventTracker.EVENT_CARTOON_COLLECT, null);
        }
    }

    @Override
    public void onerror(Throwable e) {
    }

    @Override
    public void httpFail(NetResponse response) {
    }
}
