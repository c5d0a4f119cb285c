/*
 * Loads a filtered, sorted list of cartoons 30 at a time. filters and sort are stored first;
 * resetRequest then builds requestData from them at page 1 and pushes it into requestSubject. That
 * subject passes a zero-delay debounce and a switchMap into FindCartoonListMapper, ending at
 * FindCartoonListObserver. changeKindsData, annotated as an RxBus subscriber on the main thread,
 * takes new filters and restarts the list.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.FindCartoonListMapper;
import app.evrifen.viewmodel.callback.FindCartoonListObserver;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.net_request.RequestFindCartoonData;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FindCartoonListViewModel extends BaseViewModel {
    /**
     * Page size written only by resetRequest.
     */
    public static final int pageSize = 30;
    public static final String refreshSuccessAction = "action_refresh_success";
    public static final String refreshFailAction = "action_refresh_fail";
    public static final String loadmoreSuccessAction = "action_loadmore_success";
    public static final String loadmoreFailAction = "action_loadmore_fail";

    public Map<String, String> filters;
    public RequestFindCartoonData requestData;
    public int sort;
    public PublishSubject<RequestFindCartoonData> requestSubject;

    /**
     * A null map is ignored. Otherwise "start_loading" is posted, the new filters replace the old
     * ones, and the list restarts at page 1 with the current sort.
     */
    @Subscribe(tags = {@Tag("rx_tag_findcartoon_changekind")}, thread = EventThread.MAIN_THREAD)
    public void changeKindsData(HashMap<String, String> filter){
        if(filter!=null){
            postEvent("start_loading");
            filters = filter;
            resetRequest();
        }
    }

    private void subscribeRequests() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new FindCartoonListMapper(this)),
                new FindCartoonListObserver(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        subscribeRequests();
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setFilters(Map<String, String> filters) {
        this.filters = filters;
    }

    /**
     * Does nothing until resetRequest has created a request. Otherwise it advances the page, for
     * example from 1 to 2, and sends the request.
     */
    public void loadMore(){
        if(requestData!=null){
            requestData.setPage(requestData.getPage()+1);
            requestSubject.onNext(requestData);
        }
    }

    /**
     * Reads sort and filters at call time, so setSort and setFilters must run before this call to
     * take effect.
     */
    public void resetRequest() {
        requestData = new RequestFindCartoonData();
        requestData.setPage(1);
        requestData.setSort(sort);
        requestData.setPageSize(pageSize);
        requestData.setDatas(filters);
        requestSubject.onNext(requestData);
    }

    /**
     * Sends the current request again as is, or a new bare request if none exists yet.
     */
    public void retryRequest() {
        if(requestData==null){
            requestData = new RequestFindCartoonData();
        }
        requestSubject.onNext(requestData);
    }

    /**
     * Only builds the request subscription; nothing is fetched until a request is pushed into the
     * subject.
     */
    public static void requestFirstPage(FindCartoonListViewModel viewModel){
        viewModel.subscribeRequests();
    }

    public static RequestFindCartoonData requestDataOf(FindCartoonListViewModel viewModel) {
        return viewModel.requestData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
