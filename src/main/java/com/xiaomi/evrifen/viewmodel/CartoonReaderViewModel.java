/*
 * Drives the comic reader screen. Each public method starts one Rx request through ComicApiImpl
 * and runs it with RxUtils.subscribeIoToMainObserver. The result goes to a callback object that
 * receives this view model, and in most cases the shared disposables, so answers reach the
 * MutableLiveData fields the screen observes. loadReaderPages chains three chapter requests and
 * leaves prevChapterId and nextChapterId set from the middle one. Guess-like requests go through a
 * PublishSubject built in initViewModel, so initViewModel must run before requestGuessLike. The
 * purchase, unlock, auto-purchase, browsing-record and ad-free-time methods return without a
 * request when UserSession reports no logged-in user.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.rx.RxUtils;
import app.account.session.UserSession;
import app.upload.util.HmacUtils;
import app.upload.util.ToastUtils;
import app.evrifen.viewmodel.callback.AccountInfoCallback;
import app.evrifen.viewmodel.callback.AdFreeTimeCallback;
import app.evrifen.viewmodel.callback.AdFreeTimeObserver;
import app.evrifen.viewmodel.callback.AddCollectionSubscriber;
import app.evrifen.viewmodel.callback.AutoPurchaseObserver;
import app.evrifen.viewmodel.callback.BrowsingReportSubscriber;
import app.evrifen.viewmodel.callback.CancelCollectionObserver;
import app.evrifen.viewmodel.callback.CartoonCollectSubscriber;
import app.evrifen.viewmodel.callback.CartoonCommentListCallback;
import app.evrifen.viewmodel.callback.CartoonLikeCallback;
import app.evrifen.viewmodel.callback.CartoonRecommendCallback;
import app.evrifen.viewmodel.callback.CartoonUnlockCallback;
import app.evrifen.viewmodel.callback.ChapterListSubscriber;
import app.evrifen.viewmodel.callback.ChapterPurchaseObserver;
import app.evrifen.viewmodel.callback.GuessLikeFetcher;
import app.evrifen.viewmodel.callback.MultiCollectObserver;
import app.evrifen.viewmodel.callback.ReadInfoReportObserver;
import app.evrifen.viewmodel.callback.ReaderInfoCallback;
import app.evrifen.viewmodel.callback.ReaderInfosCallback;
import app.evrifen.viewmodel.callback.ReaderLoadCallback;
import app.evrifen.viewmodel.callback.ReportReadObserver;
import app.evrifen.viewmodel.callback.ShowVideoObserver;
import app.evrifen.viewmodel.callback.TrackingCallback;
import app.evrifen.viewmodel.callback.UnlockChapterObserver;

import data.sdk.util.Base64Util;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.AccountInfo;
import com.xiaomi.evrifen.bean.AdFreeTimeInfo;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.MultiBuyInfo;
import com.xiaomi.evrifen.bean.MultiBuyWrapperInfo;
import com.xiaomi.evrifen.bean.PurchaseInfo;
import com.xiaomi.evrifen.bean.ShowVideoData;
import com.xiaomi.evrifen.bean.net_request.RequestCancelCollectionData;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonAllComment;
import com.xiaomi.evrifen.bean.net_request.RequestCartoonDetailGuessLikeData;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CartoonReaderViewModel extends BaseViewModel {
    /**
     * Previous and next chapter ids, overwritten by loadReaderPages from the current chapter's
     * data and read by its second and third requests; a response without data leaves the old
     * values in place.
     */
    public String nextChapterId;
    public String prevChapterId;
    /**
     * Feeds guess-like requests into the stream built by initGuessLikeSubject; it stays null until
     * initViewModel runs.
     */
    public PublishSubject<RequestCartoonDetailGuessLikeData> subject;
    /**
     * Built once by the first requestGuessLike call and re-sent unchanged by every later call.
     */
    public RequestCartoonDetailGuessLikeData guessLikeData;
    public MutableLiveData<MultiBuyWrapperInfo> mMultiBuyInfo = new MutableLiveData();
    public MutableLiveData<NetResponse2<List<ChapterInfo>>> mChapterList = new MutableLiveData();
    public MutableLiveData<NetResponse2<ReaderInfo>> mNextChapterInfo = new MutableLiveData();
    public MutableLiveData<NetResponse2<ReaderInfo>> mPrevChapterInfo = new MutableLiveData();
    public MutableLiveData<NetResponse2<ReaderInfo>> mGuessLikeInfo = new MutableLiveData();
    public MutableLiveData<ReaderInfo[]> mChapterInfo = new MutableLiveData<>();
    public MutableLiveData<PurchaseInfo> mPurchaseInfo = new MutableLiveData();
    public MutableLiveData<AccountInfo> mAccountInfo = new MutableLiveData();
    public MutableLiveData<AdFreeTimeInfo> _mAdFreeTimeInfo = new MutableLiveData();
    public MutableLiveData<ResponseCartoonCommentList> mCommentList = new MutableLiveData<>();
    public MutableLiveData<List<CartoonInfo>> mRecommendList = new MutableLiveData<>();

    public MutableLiveData<ShowVideoData> mShowVideoData = new MutableLiveData<>();
    /** Comic id reported with collect events. */
    public String trackParam;

    /**
     * Without ad-free status the reader falls back to ads or payment: an empty info (0 ad-free
     * reads) is published.
     */
    public void setAdFreeState(boolean adFree) {
        if (!adFree) {
            _mAdFreeTimeInfo.setValue(new AdFreeTimeInfo());
        }
    }

    /**
     * 获取章节阅读数据
     * @param cartoonId
     * @param chapterId
     */
    public void loadChapterList(String cartoonId, String chapterId) {
        // Long.parseLong throws NumberFormatException here, before any request, when cartoonId is
        // null or not a decimal number; the single chapter response goes to ReaderInfoCallback.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getChapterPicture(Long.parseLong(cartoonId), chapterId), new ReaderInfoCallback(this,disposables));
    }

    /**
     * 获取全部评论
     */
    public void loadAllComments(String cartoonId,String chapterId) {
        // A null or empty cartoonId sends nothing. Otherwise the request asks for the first page
        // (0) of 10 comments with object type 0 and sort type 0, serialized to JSON by fastjson.
        if (TextUtils.isEmpty(cartoonId)) return;
        RequestCartoonAllComment cartoonAllComment = new RequestCartoonAllComment();
        cartoonAllComment.setObjId(cartoonId);
        cartoonAllComment.setSubObjId(chapterId);
        cartoonAllComment.setObjType(0);
        cartoonAllComment.setPage(0);
        cartoonAllComment.setCount(10);
        cartoonAllComment.setSortType(0);

        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getCartoonCommentList(JSON.toJSONString(cartoonAllComment)), new CartoonCommentListCallback(this,cartoonId,chapterId));
    }

    /**
     * The getters return the very LiveData objects held in the public fields, so observing either
     * form sees the same updates.
     */
    public MutableLiveData<AdFreeTimeInfo> getAdFreeTime() {
        return _mAdFreeTimeInfo;
    }

    public MutableLiveData<AccountInfo> getAccountInfo() {
        return mAccountInfo;
    }

    public MutableLiveData<MultiBuyWrapperInfo> getMultiBuy() {
        return mMultiBuyInfo;
    }

    public MutableLiveData<NetResponse2<List<ChapterInfo>>> getChapterList() {
        return mChapterList;
    }

    public MutableLiveData<NetResponse2<ReaderInfo>> getPrevReader() {
        return mPrevChapterInfo;
    }

    public MutableLiveData<NetResponse2<ReaderInfo>> getNextReader() {
        return mNextChapterInfo;
    }

    public MutableLiveData<NetResponse2<ReaderInfo>> getGuessLikeReader() {
        return mGuessLikeInfo;
    }

    public MutableLiveData<ReaderInfo[]> getReaderInfos() {
        return mChapterInfo;
    }

    public MutableLiveData<PurchaseInfo> getPurchaseInfo() {
        return mPurchaseInfo;
    }

    public MutableLiveData<ResponseCartoonCommentList> getCommentList() {
        return mCommentList;
    }

    public MutableLiveData<ShowVideoData> getVideoData() {
        return mShowVideoData;
    }

    public MutableLiveData<List<CartoonInfo>> getCartoonList(){
        return mRecommendList;
    }

    /**
     * 加载阅读正文
     * @param cartoonId
     * @param chapterId
     */
    public void loadReaderPages(String cartoonId,String chapterId) {
        startLoading2();
        // Inside the chain below, slot 1 receives the current chapter and slot 0 the previous one.
        // The array itself goes to ReaderInfosCallback together with the third response, and slot
        // 2 is not filled in this method.
        ReaderInfo[] readerInfos = new ReaderInfo[3];

        // The three requests run one after another, because each flatMap starts the next only when
        // the previous response arrives. Example: for chapter "12" whose data names prev "11" and
        // next "13", chapter 12 lands in slot 1 and chapter 11 in slot 0, and the response for
        // chapter 13 reaches the callback.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getChapterPicture(Long.parseLong(cartoonId), chapterId)
                .flatMap(new Function<NetResponse2<ReaderInfo>, ObservableSource<NetResponse2<ReaderInfo>>>() {
                    @Override
                    public ObservableSource<NetResponse2<ReaderInfo>> apply(NetResponse2<ReaderInfo> readerInfoNetResponse) throws Exception {
                        if (readerInfoNetResponse != null && readerInfoNetResponse.getData() != null) {
                            readerInfos[1] = readerInfoNetResponse.getData();
                            prevChapterId = readerInfoNetResponse.getData().getPrev();
                            nextChapterId = readerInfoNetResponse.getData().getNext();
                        }
                        // If the current chapter came back without data, this asks for whatever
                        // prevChapterId an earlier call left, which may still be null.
                        return ComicApiImpl.getInstance().getChapterPicture(Long.parseLong(cartoonId), prevChapterId);
                    }
                }).flatMap(new Function<NetResponse2<ReaderInfo>, ObservableSource<NetResponse2<ReaderInfo>>>() {
                    @Override
                    public ObservableSource<NetResponse2<ReaderInfo>> apply(NetResponse2<ReaderInfo> readerInfoNetResponse) throws Exception {
                        // A response with no data leaves slot 0 null instead of failing the chain.
                        if (readerInfoNetResponse != null && readerInfoNetResponse.getData() != null) {
                            readerInfos[0] = readerInfoNetResponse.getData();
                        }
                        return ComicApiImpl.getInstance().getChapterPicture(Long.parseLong(cartoonId), nextChapterId);
                    }
                }), new ReaderInfosCallback(this,disposables,readerInfos));
    }

    @Override
    public void initViewModel() {
        // The superclass setup runs first, and then the guess-like stream is built;
        // requestGuessLike depends on that stream.
        super.initViewModel();
        initGuessLikeSubject();
    }

    /**
     * 初始化猜你喜欢请求
     */
    public void initGuessLikeSubject() {
        // Replacing subject drops the reference to the old one; a subscription made on the old
        // subject stays attached to it but gets no new requests.
        subject = PublishSubject.create();
        // switchMap passes each request to GuessLikeFetcher and drops the result of any earlier
        // request still running, so only the newest answer reaches CartoonRecommendCallback. An
        // error ends this chain, and later onNext calls then produce no result.
        RxUtils.subscribeIoToMainObserver(subject.debounce(0, TimeUnit.MILLISECONDS)
                .switchMap(new GuessLikeFetcher(this)),new CartoonRecommendCallback(this,disposables));
    }

    /**
     * 加载免广告时间
     */
    public void loadAdFreeTime() {
        // When no user is logged in, no request is made and _mAdFreeTimeInfo keeps its previous
        // value.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getAdFreeTimes(), new AdFreeTimeObserver(this));
    }

    /**
     * 加载激励视频数据
     */
    public void loadShowVideoData() {
        // Runs whether or not a user is logged in; the reply goes to ShowVideoObserver.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getShowVideoData(), new ShowVideoObserver(this));
    }

    /**
     * 加载章节阅读数据
     * @param cartoonId
     * @param chapterId
     * @param type
     */
    public void loadChapter(long cartoonId, String chapterId,boolean type) {
        // cartoonId is already a long here, so no parsing can fail; the type flag is only passed
        // on to ReaderLoadCallback.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getChapterPicture(cartoonId, chapterId), new ReaderLoadCallback(this,disposables,type));
    }

    /**
     * 购买章节
     * @param cartoonId
     * @param chapterId
     */
    public void purchaseChapter(String cartoonId, String chapterId) {
        // Buys by delegating to loadFavorite with isPay 1, so it inherits that method's logged-in
        // check and ReportReadObserver.
        loadFavorite(cartoonId,chapterId,1);
    }

    /**
     * 多人购
     * @param cartoonId
     * @param chapterId
     */
    public void loadMultiBuyInfo(String cartoonId, String chapterId){
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        try{
        // Long.valueOf throws for a null or non-numeric cartoonId before the stream exists, and
        // the catch shows that message in a toast. Errors raised later inside the stream go to the
        // observer, not to this catch.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().buyChapter(Long.valueOf(cartoonId), chapterId)
                .flatMap(mMultiBuyInfoNetResponse -> {
                        MultiBuyInfo multiBuyInfo = null;
                        // Only the first multi-buy entry is used. With no response, no data or an
                        // empty list, null is passed on and watchAdAndBuy still runs.
                        if (mMultiBuyInfoNetResponse != null && mMultiBuyInfoNetResponse.getData() != null && !CommonUtils.isEmpty(mMultiBuyInfoNetResponse.getData().getMultiBuyInfo())) {
                            multiBuyInfo = mMultiBuyInfoNetResponse.getData().getMultiBuyInfo().get(0);
                        }
                        return ComicApiImpl.getInstance().watchAdAndBuy("", cartoonId,5, 1, multiBuyInfo);
                }),new ChapterPurchaseObserver(this,disposables,cartoonId,chapterId));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage()+"");
        }
    }

    /**
     * 加载多人购信息wrapper
     * @param cartoonId
     * @param chapterId
     */
    public void loadMultiBuyWrapper(String cartoonId, String chapterId){
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().buyChapter(Long.valueOf(cartoonId), chapterId)
                .flatMap(new Function<NetResponse<MultiBuyWrapperInfo>, Observable<NetResponse<AccountInfo>>>() {
                    @Override
                    public Observable<NetResponse<AccountInfo>> apply(NetResponse<MultiBuyWrapperInfo> mMultiBuyInfoNetResponse) {
                        // postValue may be called from any thread, which this function needs
                        // because it runs inside the stream. The account request starts right
                        // after, and its result goes to AccountInfoCallback together with both
                        // ids.
                        mMultiBuyInfo.postValue(mMultiBuyInfoNetResponse.getData());
                        return ComicApiImpl.getInstance().getAccountInfoByUuid();
                    }
                }),new AccountInfoCallback(this,disposables,cartoonId,chapterId));
    }

    /**
     * 取消收藏
     * @param data
     * @param cartoonId
     */
    public void cancelCollection(RequestCancelCollectionData data,String cartoonId) {
        trackParam = cartoonId;
        // The whole cancel request is serialized with fastjson, and the same object is also handed
        // to MultiCollectObserver along with the comic id.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().batchPushCollect(JSON.toJSONString(data)), new MultiCollectObserver(this,disposables,cartoonId,data));
    }

    /**
     * 开启自动购买
     * @param autoPurchase
     */
    public void loadAdFreeStatus(boolean autoPurchase) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        // Sends the requested auto-purchase flag; the observer also receives the flag.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().setAutoPurchase(autoPurchase), new AutoPurchaseObserver(this,disposables,autoPurchase));
    }

    /**
     * 猜你喜欢
     * @param cartoonId
     * @param counts
     */
    public void requestGuessLike(String cartoonId,int counts) {
        // The request is built only on the first call, and later calls re-send the same object, so
        // a different cartoonId or counts passed later is not applied. counts becomes the scene
        // type and the count is fixed at 3. subject must already exist (initViewModel), or onNext
        // throws NullPointerException.
        if (guessLikeData == null) {
            guessLikeData = new RequestCartoonDetailGuessLikeData();
            guessLikeData.setComicId(cartoonId);
            guessLikeData.setSceneType(counts);
            guessLikeData.setCount(3);
        }
        subject.onNext(guessLikeData);
    }

    /**
     * 加载章节列表
     * @param cartoonId
     */
    public void loadCartoonInfo(String cartoonId) {
        // Fetches the comic's chapter list through getSearchChapterList; ChapterListSubscriber
        // receives the response.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getSearchChapterList(cartoonId),new ChapterListSubscriber(this,disposables));
    }

    /**
     * 上报阅读记录
     */
    public void submitComment(long dataId, String dataName,int chapterNum,int articleId,int readProcess) {
        // Sends a browsing record (comic id and name, chapter number, article id and read
        // progress), not a comment. Nothing is sent when no user is logged in.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().pushComicsBrowsingRecord(dataId,dataName, chapterNum, articleId, readProcess), new BrowsingReportSubscriber(this,disposables));
    }

    /**
     * 上报点击数据
     * @param playId
     */
    public void loadLikeStatus(String playId) {
        // Builds the body as JSON: for example, playId "42" gives dataId "42" with type 3. No
        // login check is made here.
        JSONObject object = new JSONObject();
        object.put("dataId", playId);
        object.put("type", 3);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().reportPlayCount(object.toJSONString()), new TrackingCallback(this,disposables,playId));
    }

    /**
     * 收藏
     * @param likeStatus
     * @param isLiked
     */
    public void loadPageInfo(String likeStatus, int isLiked) {
        // Both collect methods call pushCollect with the id, a fixed 1 and the status;
        // loadPageWithTitle differs only in passing the title to its subscriber.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().pushCollect(likeStatus, 1, isLiked), new AddCollectionSubscriber(this,disposables,isLiked,likeStatus));
    }

    /**
     * 收藏（带标题）
     * @param promiseId
     * @param status
     */
    public void loadPageWithTitle(String promiseId, int status,String title) {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().pushCollect(promiseId, 1, status), new CartoonCollectSubscriber(this,disposables,promiseId,status,title));
    }

    /**
     * 取消多项收藏
     * @param params
     * @param cartoonId
     */
    public void removeCollection(RequestCancelCollectionData params,String cartoonId) {
        trackParam = cartoonId;
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().batchPushCollect(JSON.toJSONString(params)), new CancelCollectionObserver(this,disposables,params,cartoonId));
    }

    /**
     * 支付章节
     * @param cartoonId
     * @param chapterId
     * @param isPay
     */
    public void loadFavorite(String cartoonId, String chapterId,int isPay) {
        if(!UserSession.getInstance().isLoggedIn()){
            return;
        }
        // loadFavorite and payForReader both call payChapter; they differ in where the ids come
        // from and in which observer gets the answer.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().payChapter(cartoonId, chapterId, isPay), new ReportReadObserver(this,disposables));
    }

    /**
     * 阅读进度解锁章节id
     * @param readerInfo
     */
    public void payForReader(ReaderInfo readerInfo) {
        if(!UserSession.getInstance().isLoggedIn()){
            return;
        }
        // comicsId is converted to a string and the chapter's own is_pay value is sent, so
        // readerInfo must be non-null.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().payChapter(String.valueOf(readerInfo.getComicsId()), readerInfo.getChapterId(), readerInfo.getIs_pay()), new ReadInfoReportObserver(this,disposables,readerInfo));
    }

    /**
     * 解锁多章节id
     * @param cartoonId
     * @param payload
     * @param activityId
     * @param adSource
     * @param multiBuyInfo
     */
    public void buyMultiChapter(String cartoonId, String payload, int activityId,int adSource, MultiBuyInfo multiBuyInfo) {
        if(!UserSession.getInstance().isLoggedIn()){
            return;
        }
        // Only cartoonId, activityId, adSource and multiBuyInfo are passed to purchaseMultiBuy.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().purchaseMultiBuy(cartoonId, activityId, adSource, multiBuyInfo), new UnlockChapterObserver(this,disposables));
    }

    /**
     * 加载多人购价格
     * @param cartoonId
     * @param chapterId
     */
    public void loadMultiBuyPrice(String cartoonId, String chapterId) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        try {
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().buyChapter(Long.valueOf(cartoonId), chapterId)
                    .flatMap(mMultiBuyInfoNetResponse -> {
                            MultiBuyInfo multiBuyInfo = null;
                            // Uses the same first-entry rule as loadMultiBuyInfo, but the token
                            // request also carries chapterId and the fixed values 6 and 1, and
                            // CartoonUnlockCallback receives the answer.
                            if (mMultiBuyInfoNetResponse != null && mMultiBuyInfoNetResponse.getData() != null && !CommonUtils.isEmpty(mMultiBuyInfoNetResponse.getData().getMultiBuyInfo())) {
                                multiBuyInfo = mMultiBuyInfoNetResponse.getData().getMultiBuyInfo().get(0);
                            }
                            return ComicApiImpl.getInstance().getAwsSignedToken("", cartoonId, chapterId, 6, 1, multiBuyInfo);
                    }),new CartoonUnlockCallback(this,disposables));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage()+"");
        }
    }

    /**
     * 上报广告记录
     * @param cartoonId
     * @param chapterId
     * @param reward
     */
    public void addAdFreeTimes(String cartoonId, String chapterId,String reward) {
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }
        try {
            // The request id joins as text the current time in milliseconds, the literal method
            // name and a random number below 100. It is sent with the call, so each call carries a
            // new one.
            String inputStringSignSignPrefix = "" + System.currentTimeMillis() + "addAdFreeTimes" + Math.random() * 100;
            String key = UserSession.getInstance().getExtraKey();
            String uuid = "" + UserSession.getInstance().getUserId() + "";
            String inputStringSignSign = uuid + inputStringSignSignPrefix;
            // The user id is placed before the request id, and the result is signed with HMAC-SHA1
            // under the session's extra key; the hex digest is then Base64-encoded. A null key
            // throws inside the try, and then no request is sent.
            final String signatureSign = HmacUtils.hmacSha1Hex(inputStringSignSign.getBytes(), key.getBytes());
            String base64SignatureSign = Base64Util.encode(signatureSign.getBytes());

            JSONObject params = new JSONObject();
            // advertiseId carries the reward argument and payloadId the comic id.
            params.put("advertiseId", reward);
            params.put("payloadId", cartoonId);
            params.put("chapterId", chapterId);

            Logger.debug("addAdFreeTimes signatureEncode =" + base64SignatureSign + " ,reqId = " + inputStringSignSignPrefix);

            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addAdFreeTimes(params.toString(), base64SignatureSign, inputStringSignSignPrefix), new AdFreeTimeCallback(this,cartoonId,chapterId));
        } catch (Exception e) {

        }
    }

    /**
     * 评论点赞
     * @param dataId
     * @param like
     */
    public void likeComment(String dataId,boolean like) {
        RequestCommentLike requestLike = new RequestCommentLike();
        requestLike.setDataId(dataId);
        requestLike.setUuid(UserSession.getInstance().getUserId());
        // Like type 1 adds a like and 2 removes it; the user id comes from UserSession.
        requestLike.setLikeType(like?1:2);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestLike)),new CartoonLikeCallback(this,disposables));
    }
}
