/*
 * Gives the app one shared object through which screens reach the backend: each interface method
 * looks up the service from ApiClient at call time and passes its arguments straight through, so
 * the singleton is the only state kept here. A second group of public helpers builds a JSON body
 * from typed arguments, adds the current user's id from UserSession where a request needs it, and
 * hands the text to one of those service calls. The two ad-purchase helpers also derive a request
 * id and a signature from the session key before they call. Last come alias methods that only
 * forward to the helpers or service calls under other names, so both names reach the same request.
 */
package app.api;

import app.account.session.ApiClient;
import app.account.session.UserSession;
import app.config.api.ComicApi;
import app.event.EmptyHolder;
import app.report.EventTracker;
import app.upload.util.HmacUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.bean.AccountInfo;
import com.xiaomi.evrifen.bean.AdFreeTimeInfo;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.AwsTokenBean;
import com.xiaomi.evrifen.bean.BrowsingRecordInfo;
import com.xiaomi.evrifen.bean.BucketDataBean;
import com.xiaomi.evrifen.bean.CaptchaDataResponse;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.bean.ChapterInfo;
import com.xiaomi.evrifen.bean.CollectionList;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.CommunityVote;
import com.xiaomi.evrifen.bean.CreateOrderInfo;
import com.xiaomi.evrifen.bean.DailyUpdateItem;
import com.xiaomi.evrifen.bean.HistoryList;
import com.xiaomi.evrifen.bean.Ks3Auth;
import com.xiaomi.evrifen.bean.LoginRespoonse;
import com.xiaomi.evrifen.bean.MultiBuyInfo;
import com.xiaomi.evrifen.bean.MultiBuyWrapperInfo;
import com.xiaomi.evrifen.bean.OpenAllAd;
import com.xiaomi.evrifen.bean.PurchaseInfo;
import com.xiaomi.evrifen.bean.RechargeInfo;
import com.xiaomi.evrifen.bean.ReportInfo;
import com.xiaomi.evrifen.bean.ShowVideoData;
import com.xiaomi.evrifen.bean.TabBar;
import com.xiaomi.evrifen.bean.TodayTab;
import com.xiaomi.evrifen.bean.UserData;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.NetResponse3;
import com.xiaomi.evrifen.bean.net_response.NetResponse4;
import com.xiaomi.evrifen.bean.net_response.ResponseAlbumDetailBean;
import com.xiaomi.evrifen.bean.net_response.ResponseAnimation;
import com.xiaomi.evrifen.bean.net_response.ResponseAnimationHistory;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentDetail;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentList;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonCommentReplyList;
import com.xiaomi.evrifen.bean.net_response.ResponseCartoonRecommendData;
import com.xiaomi.evrifen.bean.net_response.ResponseCommunityList;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscover;
import com.xiaomi.evrifen.bean.net_response.ResponseDiscoverMoreData;
import com.xiaomi.evrifen.bean.net_response.ResponseEditUserInfo;
import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonData;
import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonKind;
import com.xiaomi.evrifen.bean.net_response.ResponseFollow;
import com.xiaomi.evrifen.bean.net_response.ResponseReplyDetail;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchRelatedWord;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultAnimation;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCartoon;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultCommunity;
import com.xiaomi.evrifen.bean.net_response.ResponseSearchResultPerson;
import com.xiaomi.evrifen.bean.net_response.ResponseSendComment;
import com.xiaomi.evrifen.bean.net_response.ResponseSendReply;
import com.xiaomi.evrifen.bean.net_response.ResponseTagSearchRelatedWord;
import com.xiaomi.evrifen.bean.task.FinishTaskBean;
import com.xiaomi.evrifen.bean.task.TaskTypeInfoBean;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;

import data.sdk.util.Base64Util;

import io.reactivex.Observable;
import retrofit2.Call;

import java.util.List;
import java.util.Map;

/**
 * Implements ComicApi purely by delegation and holds no fields apart from the singleton, so one
 * instance can serve every thread. Every method reads ApiClient.getInstance().getApiService()
 * again on each call, so nothing about the service is cached in this class and whatever ApiClient
 * returns at that moment is used.
 */
public class ComicApiImpl extends EmptyHolder implements ComicApi {

    /**
     * Written once, under the class lock, by getInstance. Because it is volatile, a thread that
     * reads a non-null value also sees the fully constructed object, and the unlocked first check
     * in getInstance depends on that.
     */
    public static volatile ComicApiImpl instance;

    /**
     * Lazy creation with double-checked locking. The outer check skips the lock once the instance
     * exists. The inner check, taken under the lock, stops two threads that both saw null from
     * each building an instance, so at most one is ever assigned.
     */
    public static ComicApiImpl getInstance() {
        if(instance == null) {
            synchronized (ComicApiImpl.class) {
                if(instance == null) {
                    instance = new ComicApiImpl();
                }
            }
        }
        return instance;
    }

    /**
     * The map is handed to the service unchanged; this class adds, removes or checks no keys.
     */
    @Override
    public Observable<ResponseFindCartoonData> searchRecommendComics(Map<String, String> parmas) {
        return ApiClient.getInstance().getApiService().searchRecommendComics(parmas);
    }

    @Override
    public Observable<NetResponse2<ResponseDiscoverMoreData>> getBlockComics(String blockId, int page) {
        return ApiClient.getInstance().getApiService().getBlockComics(blockId, page);
    }

    @Override
    public Observable<NetResponse2<ResponseDiscover<JSONArray>>> getTodayPage(int page) {
        return ApiClient.getInstance().getApiService().getTodayPage(page);
    }

    @Override
    public Observable<NetResponse<ResponseFollow>> follow(String memo) {
        return ApiClient.getInstance().getApiService().follow(memo);
    }

    @Override
    public Observable<NetResponse<UserData>> getUserInfo() {
        return ApiClient.getInstance().getApiService().getUserInfo();
    }

    @Override
    public Observable<NetResponse<List<TodayTab>>> getTodayTabs() {
        return ApiClient.getInstance().getApiService().getTodayTabs();
    }

    @Override
    public Observable<NetResponse<AccountInfo>> queryAccount(String memo) {
        return ApiClient.getInstance().getApiService().queryAccount(memo);
    }

    @Override
    public Observable<NetResponse> setAutoPurchase(String memo) {
        return ApiClient.getInstance().getApiService().setAutoPurchase(memo);
    }

    @Override
    public Observable<NetResponse<ResponseFollow>> cancelFollow(String senseId) {
        return ApiClient.getInstance().getApiService().cancelFollow(senseId);
    }

    @Override
    public Observable<NetResponse2<List<TabBar>>> getRankMenu() {
        return ApiClient.getInstance().getApiService().getRankMenu();
    }

    /**
     * Takes the already serialised body; the four-argument buyProduct further down builds that
     * text from a MultiBuyInfo and calls the same service method.
     */
    @Override
    public Observable<NetResponse<PurchaseInfo>> buyProduct(String productCount) {
        return ApiClient.getInstance().getApiService().buyProduct(productCount);
    }

    @Override
    public Observable<NetResponse<JSONObject>> getSignInfo() {
        return ApiClient.getInstance().getApiService().getSignInfo();
    }

    /**
     * Unlike most methods here this returns a Retrofit Call rather than an Observable, so nothing
     * is sent until the caller runs it with execute or enqueue. getSignedToken builds the JSON
     * argument it expects.
     */
    @Override
    public Call<NetResponse<AwsTokenBean>> getKs3Sign(String ks3SignJson) {
        return ApiClient.getInstance().getApiService().getKs3Sign(ks3SignJson);
    }


    /**
     * All four values are strings and are passed in the same order, so a page index or page count
     * must be turned into text by the caller.
     */
    @Override
    public Observable<NetResponse2<List<CartoonChapter>>> getChapterList(String comicIndex, String albumId, String pageIndex, String pageCount) {
        return ApiClient.getInstance().getApiService().getChapterList(comicIndex, albumId, pageIndex, pageCount);
    }

    @Override
    public Observable<NetResponse<UserData>> getMyUserInfo() {
        return ApiClient.getInstance().getApiService().getMyUserInfo();
    }

    @Override
    public Observable<NetResponse> exchangeCoupon(String couponJsonStr) {
        return ApiClient.getInstance().getApiService().exchangeCoupon(couponJsonStr);
    }

    /**
     * Arguments go through in the declared order: user id, device, comic id, chapter id, page.
     */
    @Override
    public Observable<NetResponse> pushComicsBrowsingRecord(long uuid, String device, int id, int chapterId, int page) {
        return ApiClient.getInstance().getApiService().pushComicsBrowsingRecord(uuid, device, id, chapterId, page);
    }

    @Override
    public Observable<NetResponse> removeComicsBrowsingRecords(String data, int type) {
        return ApiClient.getInstance().getApiService().removeComicsBrowsingRecords(data, type);
    }

    @Override
    public Observable<NetResponse<List<BrowsingRecordInfo>>> getComicsBrowsingRecords(String userId) {
        return ApiClient.getInstance().getApiService().getComicsBrowsingRecords(userId);
    }

    @Override
    public Observable<NetResponse3<List<ComicInfo>>> getComicInfo(String id, String type) {
        return ApiClient.getInstance().getApiService().getComicInfo(id, type);
    }

    @Override
    public Observable<NetResponse2<CartoonInfo>> getComic(String comicId) {
        return ApiClient.getInstance().getApiService().getComic(comicId);
    }

    @Override
    public Observable<NetResponse2<ResponseAnimation>> getCartoonIndex(int type) {
        return ApiClient.getInstance().getApiService().getCartoonIndex(type);
    }

    @Override
    public Observable<NetResponse2<ResponseFindCartoonKind>> getTagMenu() {
        return ApiClient.getInstance().getApiService().getTagMenu();
    }

    @Override
    public Observable<NetResponse<ResponseSearchResultCartoon>> searchComics(String keyword, int page, int size) {
        return ApiClient.getInstance().getApiService().searchComics(keyword, page, size);
    }

    @Override
    public Observable<NetResponse2<ResponseCartoonRecommendData>> getRecommendCartoons(int type, String keyword, int size) {
        return ApiClient.getInstance().getApiService().getRecommendCartoons(type, keyword, size);
    }

    /**
     * Expects ready JSON text; the three-argument getKs3Info overload builds it from a content
     * type, auth type and file name.
     */
    @Override
    public Observable<NetResponse<BucketDataBean>> getKs3Info(String json) {
        return ApiClient.getInstance().getApiService().getKs3Info(json);
    }

    @Override
    public Observable<NetResponse2<ResponseDiscover<JSONArray>>> getDiscover(int page, int size) {
        return ApiClient.getInstance().getApiService().getDiscover(page, size);
    }

    @Override
    public Observable<NetResponse<ResponseCommunityList>> getCommentList(String json) {
        return ApiClient.getInstance().getApiService().getCommentList(json);
    }

    @Override
    public Observable<NetResponse4<List<DailyUpdateItem>>> getCalendar() {
        return ApiClient.getInstance().getApiService().getCalendar();
    }

    @Override
    public Observable<NetResponse<ResponseCartoonCommentList>> getCartoonCommentList(String json) {
        return ApiClient.getInstance().getApiService().getCartoonCommentList(json);
    }

    @Override
    public Observable<NetResponse<List<String>>> getRecommendKeywords() {
        return ApiClient.getInstance().getApiService().getRecommendKeywords();
    }

    @Override
    public Observable<NetResponse2<List<ChapterInfo>>> getChapterInfo(String chapterId) {
        return ApiClient.getInstance().getApiService().getChapterInfo(chapterId);
    }

    /**
     * Expects JSON text; getCommentDetailByArticleId builds the one-key body for the common case
     * of looking up by article id.
     */
    @Override
    public Observable<NetResponse<ResponseCartoonCommentDetail>> getCommentDetail(String json) {
        return ApiClient.getInstance().getApiService().getCommentDetail(json);
    }

    @Override
    public Observable<NetResponse<ResponseSendComment>> publishComment(String json) {
        return ApiClient.getInstance().getApiService().publishComment(json);
    }

    @Override
    public Observable<NetResponse<List<AlbumBean>>> getAlbumList() {
        return ApiClient.getInstance().getApiService().getAlbumList();
    }

    @Override
    public Observable<NetResponse<JSONObject>> checkSignStatus() {
        return ApiClient.getInstance().getApiService().checkSignStatus();
    }

    @Override
    public Observable<NetResponse<JSONObject>> createSignLog(long uuid) {
        return ApiClient.getInstance().getApiService().createSignLog(uuid);
    }

    @Override
    public Observable<NetResponse<ResponseCartoonCommentReplyList>> getReplyList(String json) {
        return ApiClient.getInstance().getApiService().getReplyList(json);
    }

    @Override
    public Observable<NetResponse<ResponseSendReply>> addReply(String json) {
        return ApiClient.getInstance().getApiService().addReply(json);
    }

    /**
     * Raw form of the report call; the three-argument reportComment overload assembles articleId,
     * content and type into the body.
     */
    @Override
    public Observable<NetResponse>  reportComment(String json) {
        return ApiClient.getInstance().getApiService().reportComment(json);
    }

    /**
     * Raw form of the like call; likeComment serialises a RequestCommentLike and sends it through
     * here.
     */
    @Override
    public Observable<NetResponse> addLike(String json) {
        return ApiClient.getInstance().getApiService().addLike(json);
    }

    @Override
    public Observable<NetResponse<List<CommunityTagBean>>> getRecommendTags(int type) {
        return ApiClient.getInstance().getApiService().getRecommendTags(type);
    }

    @Override
    public Observable<NetResponse<ResponseCommunityList>> getHomePageComments(String json) {
        return ApiClient.getInstance().getApiService().getHomePageComments(json);
    }

    @Override
    public Observable<NetResponse<ResponseCommunityList>> getArticleViews(int page, int pageCount) {
        return ApiClient.getInstance().getApiService().getArticleViews(page, pageCount);
    }

    @Override
    public Observable<NetResponse<ResponseCommunityList>> getFollowPage(String json) {
        return ApiClient.getInstance().getApiService().getFollowPage(json);
    }

    @Override
    public Observable<NetResponse> pushArticleView(String json, int count) {
        return ApiClient.getInstance().getApiService().pushArticleView(json, count);
    }

    @Override
    public Observable<NetResponse<ResponseAnimationHistory>> getVideoViews(int page, int pageCount) {
        return ApiClient.getInstance().getApiService().getVideoViews(page,pageCount);
    }

    /**
     * The flag and the JSON list travel as separate arguments, so the service receives both even
     * when deleteAll is true.
     */
    @Override
    public Observable<NetResponse> deleteVideoViews(boolean deleteAll, String json) {
        return ApiClient.getInstance().getApiService().deleteVideoViews(deleteAll, json);
    }

    @Override
    public Observable<NetResponse> deleteArticleViews(boolean deleteAll, String json) {
        return ApiClient.getInstance().getApiService().deleteArticleViews(deleteAll, json);
    }

    /**
     * Wraps the id in a one-key JSON object, so for articleId "42" the body text is
     * {"articleId":"42"}. The id stays a JSON string because it is put as a String.
     */
    @Override
    public Observable<NetResponse> deleteComment(String articleId) {
        JSONObject object = new JSONObject();
        object.put("articleId", articleId);
        return ApiClient.getInstance().getApiService().deleteComment(object.toJSONString());
    }

    @Override
    public Observable<NetResponse2<OpenAllAd>> getOpenScreenAd() {
        return ApiClient.getInstance().getApiService().getOpenScreenAd();
    }

    @Override
    public Observable<NetResponse<ResponseCommunityList>> getTagComments(String json) {
        return ApiClient.getInstance().getApiService().getTagComments(json);
    }

    @Override
    public Observable<NetResponse<ResponseSearchResultPerson>> searchUsers(String keyword, int page, int size) {
        return ApiClient.getInstance().getApiService().searchUsers(keyword, page, size);
    }

    @Override
    public Observable<NetResponse<ResponseSearchResultAnimation>> searchCartoons(String keyword, int page, int size) {
        return ApiClient.getInstance().getApiService().searchCartoons(keyword, page, size);
    }

    @Override
    public Observable<NetResponse<ResponseSearchResultCommunity>> searchArticles(String keyword, int page, int size) {
        return ApiClient.getInstance().getApiService().searchArticles(keyword, page, size);
    }

    @Override
    public Observable<NetResponse<List<CartoonOutSide>>> searchInternet(String keyword) {
        return ApiClient.getInstance().getApiService().searchInternet(keyword);
    }

    @Override
    public Observable<NetResponse<ResponseSearchRelatedWord>> getRelatedWords(
            String keyword, int page, int size) {
        return ApiClient.getInstance().getApiService().getRelatedWords(keyword, page, size);
    }

    @Override
    public Observable<NetResponse<ResponseTagSearchRelatedWord>> searchTag(String keyword, int page, int size, int channelId) {
        return ApiClient.getInstance().getApiService().searchTag(keyword, page, size, channelId);
    }

    /**
     * Sends one key and one value per call; changing several profile fields takes one request per
     * field.
     */
    @Override
    public Observable<NetResponse<ResponseEditUserInfo>> setUserInfo(String key, String value) {
        return ApiClient.getInstance().getApiService().setUserInfo(key, value);
    }

    @Override
    public Observable<NetResponse> pushCollect(String id, int count, int type) {
        return ApiClient.getInstance().getApiService().pushCollect(id, count, type);
    }

    @Override
    public Observable<NetResponse> batchPushCollect(String collectList) {
        return ApiClient.getInstance().getApiService().batchPushCollect(collectList);
    }

    @Override
    public Observable<NetResponse<CollectionList>> getCollectList(Map<String, Integer> map) {
        return ApiClient.getInstance().getApiService().getCollectList(map);
    }

    @Override
    public Observable<NetResponse> cancelCollect(String memo) {
        return ApiClient.getInstance().getApiService().cancelCollect(memo);
    }

    /**
     * watchAdBuyProduct calls this with the purchase JSON first, the Base64 signature second and
     * the request id third.
     */
    @Override
    public Observable<NetResponse<PurchaseInfo>> watchAd(String uuid, String ext, String sign) {
        return ApiClient.getInstance().getApiService().watchAd(uuid, ext, sign);
    }

    @Override
    public Observable<NetResponse<ShowVideoData>> isShowAdVideo() {
        return ApiClient.getInstance().getApiService().isShowAdVideo();
    }

    @Override
    public Observable<NetResponse> reportPlayCount(String playCount) {
        return ApiClient.getInstance().getApiService().reportPlayCount(playCount);
    }

    @Override
    public Observable<NetResponse<CommunityVote>> startVote(String voteId) {
        return ApiClient.getInstance().getApiService().startVote(voteId);
    }

    @Override
    public Observable<NetResponse3<List<CartoonInfo>>> getGoodList(int type) {
        return ApiClient.getInstance().getApiService().getGoodList(type);
    }

    @Override
    public Observable<NetResponse<ResponseCartoonCommentDetail>> getComment(String json) {
        return ApiClient.getInstance().getApiService().getComment(json);
    }

    @Override
    public Observable<NetResponse<Ks3Auth>> getKs3Auth(String json) {
        return ApiClient.getInstance().getApiService().getKs3Auth(json);
    }

    @Override
    public Observable<NetResponse<CreateOrderInfo>> createOrder(String orderInfoRequest) {
        return ApiClient.getInstance().getApiService().createOrder(orderInfoRequest);
    }

    @Override
    public Observable<NetResponse<RechargeInfo>> getComicsProductInfo(String channelId) {
        return ApiClient.getInstance().getApiService().getComicsProductInfo(channelId);
    }

    @Override
    public Observable<NetResponse<List<ReportInfo>>> getReportInfo() {
        return ApiClient.getInstance().getApiService().getReportInfo();
    }

    @Override
    public Observable<NetResponse> reportReadInfo(String json, int type) {
        return ApiClient.getInstance().getApiService().reportReadInfo(json, type);
    }

    @Override
    public Observable<NetResponse2<ReaderInfo>> getChapterPicture(long comicsId, String chapterId) {
        return ApiClient.getInstance().getApiService().getChapterPicture(comicsId, chapterId);
    }

    @Override
    public Observable<NetResponse<HistoryList>> getUserBrowsingRecords(Map<String, Integer> params) {
        return ApiClient.getInstance().getApiService().getUserBrowsingRecords(params);
    }

    @Override
    public Observable<NetResponse<MultiBuyWrapperInfo>> getMultiBuy(String json) {
        return ApiClient.getInstance().getApiService().getMultiBuy(json);
    }

    /**
     * consumeAdFreeTimes with six arguments calls this with the JSON body first, the signature
     * second and the request id third.
     */
    @Override
    public Observable<NetResponse<PurchaseInfo>> consumeAdFreeTimes(String uuid, String ext,String sign) {
        return ApiClient.getInstance().getApiService().consumeAdFreeTimes(uuid, ext,sign);
    }

    /**
     * The four-argument getAdRewards overload fills the third argument with a JSON object of
     * comicId and chapterId.
     */
    @Override
    public Observable<NetResponse> getAdRewards(String uuid, String ext,String sign) {
        return ApiClient.getInstance().getApiService().getAdRewards(uuid, ext,sign);
    }

    @Override
    public Observable<NetResponse2<List<CartoonInfo>>> getRankList(int rankType, String period) {
        return  ApiClient.getInstance().getApiService().getRankList(rankType, period);
    }

    @Override
    public Observable<NetResponse2<List<WelfareData>>> getWelfareIndex() {
        return ApiClient.getInstance().getApiService().getWelfareIndex();
    }

    @Override
    public Observable<NetResponse<CaptchaDataResponse>> getCaptcha(int captchaLen, int codeLen, String token) {
        return ApiClient.getInstance().getApiService().getCaptcha(captchaLen, codeLen, token);
    }

    /**
     * This is the two-strings form. The overload near the end with two ints and a string is chosen
     * by the compiler instead when the second argument is an int.
     */
    @Override
    public Observable<NetResponse<LoginRespoonse>> loginByPhone(int codeLen, String phoneNumber, String smsCpde) {
        return ApiClient.getInstance().getApiService().loginByPhone(codeLen, phoneNumber, smsCpde);
    }

    @Override
    public Observable<NetResponse<AdFreeTimeInfo>> addAdFreeTimes(String device, String idfa, String cityCode) {
        return ApiClient.getInstance().getApiService().addAdFreeTimes(device, idfa, cityCode);
    }

    @Override
    public Observable<NetResponse<AdFreeTimeInfo>> getAdFreeTimes() {
        return ApiClient.getInstance().getApiService().getAdFreeTimes();
    }

    @Override
    public Observable<NetResponse<List<TaskTypeInfoBean>>> getTasks(int signUuid) {
        return ApiClient.getInstance().getApiService().getTasks(signUuid);
    }

    @Override
    public Observable<NetResponse<List<FinishTaskBean>>> getTaskByAction(String json) {
        return ApiClient.getInstance().getApiService().getTaskByAction(json);
    }

    @Override
    public Observable<NetResponse<JSONObject>> reportTask(int source, String comicJson) {
        return ApiClient.getInstance().getApiService().reportTask(source, comicJson);
    }

    @Override
    public Observable<NetResponse> addAdRewards(String json) {
        return ApiClient.getInstance().getApiService().addAdRewards(json);
    }

    @Override
    public Observable<NetResponse<ResponseCommunityList>> getRecommendUser() {
        return ApiClient.getInstance().getApiService().getRecommendUser();
    }

    @Override
    public Observable<NetResponse<ResponseAlbumDetailBean>> getAlbumDetails(String json) {
        return ApiClient.getInstance().getApiService().getAlbumDetails(json);
    }

    /**
     * Packs the six request-signing fields into one JSON object and passes its text to getKs3Sign.
     * The last parameter is stored under the key "canonicalizedHeaders", not under its parameter
     * name. The result is an unsent Call that the caller executes itself.
     */
    public Call<NetResponse<AwsTokenBean>> getSignedToken(String httpVerb, String contentType, String date, String contentMd5, String canonicalizedResource, String canonicalizedExtensionHeaders) {
        JSONObject object = new JSONObject();
        object.put("httpVerb", httpVerb);
        object.put("contentType", contentType);
        object.put("date", date);
        object.put("contentMd5", contentMd5);
        object.put("canonicalizedResource", canonicalizedResource);
        object.put("canonicalizedHeaders", canonicalizedExtensionHeaders);
        return getKs3Sign(object.toJSONString());
    }

    @Override
    public Observable<NetResponse<ResponseSendComment>> createVote(String json) {
        return ApiClient.getInstance().getApiService().createVote(json);
    }

    @Override
    public Observable<NetResponse<JSONObject>> createAlbum(String json) {
        return ApiClient.getInstance().getApiService().createAlbum(json);
    }

    /**
     * Same one-key body shape as deleteComment, for articleId "42" the text {"articleId":"42"}.
     */
    @Override
    public Observable<NetResponse> collectRelation(String articleId) {
        JSONObject object = new JSONObject();
        object.put("articleId", articleId);
        return ApiClient.getInstance().getApiService().collectRelation(object.toJSONString());
    }

    @Override
    public Observable<NetResponse<Integer>> queryCount(String json) {
        return ApiClient.getInstance().getApiService().queryCount(json);
    }

    @Override
    public Observable<NetResponse<ResponseReplyDetail>> getReplyDetail(String json) {
        return ApiClient.getInstance().getApiService().getReplyDetail(json);
    }

    @Override
    public Observable<NetResponse<List<CommunityTagBean>>> getTagList(int page, int size) {
        return ApiClient.getInstance().getApiService().getTagList(page, size);
    }

    /**
     * Turns a bare article id into the JSON body getCommentDetail expects, for "7" the text
     * {"articleId":"7"}.
     */
    public Observable<NetResponse<ResponseCartoonCommentDetail>> getCommentDetailByArticleId(String articleId) {
        JSONObject object = new JSONObject();
        object.put("articleId", articleId);
        return getCommentDetail(object.toJSONString());
    }

    /**
     * Needs a signed-in session because it reads the user id from UserSession at call time. The id
     * goes through Long.valueOf, so the JSON carries it as a number under "uuid".
     */
    public Observable<NetResponse<AccountInfo>> queryAccount() {
        JSONObject object = new JSONObject();
        object.put("uuid", Long.valueOf(UserSession.getInstance().getUserId()));
        return ApiClient.getInstance().getApiService().queryAccount(object.toString());
    }

    /**
     * Parameter order is articleId, type, content. The key order inside the JSON is not
     * significant, so only the names matter to the receiver.
     */
    public Observable<NetResponse> reportComment(String articleId, String type, String content) {
        JSONObject object = new JSONObject();
        object.put("articleId", articleId);
        object.put("content", content);
        object.put("type", type);
        return reportComment(object.toJSONString());
    }

    /**
     * Boxes the id so it is written as a JSON number: for targetUuid 7 the body is
     * {"targetUuid":7}. It is sent through the same service call that follow(String) uses.
     */
    public Observable<NetResponse<ResponseFollow>> followUser(long targetUuid) {
        JSONObject object = new JSONObject();
        object.put("targetUuid", Long.valueOf(targetUuid));
        return ApiClient.getInstance().getApiService().follow(object.toJSONString());
    }

    /**
     * Builds the same {"targetUuid":n} body as followUser and sends it to the cancel call instead.
     */
    public Observable<NetResponse<ResponseFollow>> cancelFollowUser(long targetUuid) {
        JSONObject object = new JSONObject();
        object.put("targetUuid", Long.valueOf(targetUuid));
        return ApiClient.getInstance().getApiService().cancelFollow(object.toJSONString());
    }

    /**
     * The like flag maps to likeType 1 when true and 2 when false, so undoing a like sends the
     * same request shape with 2. The uuid is read from UserSession at call time. The bean is
     * serialised whole by the JSON library and passed to addLike.
     */
    public Observable<NetResponse> likeComment(String dataId, boolean like) {
        RequestCommentLike request = new RequestCommentLike();
        request.setDataId(dataId);
        request.setUuid(UserSession.getInstance().getUserId());
        request.setLikeType(like ? 1 : 2);
        return addLike(JSON.toJSONString(request));
    }

    /**
     * Only comicId and chapterId go into the JSON. That text takes the third argument slot of the
     * service call, and uuid and ext pass through unchanged.
     */
    public Observable<NetResponse> getAdRewards(String uuid, String ext, String comicId, String chapterId) {
        JSONObject object = new JSONObject();
        object.put("comicId", comicId);
        object.put("chapterId", chapterId);
        return ApiClient.getInstance().getApiService().getAdRewards(uuid, ext, object.toString());
    }

    /**
     * For comicsId 5 and chapterId "12" the body carries comicsId as the number 5 and chapterId as
     * the string "12".
     */
    public Observable<NetResponse<MultiBuyWrapperInfo>> getMultiBuy(long comicsId, String chapterId) {
        JSONObject object = new JSONObject();
        object.put("comicsId", Long.valueOf(comicsId));
        object.put("chapterId", chapterId);
        return ApiClient.getInstance().getApiService().getMultiBuy(object.toString());
    }

    /**
     * page and count are boxed to integers so they serialise as JSON numbers, while both ids stay
     * strings. The text then goes through the JSON form of getAlbumDetails.
     */
    public Observable<NetResponse<ResponseAlbumDetailBean>> getAlbumDetails(String albumId, String articleId, int page, int count) {
        JSONObject object = new JSONObject();
        object.put("albumId", albumId);
        object.put("articleId", articleId);
        object.put("page", Integer.valueOf(page));
        object.put("count", Integer.valueOf(count));
        return getAlbumDetails(object.toJSONString());
    }

    /**
     * A null list leaves "optionList" out of the body entirely. Any other list, including an empty
     * one, is copied to an array and written as a JSON array, so an empty list sends [].
     */
    public Observable<NetResponse<CommunityVote>> startVote(String voteId, List<Long> optionList) {
        JSONObject object = new JSONObject();
        object.put("voteId", voteId);
        if (optionList != null) {
            object.put("optionList", optionList.toArray());
        }
        return startVote(object.toJSONString());
    }

    /**
     * The event type is fixed to EventTracker.TYPE_READ, so this overload can only report reads.
     * isPay is boxed and sent as a number next to the two string ids.
     */
    public Observable<NetResponse> reportReadInfo(String comicId, String chapterId, int isPay) {
        JSONObject object = new JSONObject();
        object.put("comicId", comicId);
        object.put("chapterId", chapterId);
        object.put("isPay", Integer.valueOf(isPay));
        return ApiClient.getInstance().getApiService().reportReadInfo(object.toString(), EventTracker.TYPE_READ);
    }

    /**
     * authType is boxed so it is written as a JSON number; contentType and fileName stay strings.
     */
    public Observable<NetResponse<BucketDataBean>> getKs3Info(String contentType, int authType, String fileName) {
        JSONObject object = new JSONObject();
        object.put("contentType", contentType);
        object.put("authType", Integer.valueOf(authType));
        object.put("fileName", fileName);
        return ApiClient.getInstance().getApiService().getKs3Info(object.toJSONString());
    }

    /**
     * Overloads the String form; a boolean argument lands here. The current user's id from
     * UserSession is added as a number beside the flag.
     */
    public Observable<NetResponse> setAutoPurchase(boolean autoPurchase) {
        JSONObject object = new JSONObject();
        object.put("uuid", Long.valueOf(UserSession.getInstance().getUserId()));
        object.put("isAutoPurchase", Boolean.valueOf(autoPurchase));
        return ApiClient.getInstance().getApiService().setAutoPurchase(object.toString());
    }

    /**
     * info must not be null, since its product code and count are read first and a null throws
     * before any request is built. channelId is always sent as an empty string and vouchersId as
     * 0, whatever the caller passes.
     */
    public Observable<NetResponse<PurchaseInfo>> buyProduct(String payloadId, int payType, int payloadType, MultiBuyInfo info) {
        JSONObject object = new JSONObject();
        object.put("productCode", info.getProductCode());
        object.put("productCount", Integer.valueOf(info.getProductCount()));
        object.put("payloadId", payloadId);
        object.put("payloadType", Integer.valueOf(payloadType));
        object.put("payType", Integer.valueOf(payType));
        object.put("channelId", "");
        object.put("vouchersId", Integer.valueOf(0));
        return ApiClient.getInstance().getApiService().buyProduct(object.toString());
    }

    /**
     * Unlike buyProduct, a null info makes this return null instead of an Observable, so callers
     * must check for null before subscribing.
     */
    public Observable<NetResponse<PurchaseInfo>> watchAdBuyProduct(String advertiseId, String payloadId, int payType, int payloadType, MultiBuyInfo info) {
        if (info == null) {
            return null;
        }
        // The request id joins the clock, a fixed tag and a random double: a clock of 1000 and a
        // random draw of 0.25 give "1000watchAdBuyProduct25.0". The same id is signed and sent, so
        // both must come from this one value.
        String reqId = "" + System.currentTimeMillis() + "watchAdBuyProduct" + Math.random() * 100.0;
        String signatureEncode;
        try {
            // Signs the user id plus the request id with the session key
            String key = UserSession.getInstance().getSecurityKey();
            // Concatenation turns the user id into text so it can be joined with reqId before
            // signing; for id 42 and the reqId above the signed text is
            // "421000watchAdBuyProduct25.0".
            String uuid = "" + UserSession.getInstance().getUserId() + "";
            // The HMAC result string is turned to bytes and Base64-encoded, so the value sent is
            // the Base64 of that string, not of raw digest bytes.
            signatureEncode = Base64Util.encode(HmacUtils.hmacSha1Hex((uuid + reqId).getBytes(), key.getBytes()).getBytes());
        } catch (Exception e) {
            Logger.error(e.getMessage());
            return null;
        }
        // Same purchase body as buyProduct plus advertiseId, with the same fixed channelId and
        // vouchersId values.
        JSONObject object = new JSONObject();
        object.put("productCode", info.getProductCode());
        object.put("productCount", Integer.valueOf(info.getProductCount()));
        object.put("payloadId", payloadId);
        object.put("payloadType", Integer.valueOf(payloadType));
        object.put("payType", Integer.valueOf(payType));
        object.put("advertiseId", advertiseId);
        object.put("channelId", "");
        object.put("vouchersId", Integer.valueOf(0));
        Logger.debug("watchAdBuyProduct signatureEncode =" + signatureEncode + " ,reqId = " + reqId);
        // Positional order matters: body, signature, request id, matching the three parameters of
        // watchAd.
        return ApiClient.getInstance().getApiService().watchAd(object.toString(), signatureEncode, reqId);
    }

    /**
     * Mirrors watchAdBuyProduct but adds chapterId to the body and uses its own tag in the request
     * id. A null info or a signing failure again returns null rather than an Observable.
     */
    public Observable<NetResponse<PurchaseInfo>> consumeAdFreeTimes(String advertiseId, String payloadId, String chapterId, int payType, int payloadType, MultiBuyInfo info) {
        if (info == null) {
            return null;
        }
        // Only the tag differs from the watchAdBuyProduct id: a clock of 1000 and a draw of 0.5
        // give "1000consumeAdFreeTimes50.0".
        String reqId = "" + System.currentTimeMillis() + "consumeAdFreeTimes" + Math.random() * 100.0;
        String signatureEncode;
        try {
            // Signs the user id plus the request id with the session key
            String key = UserSession.getInstance().getSecurityKey();
            String uuid = "" + UserSession.getInstance().getUserId() + "";
            // The signing steps are the same as in watchAdBuyProduct, over the user id joined with
            // this call's reqId.
            signatureEncode = Base64Util.encode(HmacUtils.hmacSha1Hex((uuid + reqId).getBytes(), key.getBytes()).getBytes());
        } catch (Exception e) {
            Logger.error(e.getMessage());
            return null;
        }
        // Adds chapterId to the fields buyProduct sends, so the receiver gets one more key than in
        // the watch-ad body.
        JSONObject object = new JSONObject();
        object.put("productCode", info.getProductCode());
        object.put("productCount", Integer.valueOf(info.getProductCount()));
        object.put("payloadId", payloadId);
        object.put("chapterId", chapterId);
        object.put("payloadType", Integer.valueOf(payloadType));
        object.put("payType", Integer.valueOf(payType));
        object.put("advertiseId", advertiseId);
        object.put("channelId", "");
        object.put("vouchersId", Integer.valueOf(0));
        Logger.debug("consumeAdFreeTimes signatureEncode =" + signatureEncode + " ,reqId = " + reqId);
        // The same positional order as watchAdBuyProduct: body, signature, request id.
        return ApiClient.getInstance().getApiService().consumeAdFreeTimes(object.toString(), signatureEncode, reqId);
    }

    /* Names the callers use for the calls above. */

    public Observable<NetResponse3<List<ComicInfo>>> getHotRank(String rankType, String page) {
        // rankType and page become getComicInfo's first and second arguments unchanged.
        return getComicInfo(rankType, page);
    }

    public Observable<NetResponse2<List<ChapterInfo>>> getSearchChapterList(String comicId) {
        // The comic id is passed as getChapterInfo's only argument.
        return getChapterInfo(comicId);
    }

    /**
     * Forwards the JSON text to getReplyDetail.
     */
    public Observable<NetResponse<ResponseReplyDetail>> getReply(String json) {
        return getReplyDetail(json);
    }

    public Observable<NetResponse<ResponseAlbumDetailBean>> getAlbumDetail(String albumId, String articleId, int page, int count) {
        // Forwards to the typed overload, so page and count are sent as JSON numbers.
        return getAlbumDetails(albumId, articleId, page, count);
    }

    public Observable<NetResponse<CommunityVote>> submitVote(String voteId, List<Long> optionList) {
        // Forwards to the list form of startVote, so a null optionList still leaves the key out.
        return startVote(voteId, optionList);
    }

    public Observable<NetResponse<AccountInfo>> getAccountInfoByUuid() {
        // Reaches the no-argument queryAccount, so it reads the user id from the session too.
        return queryAccount();
    }

    public Observable<NetResponse<ShowVideoData>> getShowVideoData() {
        // Forwards to isShowAdVideo.
        return isShowAdVideo();
    }

    public Observable<NetResponse<MultiBuyWrapperInfo>> buyChapter(long comicsId, String chapterId) {
        // Forwards to the typed getMultiBuy, which builds the comicsId and chapterId body.
        return getMultiBuy(comicsId, chapterId);
    }

    public Observable<NetResponse> payChapter(String comicId, String chapterId, int isPay) {
        // Forwards to the three-argument reportReadInfo, so the report is always sent with the
        // read event type.
        return reportReadInfo(comicId, chapterId, isPay);
    }

    public Observable<NetResponse<PurchaseInfo>> purchaseMultiBuy(String payloadId, int payType, int payloadType, MultiBuyInfo info) {
        // Forwards to the four-argument buyProduct, which throws on a null info.
        return buyProduct(payloadId, payType, payloadType, info);
    }

    public Observable<NetResponse<PurchaseInfo>> watchAdAndBuy(String advertiseId, String payloadId, int payType, int payloadType, MultiBuyInfo info) {
        // Forwards to watchAdBuyProduct, so it can return null and callers must check before
        // subscribing.
        return watchAdBuyProduct(advertiseId, payloadId, payType, payloadType, info);
    }

    public Observable<NetResponse<PurchaseInfo>> getAwsSignedToken(String advertiseId, String payloadId, String chapterId, int payType, int payloadType, MultiBuyInfo info) {
        // Forwards to the six-argument consumeAdFreeTimes, so it can return null just like
        // watchAdAndBuy.
        return consumeAdFreeTimes(advertiseId, payloadId, chapterId, payType, payloadType, info);
    }

    public Observable<NetResponse> consumeChapter(String sign, String signText, String comicId, String chapterId) {
        // sign and signText become the first two arguments of the four-argument getAdRewards, and
        // the ids go into its JSON.
        return getAdRewards(sign, signText, comicId, chapterId);
    }

    public Observable<NetResponse<BucketDataBean>> uploadBucket(String contentType, int authType, String fileName) {
        // Forwards to the three-argument getKs3Info, which builds the JSON body.
        return getKs3Info(contentType, authType, fileName);
    }

    /** The login screen asks for the SMS code under this name. */
    public Observable<NetResponse<CaptchaDataResponse>> loginByPhone(int captchaLen, int codeLen, String phone) {
        // The compiler tells this apart from the interface loginByPhone(int, String, String) by
        // the second argument's type. Two ints and a string land here and ask for a captcha, with
        // phone passed as the token.
        return getCaptcha(captchaLen, codeLen, phone);
    }

    /**
     * Both ints pass through in order: type, then articleType.
     */
    @Override
    public Observable<NetResponse<List<CommunityTagBean>>> getHomePageTags(int type, int articleType) {
        return ApiClient.getInstance().getApiService().getHomePageTags(type, articleType);
    }

    /**
     * The balance comes back as a bare Integer wrapped in NetResponse rather than as a bean.
     */
    @Override
    public Observable<NetResponse<Integer>> getUserBalance(String json) {
        return ApiClient.getInstance().getApiService().getUserBalance(json);
    }

    @Override
    public Observable<NetResponse> pushVideoView(String animId) {
        return ApiClient.getInstance().getApiService().pushVideoView(animId);
    }

    /**
     * Takes ready JSON text, passed through unchanged.
     */
    @Override
    public Observable<NetResponse> submitMiAccount(String json) {
        return ApiClient.getInstance().getApiService().submitMiAccount(json);
    }

}
