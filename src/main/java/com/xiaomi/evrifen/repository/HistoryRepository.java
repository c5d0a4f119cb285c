/*
 * Reads, adds and removes locally stored browsing history. The paged list is a switchMap over
 * mKey: each refreshData call sets a value, and the mapping builds a new LiveData of PagedList
 * from the DAO's history source with a fixed config. insert, deleteAll and delete each wrap one
 * DAO call in an Observable run through RxUtil.runIoOnUI. Each of them reports its outcome only to
 * the log and hands the caller's CompositeDisposable to its SimpleObserver.
 */
package com.xiaomi.evrifen.repository;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.base.rxjava.RxUtil;
import com.xiaomi.evrifen.base.rxjava.SimpleObserver;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.model.dao.BrowsingHistoryDao;
import com.xiaomi.evrifen.model.db.EvriFenDb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

public class HistoryRepository {
    private static final String TAG = HistoryRepository.class.getSimpleName();
    /**
     * Acts only as a trigger: the string is never read, so any value set here rebuilds the paged
     * list.
     */
    protected MutableLiveData<String> mKey = new MutableLiveData<>();
    private BrowsingHistoryDao mHistoryDao;

    /**
     * Stays empty until mKey first gets a value, because switchMap emits nothing before its source
     * does.
     */
    private LiveData<PagedList<BrowsingRecordList>> mPagedList;

    public HistoryRepository() {
        mHistoryDao = EvriFenDb.getInstance().browsingHistoryDao();
        // Pages hold 20 rows and the first load asks for 20. The next page is fetched when 5 items
        // from the end. Placeholders are off, so the list holds only loaded rows.
        PagedList.Config config = new PagedList.Config.Builder()
                .setPageSize(20)
                .setInitialLoadSizeHint(20)
                .setEnablePlaceholders(false)
                .setPrefetchDistance(5)
                .build();

        // The input string is ignored; each call builds a fresh LivePagedListBuilder, so the
        // switch drops the old list and observers get a new one that loads from the start.
        mPagedList = Transformations.switchMap(mKey, new Function<String, LiveData<PagedList<BrowsingRecordList>>>() {
            @Override
            public LiveData<PagedList<BrowsingRecordList>> apply(String input) {
                    // The key type is Integer, matching the data source factory from the DAO that
                    // LivePagedListBuilder takes.
                    LivePagedListBuilder<Integer, BrowsingRecordList> pagingBuilder = new LivePagedListBuilder<Integer, BrowsingRecordList>(
                            mHistoryDao.getAllHistorys(), config);
                    return pagingBuilder.build();
            }
        });

    }

    public LiveData<PagedList<BrowsingRecordList>> getPagedList() {
        return mPagedList;
    }

    public void refreshData() {
        // setValue must run on the main thread; setting the same string again still notifies, so
        // every call reloads.
        mKey.setValue("refresh");
    }

    public void insert(BrowsingRecordList history, CompositeDisposable rxDisposable) {
        RxUtil.runIoOnUI(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        // Runs inside the Observable, so an exception from the DAO goes to onerror
                        // rather than to the caller.
                        mHistoryDao.insert(history);
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }),
                new SimpleObserver<Boolean>(rxDisposable) {
                    @Override
                    public void onerror(Throwable e) {
                        // Failures are only printed; callers get no signal back.
                        e.printStackTrace();
                    }

                    @Override
                    public void onnext(Boolean o) {
                        Logger.debug(TAG, "insert :" + o);
                    }
                }
        );
    }

    public void deleteAll(CompositeDisposable rxDisposable) {
        RxUtil.runIoOnUI(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        // Emits true once and completes only after the DAO call returns.
                        mHistoryDao.deleteAll();
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }),
                new SimpleObserver<Boolean>(rxDisposable) {
                    @Override
                    public void onerror(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onnext(Boolean o) {
                        Logger.debug(TAG, "deleteAll :" + o);
                    }
                }
        );
    }

    public void delete(CompositeDisposable rxDisposable,final BrowsingRecordList... list) {
        RxUtil.runIoOnUI(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) {
                        // The varargs array goes to the DAO as is; calling with no records passes
                        // an empty array.
                        mHistoryDao.delete(list);
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }),
                new SimpleObserver<Boolean>(rxDisposable) {
                    @Override
                    public void onerror(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onnext(Boolean o) {
                        Logger.debug(TAG, "deletelist :" + o);
                    }
                }
        );
    }
}
