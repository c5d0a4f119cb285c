/*
 * Reacts to the outcome of a collect or uncollect request for one cartoon. On success it
 * broadcasts the new state on the "rx_tag_cartoon_collect" bus tag, tells the TodayViewModel
 * through onCollectChanged, and reports a tracking event when the item became collected. HTTP
 * failures and thrown errors are ignored.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.TodayViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 收藏回调
 */
public class CartoonCollectCallback extends NetResponseObserver {

    public final TodayViewModel viewModel;
    /**
     * The flag sent with the request; only the value 1 counts as collected, any other value as
     * uncollected.
     */
    public final int collectFlag;
    public final long cartoonId;

    public CartoonCollectCallback(TodayViewModel todayViewModel, CompositeDisposable compositeDisposable, int collectFlag, long cartoonId) {
        super(compositeDisposable);
        this.viewModel = todayViewModel;
        this.collectFlag = collectFlag;
        this.cartoonId = cartoonId;
    }

    @Override
    public void httpFail(NetResponse noDataResponse) {

    }

    @Override
    public void onerror(Throwable e) {

    }

    @Override
    public void success(Object data) {
        // For example, collectFlag 1 gives true, while 0 or 2 give false, so the bus event and
        // view model both see uncollected.
        boolean b = collectFlag == 1;
        RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(cartoonId, b));
        viewModel.onCollectChanged(b);
        // Tracking uses viewModel.pageName and fires only for collect, never for uncollect.
        if (b) {
            EventTracker.report(EventTracker.collectEvent, viewModel.pageName);
        }
    }
}
