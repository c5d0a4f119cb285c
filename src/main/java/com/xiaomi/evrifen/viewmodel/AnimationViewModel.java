/*
 * Pages through animation data. Each RequestAnimationData pushed into requestSubject goes through
 * AnimationDataFunction off the main thread, and AnimationDataObserver gets the result on the main
 * thread. initViewModel has to run first, because every load method emits into the subject.
 * reloadData starts over at page 1, loadNextPage advances the held request, and loadCurrentPage
 * sends it again as is.
 */
package com.xiaomi.evrifen.viewmodel;

import app.evrifen.viewmodel.callback.AnimationDataFunction;
import app.evrifen.viewmodel.callback.AnimationDataObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.bean.net_request.RequestAnimationData;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class AnimationViewModel extends BaseViewModel {

    public PublishSubject<RequestAnimationData> requestSubject;
    public static final String refreshLoadMoreSuccessAction = "action_data_loadmore_success";
    public static final String loadMoreFailAction = "action_data_loadmore_fail";
    public static final String refreshSuccessAction = "action_data_refresh_success";
    public static final String refreshFailAction = "action_data_refresh_fail";
    public MutableLiveData<WelfareData> welfareData = new MutableLiveData<>();

    public RequestAnimationData animationRequest;

    @Override
    public void initViewModel() {
        super.initViewModel();
        createRequestPipeline();
    }

    public MutableLiveData<WelfareData> getWelfareData() {
        return welfareData;
    }

    public void reloadData() {
        // A new object is made instead of resetting the old one, so the page restarts at 1 however
        // far paging went.
        resetRequest();
        requestSubject.onNext(animationRequest);
    }

    private void resetRequest() {
        animationRequest = new RequestAnimationData();
        animationRequest.setPage(1);
    }
    public void loadNextPage() {

        if(animationRequest == null) {
            animationRequest = new RequestAnimationData();
        }
        // Increments the shared request in place; after reloadData this asks for page 2.
        animationRequest.setPage(animationRequest.getPage() + 1);
        requestSubject.onNext(animationRequest);
    }

    private void createRequestPipeline() {
        requestSubject = PublishSubject.create();
        PublishSubject<RequestAnimationData> dbSearch = requestSubject;
        // switchMap drops the work for an older request once a newer one arrives, so only the
        // latest page's result reaches the observer.
        RxUtils.subscribeIoToMainObserver(
                dbSearch.debounce(0, TimeUnit.MILLISECONDS)
                        .switchMap(new AnimationDataFunction(this)),
                new AnimationDataObserver(this,disposables)
        );
    }

    public void loadCurrentPage() {
        if(animationRequest == null) {
            animationRequest = new RequestAnimationData();
        }
        requestSubject.onNext(animationRequest);
    }

    /**
     * Returns null until a load method or reloadData has created the request.
     */
    public static RequestAnimationData getAnimationRequest(AnimationViewModel model) {
        return model.animationRequest;
    }

    /**
     * Sets the request stream up again; an error ends the previous one.
     */
    public static void initPipeline(AnimationViewModel model) {
        model.createRequestPipeline();
    }
}
