/*
 * Pages through a list for one target id and sends collect and uncollect requests. Paging state
 * lives in requestData, a single RequestDiscoverMoreData that refresh, loadMore and reloadCurrent
 * replace or change and then push into requestSubject. The subject passes a zero-delay debounce
 * and a switchMap into DiscoverMoreFunction, and DiscoverMoreSubscriber handles the outcome.
 * targetId should be set before refresh, because resetRequestData is the only place that copies it
 * into the request.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.DiscoverCollectSubscriber;
import app.evrifen.viewmodel.callback.DiscoverMoreFunction;
import app.evrifen.viewmodel.callback.DiscoverMoreSubscriber;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestDiscoverMoreData;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DiscoverMoreViewModel extends BaseViewModel {
    public static final String refreshStartAction = "action_data_refresh_start";
    public static final String refreshSuccessAction = "action_data_refresh_success";
    public static final String refreshFailAction = "action_data_refresh_fail";
    public static final String loadmoreSuccessAction = "action_data_loadmore_success";
    public static final String loadmoreFailAction = "action_data_loadmore_fail";
    public static final String collectFailAction = "event_collect_fail";

    public PublishSubject<RequestDiscoverMoreData> requestSubject;
    public RequestDiscoverMoreData requestData;

    public String targetId;

    public static RequestDiscoverMoreData requestDataOf(DiscoverMoreViewModel viewModel) {
        return viewModel.requestData;
    }

    public static void triggerSubscribe(DiscoverMoreViewModel viewModel) {
        viewModel.subscribeRequests();
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Each call replaces the subject. switchMap cancels the previous request when another one is
     * pushed.
     */
    private void subscribeRequests() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new DiscoverMoreFunction(this)),
                new DiscoverMoreSubscriber(this, disposables));
    }

    /**
     * This is the one path that copies targetId into the request, and it also sets the page back
     * to 1.
     */
    private void resetRequestData() {
        requestData = new RequestDiscoverMoreData();
        requestData.setId(targetId);
        requestData.setPage(1);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        subscribeRequests();
    }

    /**
     * Advances the page on the shared object before sending it, so page 1 becomes 2. If no request
     * exists yet, a bare one is created without targetId, and its page starts from the default of
     * RequestDiscoverMoreData.
     */
    public void loadMore() {
        if (requestData == null) {
            requestData = new RequestDiscoverMoreData();
        }
        requestData.setPage(requestData.getPage() + 1);
        requestSubject.onNext(requestData);
    }

    /**
     * refreshStartAction is posted before the page-1 request is built and sent.
     */
    public void refresh() {
        postEvent(refreshStartAction);
        resetRequestData();
        requestSubject.onNext(requestData);
    }

    /**
     * Sends the current request again unchanged and leaves the page where it is, for example to
     * repeat a page that failed.
     */
    public void reloadCurrent() {
        if (requestData == null) {
            requestData = new RequestDiscoverMoreData();
        }
        requestSubject.onNext(requestData);
    }

    /**
     * The flag sets the request type: true sends 1 and false sends 2. The id goes out as a decimal
     * string, and the subscriber receives the id, the type and the flag.
     */
    public void updateCollect(long comicsId, boolean shouldCollect) {
        int type = shouldCollect ? 1 : 2;
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().pushCollect(comicsId + "", 1, type),
                new DiscoverCollectSubscriber(this, disposables, comicsId, type, shouldCollect));
    }
}
