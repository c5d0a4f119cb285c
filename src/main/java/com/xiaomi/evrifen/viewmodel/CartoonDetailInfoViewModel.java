/*
 * Backs the comic detail screen with a guess-you-like stream, comment likes and batch removal from
 * the collection. loadGuessLike pushes a request into requestSubject. The stream runs it through
 * GuessLikeFetcher off the main thread and sends results to CartoonRecommendObserver2 on it.
 * initViewModel must have built the stream first. Likes and collection removal are one-shot calls,
 * each with its own observer.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CartoonDetailCollectAllObserver;
import app.evrifen.viewmodel.callback.CartoonRecommendObserver2;
import app.evrifen.viewmodel.callback.CommentLikeObserver;
import app.evrifen.viewmodel.callback.GuessLikeFetcher;
import app.rx.RxUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonDetailGuessLikeData;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;

import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 漫画详情的viewmodel
 */
public class CartoonDetailInfoViewModel extends BaseViewModel {

    public MutableLiveData<CartoonInfo> cartoonInfo = new MutableLiveData<>();
    public PublishSubject<RequestCartoonDetailGuessLikeData> requestSubject;
    /**
     * Built on the first loadGuessLike and reused afterwards, so it keeps the comic id that was
     * current then.
     */
    public RequestCartoonDetailGuessLikeData guessLikeRequest;
    public static final String refreshSuccessAction = "action_data_refresh_success";

    @Override
    public void initViewModel() {
        super.initViewModel();
        createRequestPipeline();
    }

    /**
     * 创建猜你喜欢功能的事件管道
     */
    private void createRequestPipeline() {
        requestSubject = PublishSubject.create();
        // A zero-delay debounce still lets a newer request replace one not yet passed on, and
        // switchMap drops the fetch for an older request, so only the latest result is delivered.
        RxUtils.subscribeIoToMainObserver(requestSubject.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new GuessLikeFetcher(this)), new CartoonRecommendObserver2(this, disposables));
    }

    public MutableLiveData<CartoonInfo> getCartoonInfo() {
        return cartoonInfo;
    }

    public void loadGuessLike() {
        // Nothing is requested until cartoonInfo has a value.
        if (cartoonInfo.getValue() != null) {
            if (guessLikeRequest == null) {
                guessLikeRequest = new RequestCartoonDetailGuessLikeData();
                guessLikeRequest.setComicId(String.valueOf(cartoonInfo.getValue().getComicsId()));
                guessLikeRequest.setCount(3); //一次request3个
                guessLikeRequest.setSceneType(4);
            }
            requestSubject.onNext(guessLikeRequest);
        }
    }

    @Override
    public void onLifecycleCreate(LifecycleOwner owner) {
        super.onLifecycleCreate(owner);
    }

    /**
     * 评论点赞
     *
     * @param commentId 哪个评论
     * @param isLiked   是否点赞
     */
    public void likeComment(String commentId, boolean isLiked) {
        RequestCommentLike requestBean = new RequestCommentLike();
        requestBean.setDataId(commentId);
        requestBean.setUuid(UserSession.getInstance().getUserId());
        // Sends 1 when isLiked is true and 2 otherwise. The bean goes out as a fastjson string,
        // and the observer gets the id and flag to update that comment.
        requestBean.setLikeType(isLiked ? 1 : 2);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestBean)), new CommentLikeObserver(this, disposables, commentId, isLiked));
    }

    /**
     * 取消收藏
     */
    public void cancelCollection(List<CartoonInfo> list) {
        // A null or empty list sends nothing, and no observer is created.
        if (list == null || list.size() <= 0) {
            return;
        }
        RequestCancelCollectionData requestCancelCollectionData = new RequestCancelCollectionData();
        // A set, so duplicate comic ids go out once; for example, ids 5, 5, 7 are sent as {5, 7}.
        requestCancelCollectionData.dataIdList = new HashSet<Long>();
        for (int i = 0; i < list.size(); i++) {
            requestCancelCollectionData.dataIdList.add(list.get(i).getComicsId());
        }
        requestCancelCollectionData.actionType = 1;
        // CartoonDetailCollectAllObserver receives the same request object, so it holds the exact id set
        // that was sent.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().batchPushCollect(JSON.toJSONString(requestCancelCollectionData)), new CartoonDetailCollectAllObserver(this, disposables, requestCancelCollectionData));
    }

    /**
     * Sets the guess-you-like stream up again; an error ends the previous one.
     */
    public static void initPipeline(CartoonDetailInfoViewModel model) {
        model.createRequestPipeline();
    }
}
