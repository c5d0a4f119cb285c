/*
 * Handles the network result of a batch collection request whose comic ids come from the request
 * data kept at construction. On success it posts one collect event per comic, then one combined
 * event for the whole set, and reports a single collect event. HTTP failures and errors do
 * nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.NetResponseObserver;
import app.report.EventTracker;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

/**
 * 多个收藏回调
 */
public class CartoonMultiCollectCallback extends NetResponseObserver {

    public final CartoonDetailViewModel cartoonModel;
    /**
     * Kept so its id set can be read once the server replies.
     */
    public final RequestCancelCollectionData cancelRequest;

    public CartoonMultiCollectCallback(CartoonDetailViewModel cartoonModel, CompositeDisposable compositeDisposable,
                                       RequestCancelCollectionData cancelData) {
        super(compositeDisposable);
        this.cartoonModel = cartoonModel;
        this.cancelRequest = cancelData;
    }

    @Override
    public void success(Object success) {
        Set<Long> comics = cancelRequest.dataIdList;
        // With no ids there is nothing to announce, so no bus events are posted and no collect
        // event is reported.
        if(CommonUtils.isEmpty(comics)) {

            return;
        }

        //更新单个漫画收藏状态
        for(long comicId : comics) {
            RxBus.get().post("rx_tag_cartoon_collect", new CartoonCollectEvent(comicId, true));
        }
        //更新多个漫画收藏状态
        RxBus.get().post("rx_tag_cartoon_multi_collect", new CartoonCollectEvent(comics, true));
        // Reported once per batch, not once per comic.
        EventTracker.report(EventTracker.COLLECT_EVENT, null);
    }

    @Override
    public void httpFail(NetResponse response) {

    }

    @Override
    public void onerror(Throwable e) {

    }

}
