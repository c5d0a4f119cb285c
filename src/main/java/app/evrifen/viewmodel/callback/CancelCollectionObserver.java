/*
 * Handles the response to a collection request built from RequestCancelCollectionData. Every
 * outcome shows a toast. On success it also broadcasts one CartoonCollectEvent per id, records a
 * collect tracking event and asks the reader view model for a guess-like refresh. Besides the view
 * model, success reads only the request and tag passed in at construction.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;
import app.upload.util.ToastUtils;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonReaderViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

/**
 * 一键订阅 观察者
 */
public class CancelCollectionObserver extends NetResponseObserver {
    public final CartoonReaderViewModel viewModel;
    /**
     * Its dataIdList supplies the ids announced on success; when CommonUtils.isEmpty reports it
     * empty, no events, tracking or refresh follow.
     */
    public final RequestCancelCollectionData request;
    public final String tag;

    public CancelCollectionObserver(CartoonReaderViewModel viewModel,
            CompositeDisposable compositeDisposable, RequestCancelCollectionData request, String tag) {
        super(compositeDisposable);
        this.viewModel = viewModel;
        this.request = request;
        this.tag = tag;
    }

    @Override
    public void httpFail(NetResponse result) {
        ToastUtils.show("一键订阅失败");
    }

    @Override
    public void onerror(Throwable e) {
        ToastUtils.show("一键订阅失败");
    }

    @Override
    public void success(Object data) {
        ToastUtils.show("一键订阅成功");
        Set<Long> list = request.dataIdList;
        // Returning here still leaves the success toast shown above in place.
        if (CommonUtils.isEmpty(list)) {
            return;
        }
        for (long id : list) {
            RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(id, true));
        }
        EventTracker.track(EventTracker.EVENT_COLLECT, viewModel.trackParam);
        // The tag from construction and the fixed value 2 are forwarded unchanged.
        viewModel.requestGuessLike(tag, 2);
    }
}
