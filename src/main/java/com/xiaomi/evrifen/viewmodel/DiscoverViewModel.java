/*
 * Loads the discover feed page by page, filtered by sex, and collects cartoons. All paging state
 * sits in the shared requestData. loadMore, reload and filterBySex change or replace it and then
 * push it into requestSubject, which passes a zero-delay debounce, a switchMap into
 * DiscoverDataFunction and a flatMap into DiscoverMapper2 before reaching DiscoverObserver.
 * applyTodayCache instead restores a cached page and posts refreshSuccessAction directly, with no
 * network request.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.CartoonCollectObserver2;
import app.evrifen.viewmodel.callback.DiscoverDataFunction;
import app.evrifen.viewmodel.callback.DiscoverMapper2;
import app.evrifen.viewmodel.callback.DiscoverObserver;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.communitycache.TodayListCache;
import com.xiaomi.evrifen.bean.net_request.RequestDiscoverData;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DiscoverViewModel extends BaseViewModel {
    /**
     * Sex codes written into the request: 1 for male, 2 for female, 3 for unknown.
     */
    public static final int sexUnknown = 3;
    public static final int sexMale = 1;
    public static final int sexFemale = 2;

    public RequestDiscoverData requestData;
    public PublishSubject<RequestDiscoverData> requestSubject;
    public int sex;

    public static final String loadmoreSuccessAction = "action_data_loadmore_success";
    public static final String loadmoreFailAction = "action_data_loadmore_fail";
    public static final String refreshSuccessAction = "action_data_refresh_success";
    public static final String refreshFailAction = "action_data_refresh_fail";

    public static RequestDiscoverData requestDataOf(DiscoverViewModel viewModel) {
        return viewModel.requestData;
    }

    public static void triggerSubscribe(DiscoverViewModel viewModel) {
        viewModel.subscribeRequests();
    }

    /**
     * Builds a new subject on each call. Because of switchMap, a newer request cancels one that is
     * still running.
     */
    private void subscribeRequests() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new DiscoverDataFunction(this))
                        .flatMap(new DiscoverMapper2(this)),
                new DiscoverObserver(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        subscribeRequests();
    }

    public RequestDiscoverData getRequestData() {
        return requestData;
    }

    /**
     * Increments the page of the current request in place. After a cache has restored page 3, the
     * next call asks for page 4.
     */
    public void loadMore() {
        if (requestData == null) {
            requestData = new RequestDiscoverData();
        }
        requestData.setPage(requestData.getPage() + 1);
        requestSubject.onNext(requestData);
    }

    /**
     * Sends the current request again without moving the page.
     */
    public void reload() {
        if (requestData == null) {
            requestData = new RequestDiscoverData();
        }
        requestSubject.onNext(requestData);
    }

    private void resetRequestData(int sex) {
        requestData = new RequestDiscoverData();
        requestData.setPage(1);
        requestData.setSex(sex);
    }

    /**
     * Throws the old request object away and starts again at page 1 with the new sex.
     */
    public void filterBySex(int sex) {
        resetRequestData(sex);
        requestSubject.onNext(requestData);
    }

    /**
     * The comics id goes out as a string with type passed through unchanged. The same type and
     * info are handed to CartoonCollectObserver2.
     */
    public void collectCartoon(CartoonInfo info, int type) {
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().pushCollect(info.getComicsId() + "", 1, type),
                new CartoonCollectObserver2(this, disposables, type, info));
    }

    /**
     * A null cache is ignored. A page below 1 becomes 1, so a cached page of 0 resumes at 1 and
     * the next loadMore asks for 2. The event carries the cached list and its hasMore flag.
     */
    public void applyTodayCache(TodayListCache cache, int sex) {
        if (cache == null) return;
        requestData = new RequestDiscoverData();
        requestData.setPage(cache.getPage() < 1 ? 1 : cache.getPage());
        requestData.setSex(sex);
        postEvent(refreshSuccessAction, cache.getList(), cache.isHasMore());
    }
}
