/*
 * Owns access to the local browsing-history table. Reads go through a paged LiveData that is
 * rebuilt on each refresh. Writes run as Rx Observables handed to RxUtils, with one observer per
 * operation that logs the outcome. The DAO comes from the EvriFenDb singleton and is shared with
 * the subscriber classes through getDao.
 */
package app.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;

import app.rx.RxUtils;
import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;

import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.model.db.EvriFenDb;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public class BrowsingRecordRepository {
    public LiveData<PagedList<BrowsingRecordList>> pagedRecords;
    public BrowsingHistoryDao dao;
    /**
     * Starts with no value, so pagedRecords emits nothing until refresh() is first called.
     */
    public MutableLiveData<String> refreshTrigger = new MutableLiveData<>();

    public static final String TAG = "i";


    public BrowsingRecordRepository() {
        dao = EvriFenDb.getInstance().browsingHistoryDao();
        // Pages of 15 rows with placeholders off, so the list grows only as loaded pages arrive.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setInitialLoadSizeHint(15)
                .setEnablePlaceholders(false).build();
        // switchMap drops the previous paged list and maps through the mapper each time
        // refreshTrigger gets a value.
        pagedRecords = Transformations.switchMap(refreshTrigger, new BrowsingRecordPagedListMapper(this,config));
    }

    public LiveData<PagedList<BrowsingRecordList>> getPagedRecords() {
        return pagedRecords;
    }

    public void refresh(){
        // setValue must run on the main thread. It dispatches even when the same string is set
        // again, so every call rebuilds the paged list.
        refreshTrigger.setValue("refresh");
    }

    public static BrowsingHistoryDao getDao(BrowsingRecordRepository repository) {
        return repository.dao;
    }

    public static String getTag() {
        return TAG;
    }

    public void insert(BrowsingRecordList record, CompositeDisposable disposables) {
        RxUtils.subscribeIoToMainObserver(Observable.create(new InsertRecordSubscriber(this, record)),
                new InsertRecordObserver(this));
    }

    public void deleteAll(CompositeDisposable disposables) {
        RxUtils.subscribeIoToMainObserver(Observable.create(new DeleteAllSubscriber(this)),
                new DeleteAllObserver(this,disposables));
    }

    public void deleteList(CompositeDisposable disposables, BrowsingRecordList... records) {
        RxUtils.subscribeIoToMainObserver(Observable.create(new DeleteListSubscriber(this,records)),
                new DeleteListObserver(this,disposables));
    }
}
