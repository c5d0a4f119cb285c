/*
 * Drives a paged goods list and a collect toggle. Every page request goes through requestSubject,
 * where switchMap with QualityGoodsFunction drops a request still in flight once a newer one is
 * emitted; the results go to QualityGoodsSubscriber. The subject is created only by initViewModel
 * or setupRequestPipelineOf, so load, refresh and reload must come after one of them. goodsRequest
 * is a single object that the paging methods change in place and re-emit.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.CollectCartoonSubscriber;
import app.evrifen.viewmodel.callback.QualityGoodsFunction;
import app.evrifen.viewmodel.callback.QualityGoodsSubscriber;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestQuailtyGoodsData;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * description: 优品的ViewModel
 * </p>
 */
public class QualityGoodsViewModel extends BaseViewModel {

    public static final String ACTION_DATA_REFRESH_START = "action_data_refresh_start";
    public static final String ACTION_DATA_REFRESH_SUCCESS = "action_data_refresh_success";
    public static final String ACTION_DATA_REFRESH_FAIL = "action_data_refresh_fail";
    public static final String ACTION_DATA_LOADMORE_SUCCESS = "action_data_loadmore_success";
    public static final String ACTION_DATA_LOADMORE_FAIL = "action_data_loadmore_fail";

    public static final String EVENT_COLLECT_FAIL = "event_collect_fail";

    public RequestQuailtyGoodsData goodsRequest;
    public PublishSubject<RequestQuailtyGoodsData> requestSubject;

    private void setupRequestPipeline() {
        requestSubject = PublishSubject.create();

        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS)
                        .switchMap(new QualityGoodsFunction(this)),
                new QualityGoodsSubscriber(this, disposables));

    }

    private void buildGoodsRequest() {
        // A refresh replaces the request object and restarts at page 1, so the next loadMoreGoods
        // asks for page 2.
        goodsRequest = new RequestQuailtyGoodsData();
        goodsRequest.setPage(1);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRequestPipeline();
    }

    public void loadMoreGoods() {
        if (goodsRequest == null) {
            goodsRequest = new RequestQuailtyGoodsData();
        }
        // Increments before sending, so from page 1 this requests page 2. A missing request starts
        // from whatever page a new RequestQuailtyGoodsData holds.
        goodsRequest.setPage(goodsRequest.getPage() + 1);
        requestSubject.onNext(goodsRequest);
    }

    public void refreshGoods() {
        postEvent(ACTION_DATA_REFRESH_START);
        buildGoodsRequest();
        requestSubject.onNext(goodsRequest);
    }

    public void reloadGoods() {
        if(goodsRequest == null){
            goodsRequest = new RequestQuailtyGoodsData();
        }
        // Resends the current page unchanged; for example, after a failed load of page 3 it asks
        // for page 3 again.
        requestSubject.onNext(goodsRequest);
    }

    public void toggleCollect(long comicId, int collectValue) {
        // collectValue 1 maps to operateType 2 and any other value maps to 1. Both operateType and
        // comicId are passed on to CollectCartoonSubscriber.
        int operateType = 1;
        if (collectValue == 1) {
            operateType = 2;
        }

        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().pushCollect(String.valueOf(comicId), 1,
                        operateType),
                new CollectCartoonSubscriber(this, disposables, operateType, comicId));
    }

    public static RequestQuailtyGoodsData getGoodsRequestOf(QualityGoodsViewModel qualityGoodsViewModel) {
        return qualityGoodsViewModel.goodsRequest;
    }

    public static void setupRequestPipelineOf(QualityGoodsViewModel qualityGoodsViewModel) {
        qualityGoodsViewModel.setupRequestPipeline();
    }
}
