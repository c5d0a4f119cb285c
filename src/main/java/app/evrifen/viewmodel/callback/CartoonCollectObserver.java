/*
 * Applies the result of a comic collect request. On success it writes the requested status into
 * the shared CartoonInfo, updates the view model's collected flag, broadcasts a collect event and
 * reports the collection to analytics. Failures and errors do nothing, so local state stays as it
 * was.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;

import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.SingleComicViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class CartoonCollectObserver extends NetResponseObserver {

    public final SingleComicViewModel comicModel;
    public final CartoonInfo cartoon;
    /**
     * Only 1 counts as collected; any other value, for example 0, yields false in both the view
     * model and the event.
     */
    public final int collectStatus;
    public final long cartoonId;

    public CartoonCollectObserver(SingleComicViewModel viewModel, CompositeDisposable disposable, CartoonInfo info, int status, long id) {
        super(disposable);
        comicModel = viewModel;
        cartoon = info;
        collectStatus = status;
        cartoonId = id;
    }

    @Override
    public void success(Object data) {
        // Changes the caller's CartoonInfo in place, so every holder of that object sees the new
        // status.
        cartoon.setCollectStatus(collectStatus);
        comicModel.setCollected(collectStatus == 1);
        RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(cartoonId, collectStatus == 1));
        if (collectStatus == 1) {
            // Only collecting is reported, not uncollecting. The report uses the view model's
            // comicId rather than the cartoonId field.
            EventTracker.report(EventTracker.EVENT_COLLECT, comicModel.comicId);
        }
    }

    @Override
    public void httpFail(NetResponse value) {

    }

    @Override
    public void onerror(Throwable e) {

    }
}
