/*
 * Delivers a recommendation list through one of two channels chosen at construction: an RxBus
 * event under "rx_tag_recommend_changed" or a "get_comic_recommend" event on the detail view
 * model. success replaces a null response or a null list with empty ones, so receivers always get
 * a non-null list. The failure and error callbacks post nothing.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.bean.rxevent.CartoonChangedEvent;
import com.xiaomi.evrifen.viewmodel.CartoonDetailViewModel;

import java.util.ArrayList;

/**
 * 推荐 观察者
 */
public class CartoonRecommendObserver extends ResultObserver<ResponseCartoonRecommendData> {
    public final CartoonDetailViewModel viewModel;
    public final boolean notifyViaBus;
    /**
     * Passed through unchanged with the list in either channel.
     */
    public final boolean isLoadMore;

    public CartoonRecommendObserver(CartoonDetailViewModel viewModel, boolean notifyViaBus, boolean isLoadMore) {
        this.viewModel = viewModel;
        this.notifyViaBus = notifyViaBus;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void success(ResponseCartoonRecommendData data) {
        if (null == data) {
            data = new ResponseCartoonRecommendData();
        }
        if (null == data.getList()) {
            data.setList(new ArrayList<>());
        }
        // Example: with notifyViaBus false, a null response becomes a postEvent call with an empty
        // list and isLoadMore.
        if (notifyViaBus) {
            RxBus.get().post("rx_tag_recommend_changed", new CartoonChangedEvent(data.getList(), isLoadMore));
        } else {
            viewModel.postEvent("get_comic_recommend", data.getList(), isLoadMore);
        }
    }

    @Override
    public void onFail(NetResponse2<ResponseCartoonRecommendData> netResponse) {
    }

    @Override
    public void onerror(Throwable t) {
    }
}
