/*
 * Pages through the animation viewing history and deletes entries from it. requestData is the
 * single paging request. refresh, loadMore and retry reset or change it and then push it into
 * requestSubject, which passes a zero-delay debounce and a switchMap into HistoryAnimationFetcher
 * before HistoryAnimationSubscriber. hasMoreLive is exposed for a view to observe. updateHistory
 * calls deleteVideoViews on its own subscription.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.HistoryAnimationFetcher;
import app.evrifen.viewmodel.callback.HistoryAnimationSubscriber;
import app.evrifen.viewmodel.callback.HistoryAnimationUpdateObserver;
import app.api.ComicApiImpl;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestAnimHistoryData;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class HistoryAnimationViewModel extends BaseViewModel {
    public static final String loadmoreSuccessAction = "action_data_loadmore_success";
    public static final String loadmoreFailAction = "action_data_loadmore_fail";
    public static final String refreshSuccessAction = "action_data_refresh_success";
    public static final String refreshFailAction = "action_data_refresh_fail";

    public PublishSubject<RequestAnimHistoryData> requestSubject;
    public RequestAnimHistoryData requestData;
    /**
     * Never assigned in this class; a view reads it through getHasMoreLive.
     */
    public MutableLiveData<Boolean> hasMoreLive = new MutableLiveData<>();

    /**
     * Replaces the subject on each call. switchMap drops a request that is still running once a
     * newer one arrives.
     */
    private void subscribeRequests() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new HistoryAnimationFetcher(this)),
                new HistoryAnimationSubscriber(this, disposables));
    }

    private void resetRequestData() {
        requestData = new RequestAnimHistoryData();
        requestData.setPage(1);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        subscribeRequests();
    }

    public MutableLiveData<Boolean> getHasMoreLive() {
        return hasMoreLive;
    }

    /**
     * Advances the page on the shared object, for example from 2 to 3, creating a bare request
     * first if none exists.
     */
    public void loadMore() {
        if (requestData == null) {
            requestData = new RequestAnimHistoryData();
        }
        requestData.setPage(requestData.getPage() + 1);
        requestSubject.onNext(requestData);
    }

    /**
     * Builds a new page-1 request instead of editing the old object.
     */
    public void refresh() {
        resetRequestData();
        requestSubject.onNext(requestData);
    }

    /**
     * Sends the same request again, so the page does not move.
     */
    public void retry() {
        if (requestData == null) {
            requestData = new RequestAnimHistoryData();
        }
        requestSubject.onNext(requestData);
    }

    /**
     * The value and isEdit are passed to deleteVideoViews unchanged.
     */
    public void updateHistory(String value, boolean isEdit) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().deleteVideoViews(isEdit, value),
                new HistoryAnimationUpdateObserver(this, disposables));
    }

    public static void triggerSubscribe(HistoryAnimationViewModel viewModel) {
        viewModel.subscribeRequests();
    }

    public static RequestAnimHistoryData requestDataOf(HistoryAnimationViewModel viewModel) {
        return viewModel.requestData;
    }
}
