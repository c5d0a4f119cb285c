/*
 * Gives the app one shared NetWorkModel and fulfils EvriFenApi by delegating to NetWorkManager.
 * The request object is fetched from NetWorkManager again on every call rather than kept in a
 * field, so each call uses whatever instance NetWorkManager returns at that moment. The methods
 * share no state apart from the singleton itself. They need no call order beyond obtaining the
 * model through getInstance.
 */
package com.xiaomi.evrifen.model.net;

import com.alibaba.fastjson.JSONArray;
import com.xiaomi.evrifen.base.mvvm.BaseModel;
import com.xiaomi.evrifen.bean.CaptchaDataResponse;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.ComicDirectoryInfo;
import com.xiaomi.evrifen.bean.HistoryList;
import com.xiaomi.evrifen.bean.Ks3Auth;
import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.bean.RankList;
import com.xiaomi.evrifen.bean.RankTabBar;
import com.xiaomi.evrifen.bean.UserData;
import com.xiaomi.evrifen.bean.dailyupdate.DailyList;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentDetail;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentReplyList;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.bean.net_response.ResponseEditUserInfo;
import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonData;
import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonKind;
import com.xiaomi.evrifen.bean.net_response.ResponseReplyDetail;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCartoon;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultPerson;
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment;
import com.xiaomi.evrifen.bean.net_response.ResponseSendReply;
import com.xiaomi.evrifen.common.api.EvriFenApi;
import com.xiaomi.evrifen.manager.NetWorkManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * App-wide access point to the EvriFen endpoints. Every method passes its arguments unchanged to
 * the request object from NetWorkManager and returns that Observable as it is. No threading,
 * caching or error mapping happens here.
 */
public class NetWorkModel extends BaseModel implements EvriFenApi {

    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference before the constructor's writes are visible to
     * it.
     */
    private static volatile NetWorkModel instance = null;

    public static NetWorkModel getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (NetWorkModel.class) {
                if (instance == null) {
                    instance = new NetWorkModel();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private NetWorkModel() {
    }

    /**
     * Both the rank id and the page are sent as Strings. RankList, like RankTabBar and DailyList
     * below, comes back without a NetResponse wrapper.
     */
    @Override
    public Observable<RankList> getRank(String id, String page) {
        return NetWorkManager.getInstance().getEvriFenRequest().getRank(id, page);
    }

    @Override
    public Observable<RankTabBar> getRankTabBar() {
        return NetWorkManager.getInstance().getEvriFenRequest().getRankTabBar();
    }

    @Override
    public Observable<DailyList> getDailyList() {
        return NetWorkManager.getInstance().getEvriFenRequest().getDailyList();
    }

    /**
     * The map holds Integer values keyed by name and is forwarded without checks, so a missing or
     * misspelled key is not caught here.
     */
    @Override
    public Observable<NetResponse<CollectionList>> getCollectList(Map<String, Integer> datas) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCollectList(datas);
    }

    @Override
    public Observable<NetResponse<HistoryList>> getHistoryList(Map<String, Integer> datas) {
        return NetWorkManager.getInstance().getEvriFenRequest().getHistoryList(datas);
    }

    /**
     * The discover items are typed only as a fastjson JSONArray, so callers must parse each item
     * themselves; getDiscoverData returns the same shape.
     */
    @Override
    public Observable<NetResponse2<ResponseDiscover<JSONArray>>> getTodayList(int page) {
        return NetWorkManager.getInstance().getEvriFenRequest().getTodayList(page);
    }

    /**
     * The ids arrive as one String rather than a list, so any joining is done by the caller; isAll
     * is forwarded alongside it.
     */
    @Override
    public Observable<NetResponse> removeBrowsingRecord(String comicsIdList, boolean isAll) {
        return NetWorkManager.getInstance().getEvriFenRequest().removeBrowsingRecord(comicsIdList, isAll);
    }

    /**
     * Returns a raw NetResponse with no payload type, so callers can read the body only
     * generically.
     */
    @Override
    public Observable<NetResponse> batchPushCollect(String data) {
        return NetWorkManager.getInstance().getEvriFenRequest().batchPushCollect(data);
    }

    @Override
    public Observable<NetResponse> pushCollect(String comicId, int dataType, int actionType) {
        return NetWorkManager.getInstance().getEvriFenRequest().pushCollect(comicId, dataType, actionType);
    }

    /**
     * The argument arrives as an already serialized String; this layer does no encoding.
     */
    @Override
    public Observable<NetResponse<Ks3Auth>> getKs3AuthToken(String data) {
        return NetWorkManager.getInstance().getEvriFenRequest().getKs3AuthToken(data);
    }

    @Override
    public Observable<NetResponse<ResponseEditUserInfo>> setUserInfo(String data, String uuid) {
        return NetWorkManager.getInstance().getEvriFenRequest().setUserInfo(data, uuid);
    }

    @Override
    public Observable<NetResponse<UserData>> getUserInfo() {
        return NetWorkManager.getInstance().getEvriFenRequest().getUserInfo();
    }

    @Override
    public Observable<NetResponse2<ResponseFindCartoonKind>> getFindCartoonKindList() {
        return NetWorkManager.getInstance().getEvriFenRequest().getFindCartoonKindList();
    }

    /**
     * Unlike getCollectList and getHistoryList, this filter map holds String values, and the
     * result is not wrapped in NetResponse.
     */
    @Override
    public Observable<ResponseFindCartoonData> getFindCartoonDataList(Map<String, String> datas) {
        return NetWorkManager.getInstance().getEvriFenRequest().getFindCartoonDataList(datas);
    }

    @Override
    public Observable<NetResponse2<CartoonInfo>> getCartoonDetail(String comicsId) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCartoonDetail(comicsId);
    }

    /**
     * Arguments go in the order comicId, pageSize, page, sort. All four are Strings, so a call
     * site that swaps pageSize and page still compiles.
     */
    @Override
    public Observable<NetResponse2<List<CartoonChapter>>> getCartoonCataLog(String comicId, String pageSize, String page, String sort) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCartoonCataLog(comicId,pageSize,page,sort);
    }

    /**
     * Like the other comment and reply methods below, this takes the whole request as one String
     * that the caller has already built; the parameter name is the only hint of its content.
     */
    @Override
    public Observable<NetResponse<ResponseCartoonCommentList>> getAllComments(String requestCartoonAllComment) {
        return NetWorkManager.getInstance().getEvriFenRequest().getAllComments(requestCartoonAllComment);
    }

    @Override
    public Observable<NetResponse<ResponseSendComment>> sendComment(String requestCartoonComment) {
        return NetWorkManager.getInstance().getEvriFenRequest().sendComment(requestCartoonComment);
    }

    @Override
    public Observable<NetResponse<ResponseCartoonCommentDetail>> getCartoonCommentDetail(String requestCartoonCommentDetail) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCartoonCommentDetail(requestCartoonCommentDetail);
    }

    @Override
    public Observable<NetResponse<ResponseCartoonCommentReplyList>> getCartoonCommentReplyList(String requestCartoonCommentReplyList) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCartoonCommentReplyList(requestCartoonCommentReplyList);
    }

    @Override
    public Observable<NetResponse<ResponseSendReply>> sendReply(String requestSendReply) {
        return NetWorkManager.getInstance().getEvriFenRequest().sendReply(requestSendReply);
    }

    @Override
    public Observable<NetResponse> deleteComment(String requestCommentDelete) {
        return NetWorkManager.getInstance().getEvriFenRequest().deleteComment(requestCommentDelete);
    }

    /**
     * Returns ComicDirectoryInfo directly rather than inside NetResponse, so this call has no
     * response wrapper to check.
     */
    @Override
    public Observable<ComicDirectoryInfo> getCartoonReaderCataLog(String comicId) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCartoonReaderCataLog(comicId);
    }

    /**
     * comicsId is a long here, while the other calls take comic ids as Strings; the chapter and
     * picture positions are ints.
     */
    @Override
    public Observable<NetResponse> pushComicsBrowsingRecord(long comicsId, String chapterId, int chapterNum, int picNum, int picTotalNum) {
        return NetWorkManager.getInstance().getEvriFenRequest().pushComicsBrowsingRecord(comicsId,chapterId,chapterNum,picNum,picTotalNum);
    }

    @Override
    public Observable<NetResponse> commentLike(String requestCommentLike) {
        return NetWorkManager.getInstance().getEvriFenRequest().commentLike(requestCommentLike);
    }

    @Override
    public Observable<NetResponse<ResponseReplyDetail>> getReplyDetail(String requestReplyDetail) {
        return NetWorkManager.getInstance().getEvriFenRequest().getReplyDetail(requestReplyDetail);
    }


    /**
     * Takes no arguments; the hot words come back as a plain list of strings inside NetResponse.
     */
    @Override
    public Observable<NetResponse<List<String>>> getSearchHotWords() {
        return NetWorkManager.getInstance().getEvriFenRequest().getSearchHotWords();
    }

    /**
     * appid, type and phoneNum are forwarded in that order; loginByPhone below takes the same
     * appid together with the captcha.
     */
    @Override
    public Observable<NetResponse<CaptchaDataResponse>> getCaptcha(int appid, int type, String phoneNum) {
        return NetWorkManager.getInstance().getEvriFenRequest().getCaptcha(appid,type,phoneNum);
    }

    @Override
    public Observable<NetResponse<LoginRespoonse>> loginByPhone(int appid, String captcha, String phoneNum) {
        return NetWorkManager.getInstance().getEvriFenRequest().loginByPhone(appid,captcha,phoneNum);
    }

    /**
     * Paged by offset and count rather than by page number, as searchPerson is.
     */
    @Override
    public Observable<NetResponse<ResponseSearchResultCartoon>> searchCartoon(String keyword, int offset, int count) {
        return NetWorkManager.getInstance().getEvriFenRequest().searchCartoon(keyword,offset,count);
    }

    /**
     * Takes only the keyword, with no paging arguments.
     */
    @Override
    public Observable<NetResponse<List<CartoonOutSide>>> searchOutside(String keyword) {
        return NetWorkManager.getInstance().getEvriFenRequest().searchOutside(keyword);
    }

    @Override
    public Observable<NetResponse<ResponseSearchResultPerson>> searchPerson(String keyword, int offset, int count) {
        return NetWorkManager.getInstance().getEvriFenRequest().searchPerson(keyword,offset,count);
    }

    /**
     * count and type are forwarded as ints after the keyword.
     */
    @Override
    public Observable<NetResponse<ResponseSearchRelatedWord>> getSearchRelatedWords(String keyword, int count, int type) {
        return NetWorkManager.getInstance().getEvriFenRequest().getSearchRelatedWords(keyword,count,type);
    }

    /**
     * page and pageType are forwarded unchanged.
     */
    @Override
    public Observable<NetResponse2<ResponseDiscover<JSONArray>>> getDiscoverData(int page, int pageType) {
        return NetWorkManager.getInstance().getEvriFenRequest().getDiscoverData(page,pageType);
    }
}
