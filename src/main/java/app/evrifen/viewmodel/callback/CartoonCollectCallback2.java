/*
 * Handles the network result of collecting or uncollecting one comic from the comic detail view
 * model. On success it broadcasts the new state on the event bus, reports a collect event only
 * when collecting, and then updates the view model's stored collect state. Both failure paths post
 * the same collect-failure event to the view model.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 收藏回调
 */
public class CartoonCollectCallback2 extends NetResponseObserver {

    public final CartoonDetailViewModel viewModel;
    public final int collectFlag;

    public CartoonCollectCallback2(CartoonDetailViewModel viewModel, CompositeDisposable compositeDisposable, int collectFlag) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.collectFlag = collectFlag;
    }

    @Override
    public void success(Object success) {
        // collectFlag 为 1 表示收藏，其余表示取消收藏
        boolean isCollected = collectFlag == 1;
        // The comic id comes from the view model's current cartoon info value and is read again
        // below for the state update, so that value must be set when the reply arrives.
        RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(viewModel.getCartoonInfo().getValue().getComicsId(), isCollected));
        if (isCollected) {
            EventTracker.report(EventTracker.COLLECT_EVENT, null);
        }
        //网络连接成功后，更新
        viewModel.updateCollectState(String.valueOf(viewModel.getCartoonInfo().getValue().getComicsId()), isCollected, false);
    }

    @Override
    public void httpFail(NetResponse response) {
        viewModel.postEvent("event_collect_fail");
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent("event_collect_fail");
    }
}
