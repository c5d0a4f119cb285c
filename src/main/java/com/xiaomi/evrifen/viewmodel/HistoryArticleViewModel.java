/*
 * Pages through the article viewing history by page number and deletes entries from it. page holds
 * the paging state: refresh sets it to 1, loadMore increments it and retry sends it again. Each of
 * them pushes the number into pageSubject, which passes a zero-delay debounce and a switchMap into
 * HistoryArticleFetcher before HistoryArticleSubscriber. updateHistory runs deleteArticleViews on
 * a separate subscription.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.HistoryArticleCallback;
import app.evrifen.viewmodel.callback.HistoryArticleFetcher;
import app.evrifen.viewmodel.callback.HistoryArticleSubscriber;
import app.api.ComicApiImpl;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class HistoryArticleViewModel extends BaseViewModel {
    public static final String refreshStartAction = "action_data_refresh_start";
    public static final String refreshSuccessAction = "action_data_refresh_success";
    public static final String refreshFailAction = "action_data_refresh_fail";
    public static final String loadmoreSuccessAction = "action_data_loadmore_success";
    public static final String loadmoreFailAction = "action_data_loadmore_fail";

    /**
     * A fixed per-instance page size of 10.
     */
    public final int pageSize = 10;
    public PublishSubject<Integer> pageSubject;
    public Integer page = 1;

    public MutableLiveData<Boolean> hasMoreLive = new MutableLiveData<>();

    private void subscribeRequests() {
        pageSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                pageSubject.debounce(0, TimeUnit.MILLISECONDS).switchMap(new HistoryArticleFetcher(this)),
                new HistoryArticleSubscriber(this, disposables));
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
     * The page moves before the request is sent, for example from 1 to 2. If that load fails,
     * retry sends 2 again.
     */
    public void loadMore() {
        page = page + 1;
        pageSubject.onNext(page);
    }

    /**
     * refreshStartAction is posted before the page goes back to 1.
     */
    public void refresh() {
        postEvent(refreshStartAction);
        page = 1;
        pageSubject.onNext(page);
    }

    public void retry() {
        pageSubject.onNext(page);
    }

    /**
     * The value and isEdit are passed to deleteArticleViews unchanged.
     */
    public void updateHistory(String value, boolean isEdit) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().deleteArticleViews(isEdit, value),
                new HistoryArticleCallback(this, disposables));
    }

    public static void triggerSubscribe(HistoryArticleViewModel viewModel) {
        viewModel.subscribeRequests();
    }

    public static Integer currentPage(HistoryArticleViewModel viewModel) {
        return viewModel.page;
    }
}
