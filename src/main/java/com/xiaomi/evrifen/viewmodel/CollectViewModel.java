/*
 * Manages the collection screen: a collection list and a guess-you-like row, plus direct batch
 * requests that remove collected comics. The list and the row each run through a PublishSubject
 * that switchMaps requests to a mapper and delivers results to an observer. The request objects
 * collectionData and mDetailData are kept and mutated between calls, so paging, reload and order
 * changes all re-send shared state. initViewModel must run before any method that calls onNext.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.CancelCollectObserver;
import app.evrifen.viewmodel.callback.CollectMultiObserver;
import app.evrifen.viewmodel.callback.CollectionFunction;
import app.evrifen.viewmodel.callback.CollectionSubscriber;
import app.evrifen.viewmodel.callback.RecommendMapper;
import app.evrifen.viewmodel.callback.RecommendObserver;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonDetailGuessLikeData;
import com.xiaomi.evrifen.bean.net_request.RequestCollectionData;

import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class CollectViewModel extends BaseViewModel {
    // 加载成功 - 推荐
    public static final String RECOMMEND_SUCCESS_ACTION = "key_action_get_recommend_success";

    public PublishSubject<RequestCartoonDetailGuessLikeData> subject;
    public RequestCartoonDetailGuessLikeData mDetailData;
    /**
     * Current sort order chosen on screen. Paging and refresh read it, but changeOrder does not
     * write it.
     */
    public MutableLiveData<Integer> mOrderBy = new MutableLiveData();
    public PublishSubject<RequestCollectionData> processor;
    /**
     * The request re-sent by every list call; paging changes it in place.
     */
    public RequestCollectionData collectionData;

    private void initGuessLikeSubject() {
        subject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(subject.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new RecommendMapper(this)),new RecommendObserver(this,disposables));
    }

    private void initCollectionSubject() {
        processor = PublishSubject.create();
        // switchMap drops any list request still in flight when a newer one arrives, so only the
        // latest page or order reaches CollectionSubscriber.
        RxUtils.subscribeIoToMainObserver(processor.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new CollectionFunction(this)),new CollectionSubscriber(this,disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        initGuessLikeSubject();
        initCollectionSubject();
    }

    public MutableLiveData<Integer> getOrderBy() {
        return mOrderBy;
    }

    /**
     * 下一页
     */
    public void loadNextPage() {
        if (collectionData == null) {
            collectionData = new RequestCollectionData();
        }
        // The page moves up before sending, so page 2 becomes 3. If mOrderBy holds a value it
        // overwrites the order: after changeOrder(2) with mOrderBy at 1, the next page is
        // requested with order 1.
        collectionData.setPage(collectionData.getPage() + 1);
        if (mOrderBy.getValue() != null) {
            collectionData.setOrderBy(mOrderBy.getValue());
        }
        processor.onNext(collectionData);
    }

    /**
     * 重新加载收藏
     */
    public void reloadCollection() {
        if (collectionData == null) {
            collectionData = new RequestCollectionData();
        }
        // Re-sends the current request without changing its page or order.
        processor.onNext(collectionData);
    }

    /**
     * Starts the list again from page 1 with the current order.
     */
    public void refresh() {
        createRequestWithOrder(mOrderBy.getValue() == null ? 0 : mOrderBy.getValue());
        processor.onNext(collectionData);
    }

    /**
     * A fresh object drops the page reached so far, so the next request starts from the request
     * class's default page.
     */
    private void createRequestWithOrder(int status) {
        collectionData = new RequestCollectionData();
        collectionData.setOrderBy(status);
    }

    /**
     * 选择排列方式
     * @param orderBy
     */
    public void changeOrder(int orderBy) {
        createRequestWithOrder(orderBy);
        processor.onNext(collectionData);
    }

    /**
     * 取消收藏
     * @param idList
     * @param isAll
     */
    public void cancelSelected(Set<Long> idList,boolean isAll) {
        // Sends actionType 2 with the chosen ids and the isAll flag; CancelCollectObserver
        // receives the same request object.
        RequestCancelCollectionData requestCancelCollectionData = new RequestCancelCollectionData();
        requestCancelCollectionData.dataIdList = idList;
        requestCancelCollectionData.isAll = isAll;
        requestCancelCollectionData.actionType = 2;
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().batchPushCollect(JSON.toJSONString(requestCancelCollectionData)), new CancelCollectObserver(this,disposables,requestCancelCollectionData));
    }

    /**
     * 取消收藏
     * @param carToonInfoList
     */
    public void cancelCartoons(List<CartoonInfo> carToonInfoList) {
        // A null or empty list sends nothing. Ids go into a HashSet, so a comic listed twice is
        // sent once, and actionType here is 1.
        if (carToonInfoList != null && carToonInfoList.size() > 0) {
            RequestCancelCollectionData requestCancelCollectionData = new RequestCancelCollectionData();
            requestCancelCollectionData.dataIdList = new HashSet<>();
            for (int i=0;i<carToonInfoList.size();i++) {
                requestCancelCollectionData.dataIdList.add(carToonInfoList.get(i).getComicsId());
            }
            requestCancelCollectionData.actionType = 1;
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().batchPushCollect(JSON.toJSONString(requestCancelCollectionData)), new CollectMultiObserver(this,disposables,requestCancelCollectionData));
        }
    }

    /**
     * With no collection to show (signed out, or an empty list), asks for the guess-you-like
     * comics of the recommend row (six).
     */
    public void release() {
        if (mDetailData == null) {
            mDetailData = new RequestCartoonDetailGuessLikeData();
            mDetailData.setCount(6);
        }
        subject.onNext(mDetailData);
    }

    /**
     * Returns the shared request object itself, so changes made through it affect the next send.
     */
    public static RequestCollectionData peekCollectionRequest(CollectViewModel model) {
        return model.collectionData;
    }

    /**
     * Sets the guess-you-like stream up again; an error ends the previous one.
     */
    public static void initGuessLikeOf(CollectViewModel model) {
        model.initGuessLikeSubject();
    }

    /**
     * Sets the collection list stream up again; an error ends the previous one.
     */
    public static void initCollectionOf(CollectViewModel model) {
        model.initCollectionSubject();
    }
}
