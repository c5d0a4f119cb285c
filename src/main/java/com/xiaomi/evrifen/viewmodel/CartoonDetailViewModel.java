/*
 * Holds the shown comic and its id for a detail screen and starts the work behind it. That work
 * covers fetching the comic by id, toggling and batch-removing collection, reading and saving
 * local browsing records, and fetching related lists. Each call hands its work to RxUtils with a
 * dedicated observer that is given this model. updateCollectState applies a confirmed collect
 * change, and it changes cartoonInfo in place only when it still holds the same comic.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.BrowsingRecordInsertObserver;
import app.evrifen.viewmodel.callback.BrowsingRecordLocalObserver;
import app.evrifen.viewmodel.callback.BrowsingRecordLoader;
import app.evrifen.viewmodel.callback.BrowsingRecordSaver;
import app.evrifen.viewmodel.callback.CartoonCollectCallback2;
import app.evrifen.viewmodel.callback.CartoonMultiCollectCallback;
import app.evrifen.viewmodel.callback.CartoonRecommendObserver;
import app.evrifen.viewmodel.callback.ComicInfoObserver;
import app.rx.RxUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.BrowsingRecordInfo;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.rxevent.BrowsingRecordEvent;

import java.util.HashSet;
import java.util.List;

public class CartoonDetailViewModel extends BaseViewModel {
    /**
     * Event keys for the screen; this class itself posts none of them.
     */
    public static final String updateInfoFailEvent = "event_updatecartooninfo_fail";
    public static final String collectFailEvent = "event_collect_fail";
    public static final String localHistoryEvent = "get_local_history";
    public static final String comicRecommendEvent = "get_comic_recommend";
    public MutableLiveData<CartoonInfo> cartoonInfo = new MutableLiveData<>();
    public MutableLiveData<Long> comicId = new MutableLiveData<>();

    public CartoonDetailViewModel() {

    }

    public MutableLiveData<CartoonInfo> getCartoonInfo() {
        return cartoonInfo;
    }

    public MutableLiveData<Long> getComicId() {
        return comicId;
    }

    /**
     * 更新收藏状态
     */
    public void toggleCollect() {
        // Flips the status so that 1 becomes 2 and any other value becomes 1; for example, 2 or 0
        // both give 1. cartoonInfo must have a value, or this throws.
        int collectStatus = cartoonInfo.getValue().getCollectStatus() == 1 ? 2 : 1;
        // The new status is passed to the callback, so it knows which state was requested.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().pushCollect(String.valueOf(cartoonInfo.getValue().getComicsId()), 1, collectStatus), new CartoonCollectCallback2(this, disposables, collectStatus));
    }


    /**
     * 按comicId请求漫画信息
     */
    public void loadBrowsingHistory() {
        // If comicId has no value, the id sent is the text "null".
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getComic(String.valueOf(comicId.getValue())), new ComicInfoObserver(this,disposables));
    }

    /**
     * 读取本地浏览记录
     */
    public void loadRecommend() {
        // Observable.create wraps the loader so the local read runs off the main thread, with its
        // result delivered on it.
        RxUtils.subscribeIoToMainObserver(io.reactivex.Observable.create(new BrowsingRecordLoader(this)), new BrowsingRecordLocalObserver(this, disposables));
    }

    /**
     * 取消收藏
     */
    public void cancelCollection(List<CartoonInfo> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        RequestCancelCollectionData requestCancelCollectionData = new RequestCancelCollectionData();
        requestCancelCollectionData.dataIdList = new HashSet<Long>();
        // Collected into a set, so duplicate comic ids are sent once. A null or empty list has
        // already returned before any request.
        for (int i = 0; i < list.size(); i++) {
            requestCancelCollectionData.dataIdList.add(list.get(i).getComicsId());
        }
        requestCancelCollectionData.actionType = 1;
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().batchPushCollect(JSON.toJSONString(requestCancelCollectionData)), new CartoonMultiCollectCallback(this, disposables, requestCancelCollectionData));
    }

    /**
     * 浏览记录下沉方法
     */
    public void recordBrowsing(BrowsingRecordEvent record) {
        // The entry takes its cover, name and chapter count from the shown comic but its id from
        // the event, so cartoonInfo must have a value here.
        BrowsingRecordList recordList = new BrowsingRecordList();
        recordList.setCoverY(cartoonInfo.getValue().getCover_y());
        recordList.setComicsId(record.getComicId());
        recordList.setName(cartoonInfo.getValue().getName());
        recordList.setChapterCount(cartoonInfo.getValue().getChapterCount());
        // The current time marks when this comic was last read.
        recordList.setUpdateTime(System.currentTimeMillis());
        BrowsingRecordInfo recordInfo = new BrowsingRecordInfo();
        recordInfo.setChapterId(record.getChapterId());
        recordInfo.setPicNum(record.getPicNum());
        recordInfo.setChapterNum(record.getChapterNum());
        recordInfo.setComicsId(record.getComicId());
        recordInfo.setChapterName(record.getName());
        recordInfo.setChapterTitle(record.getTitle());
        recordList.setBrowsingRecord(recordInfo);
        // Saving runs through BrowsingRecordSaver off the main thread, and the insert result goes
        // to BrowsingRecordInsertObserver.
        RxUtils.subscribeIoToMainObserver(io.reactivex.Observable.create(new BrowsingRecordSaver(this, recordList)), new BrowsingRecordInsertObserver(this, disposables));
    }

    /**
     * 漫画详情内部更多到推荐内容
     */
    public void fetchList(String comicId, boolean isRecommend, boolean isPlayNext) {

        // The first argument is 0 when isRecommend is true and 3 otherwise. The observer gets both
        // flags to tell which list the reply fills.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getRecommendCartoons(isRecommend ? 0 : 3, comicId, 3),new CartoonRecommendObserver(this,isPlayNext,isRecommend));
    }

    /**
     * Applies a confirmed collect change to the shown comic (status 1 collected, 2 not) and tells
     * the screen. notifyInfo also re-publishes cartoonInfo to its observers.
     */
    public void updateCollectState(String comicId, boolean isCollected, boolean notifyInfo) {
        CartoonInfo info = cartoonInfo.getValue();
        // Ignores changes for another comic by comparing the string form of the shown id; "42"
        // matches comicsId 42, but "042" does not.
        if (info == null || !String.valueOf(info.getComicsId()).equals(comicId)) {
            return;
        }
        info.setCollectStatus(isCollected ? 1 : 2);
        if (notifyInfo) {
            // setValue must be called on the main thread. Setting the same object again still
            // notifies observers.
            cartoonInfo.setValue(info);
        }
        // Runs whether or not cartoonInfo was published again.
        onCollectChanged(isCollected);
    }
}
