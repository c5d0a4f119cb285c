/*
 * Shows comic reading history and uploads browsing records. historyPager pages records through a
 * HistoryComicDataSource built with this view model, and loadHistory sets its filter. recordStore
 * is a separate BrowsingRecordRepository with its own paged list, refresh and deletion.
 * uploadRecords chains BrowsingHistoryLoader into HistoryComicSyncFunction and reports to
 * HistoryUploadObserver. updateRecordStatus asks the API to remove records.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.BrowsingHistoryLoader;
import app.evrifen.viewmodel.callback.HistoryComicSyncFunction;
import app.evrifen.viewmodel.callback.HistoryRefreshObserver;
import app.evrifen.viewmodel.callback.HistoryUploadObserver;
import app.history.BrowsingRecordObserver;
import app.history.BrowsingRecordRepository;
import app.history.paging.HistoryComicDataSource;
import app.api.ComicApiImpl;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;

import io.reactivex.Observable;

public class HistoryComicViewModel extends BaseViewModel {
    public static final String uploadSuccessAction = "action_data_upload_success";

    public MutableLiveData<Boolean> uploadResultLive = new MutableLiveData<>();
    /**
     * The data source gets this view model, so it can reach the view model's own methods.
     */
    public BrowsingRecordObserver historyPager = new BrowsingRecordObserver(new HistoryComicDataSource(this));
    public BrowsingRecordRepository recordStore = new BrowsingRecordRepository();

    public LiveData<PagedList<BrowsingRecordList>> getRecordPagedList() {
        return historyPager.getPagedList();
    }

    /**
     * This paged list comes from recordStore and is separate from the one returned by
     * getRecordPagedList.
     */
    public LiveData<PagedList<BrowsingRecordList>> getRecordList() {
        return recordStore.getPagedRecords();
    }

    public MutableLiveData<Boolean> getUploadResultLive() {
        return uploadResultLive;
    }

    public void refreshRecords() {
        recordStore.refresh();
    }

    /**
     * Observable.create defers the loader until subscription, and flatMap sends each list it emits
     * through HistoryComicSyncFunction.
     */
    public void uploadRecords() {
        RxUtils.subscribeIoToMainObserver(
                Observable.create(new BrowsingHistoryLoader(this))
                        .flatMap(new HistoryComicSyncFunction(this)),
                new HistoryUploadObserver(this, disposables));
    }

    public void loadHistory(RequestHistoryData filter) {
        historyPager.setParam(filter);
    }

    /**
     * isEdit is sent to the API as 1 when true and 0 when false.
     */
    public void updateRecordStatus(String value, boolean isEdit) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().removeComicsBrowsingRecords(value, isEdit ? 1 : 0),
                new HistoryRefreshObserver(this, disposables));
    }

    /**
     * When isEdit is true, every record is deleted and the list is ignored; otherwise only the
     * records given are deleted.
     */
    public void deleteRecords(boolean isEdit, BrowsingRecordList... list) {
        if (isEdit) {
            recordStore.deleteAll(disposables);
        } else {
            recordStore.deleteList(disposables, list);
        }
    }

    /**
     * Deletes one record through the non-edit path.
     */
    public void deleteRecord(BrowsingRecordList record) {
        deleteRecords(false, record);
    }

    public static BrowsingRecordRepository recordStoreOf(HistoryComicViewModel viewModel) {
        return viewModel.recordStore;
    }

    /**
     * Called when the local record list has been (re)loaded: ends the loading state, or starts it
     * again while a load is still under way.
     */
    public void loadRecords(boolean loaded) {
        if (loaded) {
            stopLoading2(true);
        } else {
            startLoading2();
        }
    }
}
