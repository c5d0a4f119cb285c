/*
 * Drives a paged daily feed and two browsing-record lookups through RxJava. initViewModel builds a
 * PublishSubject of page numbers. Each page emitted passes a zero-delay debounce, then a switchMap
 * into DailyUpdateFetcher, then a flatMap into DailyResponseMapper, and the results reach
 * DailyBlocksCallback together with the shared disposables. The two history loaders run apart from
 * that chain, each pairing one source with its own subscriber. The static helpers read page and
 * rebuild the subscription from outside an instance.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.BrowsingRecordLoader2;
import app.evrifen.viewmodel.callback.BrowsingRecordSubscriber;
import app.evrifen.viewmodel.callback.DailyBlocksCallback;
import app.evrifen.viewmodel.callback.DailyResponseMapper;
import app.evrifen.viewmodel.callback.DailyUpdateFetcher;
import app.evrifen.viewmodel.callback.LocalHistorySubscriber;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class DailyViewModel extends BaseViewModel {
    public static final String localHistoryAction = "get_local_history";
    public static final String bdAction = "key_action_get_bd";
    public static final String browsingRecordAction = "key_action_get_browsing_record";

    public PublishSubject<Integer> requestSubject;
    public Integer page = 1;

    public static void triggerSubscribe(DailyViewModel viewModel) {
        viewModel.subscribeRequests();
    }

    public static Integer currentPage(DailyViewModel viewModel) {
        return viewModel.page;
    }

    public Integer getPage() {
        return page;
    }

    /**
     * Builds a fresh subject on each call, so an older subject no longer feeds this chain.
     * switchMap drops a fetch still running for an earlier page once a newer page arrives.
     */
    private void subscribeRequests() {
        requestSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                requestSubject.debounce(0, TimeUnit.MILLISECONDS)
                        .switchMap(new DailyUpdateFetcher(this))
                        .flatMap(new DailyResponseMapper(this)),
                new DailyBlocksCallback(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        subscribeRequests();
    }

    /**
     * Asks for page 1 again through the subject, which must already exist, so initViewModel or
     * triggerSubscribe has to run first.
     */
    public void resetPage() {
        page = 1;
        requestSubject.onNext(page);
    }

    /**
     * The comic id and list index go to BrowsingRecordSubscriber along with the result of the
     * browsing-record call.
     */
    public void loadHistoryPage(String comicId, int index) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getComicsBrowsingRecords(comicId),
                new BrowsingRecordSubscriber(this, disposables, comicId, index));
    }

    /**
     * Observable.create wraps BrowsingRecordLoader2, so its emitting code runs only once the
     * subscription is made; the comic id also goes to LocalHistorySubscriber.
     */
    public void loadBdHistory(long comicId) {
        RxUtils.subscribeIoToMainObserver(
                Observable.create(new BrowsingRecordLoader2(this, comicId)),
                new LocalHistorySubscriber(this, disposables, comicId));
    }
}
