package app.config.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's backend API (Retrofit service, created in ApiClient; ComicApiImpl implements the same
 * interface by delegating to the service).
 *
 * Wire format:
 * - Paths are relative to ApiPaths.BASE_URL_OVERRIDE and are the ApiPaths constants.
 * - GET: arguments are query parameters. POST: form-encoded fields. A JSON document built by the
 *   caller travels as a string in the form field "data".
 * - TokenInterceptor appends the shared parameters of ApiClient.getParams() (appid, appId, noce,
 *   clientVersion, imeiSha1, ua, oaid, channelId, and token when set) to every GET query and POST
 *   form, and LoginCookieJar sends the cookies "uuid" and "token" when logged in.
 * - Responses are JSON, parsed by fastjson into the declared type:
 *   NetResponse = {"code":0,"msg":"","data":...} (code 0 = success, 401 = session expired);
 *   NetResponse2 = {"errCode":200,"errMsg":"","data":...} (errCode 200 = success);
 *   NetResponse3 = {"errCode":200,"list":...,"isLastPage":false};
 *   NetResponse4 = {"errCode":200,"blocks":...,"page":1,"isLastPage":false}.
 */
public interface ComicApi {

    /* ----------------------------- comics content ----------------------------- */

    /** Comics by category/sort; the map is RequestFindCartoonData.getRequestMap(). */
    @GET(ApiPaths.COMICS_SEARCH)
    Observable<ResponseFindCartoonData> searchRecommendComics(@QueryMap Map<String, String> params);

    @GET(ApiPaths.BLOCK_COMICS_LIST)
    Observable<NetResponse2<ResponseDiscoverMoreData>> getBlockComics(@Query("blockId") String blockId, @Query("page") int page);

    @GET(ApiPaths.TODAY_PAGE)
    Observable<NetResponse2<ResponseDiscover<JSONArray>>> getTodayPage(@Query("page") int page);

    @GET(ApiPaths.TODAY_TAB_SETTING)
    Observable<NetResponse<List<TodayTab>>> getTodayTabs();

    @GET(ApiPaths.COMICS_RANK_MENU)
    Observable<NetResponse2<List<TabBar>>> getRankMenu();

    /** One ranking's list by period. */
    @GET(ApiPaths.COMICS_RANK_LIST)
    Observable<NetResponse2<List<CartoonInfo>>> getRankList(@Query("rankType") int rankType, @Query("period") String period);

    /** Hot rank list, paged (ComicApiImpl.getHotRank). */
    @GET(ApiPaths.COMICS_RANK_HOT)
    Observable<NetResponse3<List<ComicInfo>>> getComicInfo(@Query("rankType") String rankType, @Query("page") String page);

    /** Chapter list of a comic, paged and sorted. */
    @GET(ApiPaths.CHAPTER_LIST)
    Observable<NetResponse2<List<CartoonChapter>>> getChapterList(@Query("comicsId") String comicsId, @Query("pageSize") String pageSize,
                                                                   @Query("page") String page, @Query("sort") String sort);

    /** All chapters of a comic for the reader (ComicApiImpl.getSearchChapterList). */
    @GET(ApiPaths.SECTION_CHAPTER_LIST)
    Observable<NetResponse2<List<ChapterInfo>>> getChapterInfo(@Query("comicsId") String comicsId);

    @GET(ApiPaths.COMICS_INFO)
    Observable<NetResponse2<CartoonInfo>> getComic(@Query("comicsId") String comicsId);

    @GET(ApiPaths.CHAPTER_PICTURE)
    Observable<NetResponse2<ReaderInfo>> getChapterPicture(@Query("comicsId") long comicsId, @Query("chapterId") String chapterId);

    @GET(ApiPaths.CARTOON_INDEX)
    Observable<NetResponse2<ResponseAnimation>> getCartoonIndex(@Query("page") int page);

    @GET(ApiPaths.COMICS_TAG_MENU)
    Observable<NetResponse2<ResponseFindCartoonKind>> getTagMenu();

    /** Recommended / guess-you-like comics for a comic. */
    @GET(ApiPaths.COMICS_RECOMMEND)
    Observable<NetResponse2<ResponseCartoonRecommendData>> getRecommendCartoons(@Query("sceneType") int sceneType, @Query("comicsId") String comicsId, @Query("count") int count);

    @GET(ApiPaths.COMICS_DISCOVER)
    Observable<NetResponse2<ResponseDiscover<JSONArray>>> getDiscover(@Query("page") int page, @Query("sex") int sex);

    @GET(ApiPaths.COMICS_CALENDAR)
    Observable<NetResponse4<List<DailyUpdateItem>>> getCalendar();

    @GET(ApiPaths.COMICS_GOOD_LIST)
    Observable<NetResponse3<List<CartoonInfo>>> getGoodList(@Query("page") int page);

    @GET(ApiPaths.WELFARE_INDEX)
    Observable<NetResponse2<List<WelfareData>>> getWelfareIndex();

    @GET(ApiPaths.AD_OPEN_SCREEN)
    Observable<NetResponse2<OpenAllAd>> getOpenScreenAd();

    /* --------------------------------- search --------------------------------- */

    /* The search calls page by offset (index of the first result) and size (results per page). */

    @GET(ApiPaths.SEARCH_COMICS)
    Observable<NetResponse<ResponseSearchResultCartoon>> searchComics(@Query("keyword") String keyword, @Query("offset") int offset, @Query("size") int size);

    @GET(ApiPaths.SEARCH_USER)
    Observable<NetResponse<ResponseSearchResultPerson>> searchUsers(@Query("keyword") String keyword, @Query("offset") int offset, @Query("size") int size);

    @GET(ApiPaths.SEARCH_CARTOONS)
    Observable<NetResponse<ResponseSearchResultAnimation>> searchCartoons(@Query("keyword") String keyword, @Query("offset") int offset, @Query("size") int size);

    @GET(ApiPaths.SEARCH_ARTICLE)
    Observable<NetResponse<ResponseSearchResultCommunity>> searchArticles(@Query("keyword") String keyword, @Query("offset") int offset, @Query("size") int size);

    @GET(ApiPaths.SEARCH_INTERNET)
    Observable<NetResponse<List<CartoonOutSide>>> searchInternet(@Query("keyword") String keyword);

    @GET(ApiPaths.SEARCH_RELATED_WORDS)
    Observable<NetResponse<ResponseSearchRelatedWord>> getRelatedWords(@Query("keyword") String keyword, @Query("size") int size, @Query("offset") int offset);

    @GET(ApiPaths.SEARCH_TAG)
    Observable<NetResponse<ResponseTagSearchRelatedWord>> searchTag(@Query("keyword") String keyword, @Query("size") int size, @Query("offset") int offset,
                                                                  @Query("channelId") int channelId);

    @GET(ApiPaths.SEARCH_RECOMMEND_KEYWORDS)
    Observable<NetResponse<List<String>>> getRecommendKeywords();

    /* ---------------------------------- user ---------------------------------- */

    @GET(ApiPaths.USER_GET_INFO)
    Observable<NetResponse<UserData>> getUserInfo();

    @GET(ApiPaths.USER_GET_MY_INFO)
    Observable<NetResponse<UserData>> getMyUserInfo();

    /** data = the edited UserInfo as JSON. */
    @FormUrlEncoded
    @POST(ApiPaths.USER_SET_INFO)
    Observable<NetResponse<ResponseEditUserInfo>> setUserInfo(@Field("data") String data, @Field("uuid") String uuid);

    @FormUrlEncoded
    @POST(ApiPaths.CAPTCHA_GET)
    Observable<NetResponse<CaptchaDataResponse>> getCaptcha(@Field("captchaLen") int captchaLen, @Field("codeLen") int codeLen, @Field("phone") String phone);

    @FormUrlEncoded
    @POST(ApiPaths.LOGIN_BY_PHONE)
    Observable<NetResponse<LoginRespoonse>> loginByPhone(@Field("codeLen") int codeLen, @Field("phone") String phone, @Field("smsCode") String smsCode);

    /** data = {"clientId","token"} of a Xiaomi account sign-in. */
    @FormUrlEncoded
    @POST(ApiPaths.USER_SUBMIT_MI_ACCOUNT)
    Observable<NetResponse> submitMiAccount(@Field("data") String data);

    /* --------------------------- relations and likes -------------------------- */

    /** data = {"targetUuid": long}. */
    @FormUrlEncoded
    @POST(ApiPaths.RELATION_FOLLOW)
    Observable<NetResponse<ResponseFollow>> follow(@Field("data") String data);

    /** data = {"targetUuid": long}. */
    @FormUrlEncoded
    @POST(ApiPaths.RELATION_CANCEL_FOLLOW)
    Observable<NetResponse<ResponseFollow>> cancelFollow(@Field("data") String data);

    /** data = {"articleId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.RELATION_COLLECT)
    Observable<NetResponse> collectRelation(@Field("data") String data);

    /** data = {"articleId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.RELATION_CANCEL_COLLECT)
    Observable<NetResponse> cancelCollect(@Field("data") String data);

    /** data = RequestCommentLike {"dataId","uuid","likeType":1 like / 2 unlike}. */
    @FormUrlEncoded
    @POST(ApiPaths.LIKE_ADD)
    Observable<NetResponse> addLike(@Field("data") String data);

    /* ------------------------- comments, replies, posts ------------------------ */

    /** Community post list; data = RequestCommunityList. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_LIST)
    Observable<NetResponse<ResponseCommunityList>> getCommentList(@Field("data") String data);

    /** Comments (reviews) of one comic; data = RequestCartoonAllComment. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_CARTOON_LIST)
    Observable<NetResponse<ResponseCartoonCommentList>> getCartoonCommentList(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_HOME_PAGE_RECOMMEND)
    Observable<NetResponse<ResponseCommunityList>> getHomePageComments(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_RECOMMEND_TAG)
    Observable<NetResponse<ResponseCommunityList>> getTagComments(@Field("data") String data);

    @GET(ApiPaths.COMMENT_RECOMMEND_USER)
    Observable<NetResponse<ResponseCommunityList>> getRecommendUser();

    @FormUrlEncoded
    @POST(ApiPaths.FEEDS_FOLLOW_PAGE)
    Observable<NetResponse<ResponseCommunityList>> getFollowPage(@Field("data") String data);

    /** data = {"articleId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_GET_DETAIL)
    Observable<NetResponse<ResponseCartoonCommentDetail>> getCommentDetail(@Field("data") String data);

    /** Same endpoint as getCommentDetail. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_GET)
    Observable<NetResponse<ResponseCartoonCommentDetail>> getComment(@Field("data") String data);

    /** data = RequestSendComment (a review, picture/video/url post). */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_PUBLISH)
    Observable<NetResponse<ResponseSendComment>> publishComment(@Field("data") String data);

    /** data = {"articleId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_DELETE)
    Observable<NetResponse> deleteComment(@Field("data") String data);

    @GET(ApiPaths.COMMENT_REPORT_INFO)
    Observable<NetResponse<List<ReportInfo>>> getReportInfo();

    /** data = {"articleId","content","type"}. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_REPORT)
    Observable<NetResponse> reportComment(@Field("data") String data);

    /** data = {"dataId","type"}. */
    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_PLAY_COUNT)
    Observable<NetResponse> reportPlayCount(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.COMMENT_QUERY_COUNT)
    Observable<NetResponse<Integer>> queryCount(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.REPLY_LIST)
    Observable<NetResponse<ResponseCartoonCommentReplyList>> getReplyList(@Field("data") String data);

    /** One reply with its sub-replies; data = RequestReplyDetail. */
    @FormUrlEncoded
    @POST(ApiPaths.REPLY_GET)
    Observable<NetResponse<ResponseReplyDetail>> getReplyDetail(@Field("data") String data);

    /** data = RequestSendReply. */
    @FormUrlEncoded
    @POST(ApiPaths.REPLY_ADD)
    Observable<NetResponse<ResponseSendReply>> addReply(@Field("data") String data);

    /** data = {"voteId","optionList":[long...]}. */
    @FormUrlEncoded
    @POST(ApiPaths.VOTE_START)
    Observable<NetResponse<CommunityVote>> startVote(@Field("data") String data);

    /** data = CreateVoteInfo. */
    @FormUrlEncoded
    @POST(ApiPaths.VOTE_CREATE)
    Observable<NetResponse<ResponseSendComment>> createVote(@Field("data") String data);

    /* ------------------------------ tags, albums ------------------------------- */

    @GET(ApiPaths.TAG_RECOMMEND_LIST)
    Observable<NetResponse<List<CommunityTagBean>>> getRecommendTags(@Query("type") int type);

    /** Tags shown on the community home; articleType 0 = all. */
    @GET(ApiPaths.TAG_HOME_PAGE_RECOMMEND)
    Observable<NetResponse<List<CommunityTagBean>>> getHomePageTags(@Query("type") int type, @Query("articleType") int articleType);

    @GET(ApiPaths.TAG_LIST)
    Observable<NetResponse<List<CommunityTagBean>>> getTagList(@Query("page") int page, @Query("size") int size);

    @GET(ApiPaths.ALBUM_LIST)
    Observable<NetResponse<List<AlbumBean>>> getAlbumList();

    /** data = {"albumId","articleId","page","count"}. */
    @FormUrlEncoded
    @POST(ApiPaths.ALBUM_DETAILS)
    Observable<NetResponse<ResponseAlbumDetailBean>> getAlbumDetails(@Field("data") String data);

    /** data = RequestAlbumBean. */
    @FormUrlEncoded
    @POST(ApiPaths.ALBUM_CREATE)
    Observable<NetResponse<JSONObject>> createAlbum(@Field("data") String data);

    /* ------------------------- shelf: history, collect ------------------------- */

    @FormUrlEncoded
    @POST(ApiPaths.BROWSING_PUSH_COMICS)
    Observable<NetResponse> pushComicsBrowsingRecord(@Field("comicsId") long comicsId, @Field("chapterId") String chapterId, @Field("chapterNum") int chapterNum,
                                                     @Field("picNum") int picNum, @Field("picTotalNum") int picTotalNum);

    /** data = comma separated comic ids; type 1 = remove all. */
    @FormUrlEncoded
    @POST(ApiPaths.BROWSING_MULTI_REMOVE)
    Observable<NetResponse> removeComicsBrowsingRecords(@Field("data") String data, @Field("type") int type);

    /** Browsing records of the given comic ids (comma separated). */
    @GET(ApiPaths.BROWSING_MULTI_GET)
    Observable<NetResponse<List<BrowsingRecordInfo>>> getComicsBrowsingRecords(@Query("comicsIds") String comicsIds);

    /** The user's comic history, paged; the map is RequestHistoryData.getRequestMap() (page, pageSize). */
    @GET(ApiPaths.BROWSING_USER_RECORD)
    Observable<NetResponse<HistoryList>> getUserBrowsingRecords(@QueryMap Map<String, Integer> params);

    /** A post was viewed; type is the report type of the list it was seen in. */
    @FormUrlEncoded
    @POST(ApiPaths.BROWSING_PUSH_ARTICLE)
    Observable<NetResponse> pushArticleView(@Field("articleId") String articleId, @Field("type") int type);

    @GET(ApiPaths.BROWSING_ARTICLE_VIEWS)
    Observable<NetResponse<ResponseCommunityList>> getArticleViews(@Query("page") int page, @Query("pageCount") int pageCount);

    /** data = comma separated article ids; deleteAll = remove the whole list (data ignored). */
    @FormUrlEncoded
    @POST(ApiPaths.BROWSING_DELETE_ARTICLE_VIEWS)
    Observable<NetResponse> deleteArticleViews(@Field("deleteAll") boolean deleteAll, @Field("data") String data);

    /** Records that an animation was opened. */
    @FormUrlEncoded
    @POST(ApiPaths.BROWSING_PUSH_VIDEO)
    Observable<NetResponse> pushVideoView(@Field("animId") String animId);

    @GET(ApiPaths.BROWSING_VIDEO_VIEWS)
    Observable<NetResponse<ResponseAnimationHistory>> getVideoViews(@Query("page") int page, @Query("pageCount") int pageCount);

    /** data = comma separated animation ids; deleteAll = remove the whole list (data ignored). */
    @FormUrlEncoded
    @POST(ApiPaths.BROWSING_DELETE_VIDEO_VIEWS)
    Observable<NetResponse> deleteVideoViews(@Field("deleteAll") boolean deleteAll, @Field("data") String data);

    /** type 1 = collect, 2 = cancel; count is the number of ids (1). */
    @FormUrlEncoded
    @POST(ApiPaths.COLLECT_PUSH)
    Observable<NetResponse> pushCollect(@Field("comicsId") String comicsId, @Field("count") int count, @Field("type") int type);

    /** data = RequestCancelCollectionData. */
    @FormUrlEncoded
    @POST(ApiPaths.COLLECT_BATCH_PUSH)
    Observable<NetResponse> batchPushCollect(@Field("data") String data);

    /** The map is RequestCollectionData.getRequestMap() (page, pageSize). */
    @GET(ApiPaths.COLLECT_LIST)
    Observable<NetResponse<CollectionList>> getCollectList(@QueryMap Map<String, Integer> map);

    /* ---------------------------- sign-in and tasks ---------------------------- */

    @GET(ApiPaths.SIGN_CHECK_STATUS)
    Observable<NetResponse<JSONObject>> checkSignStatus();

    @GET(ApiPaths.SIGN_USER_INFO)
    Observable<NetResponse<JSONObject>> getSignInfo();

    @FormUrlEncoded
    @POST(ApiPaths.SIGN_CREATE_LOG)
    Observable<NetResponse<JSONObject>> createSignLog(@Field("uuid") long uuid);

    @GET(ApiPaths.TASK_LIST)
    Observable<NetResponse<List<TaskTypeInfoBean>>> getTasks(@Query("signUuid") int signUuid);

    @FormUrlEncoded
    @POST(ApiPaths.TASK_BY_ACTION)
    Observable<NetResponse<List<FinishTaskBean>>> getTaskByAction(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.TASK_REPORT)
    Observable<NetResponse<JSONObject>> reportTask(@Field("source") int source, @Field("data") String data);

    /** data = {"comicId","chapterId","isPay"}; type = EventTracker.TYPE_READ. */
    @FormUrlEncoded
    @POST(ApiPaths.TASK_REPORT_READ)
    Observable<NetResponse> reportReadInfo(@Field("data") String data, @Field("type") int type);

    /** sign = Base64(HMAC hex of signText), data = {"comicId","chapterId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.TASK_AD_REWARDS)
    Observable<NetResponse> getAdRewards(@Field("sign") String sign, @Field("signText") String signText, @Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.TASK_AD_ADD_REWARDS)
    Observable<NetResponse> addAdRewards(@Field("data") String data);

    /* ------------------------------------ ads ---------------------------------- */

    @GET(ApiPaths.AD_QUERY_SHOW_VIDEO)
    Observable<NetResponse<ShowVideoData>> isShowAdVideo();

    @GET(ApiPaths.AD_QUERY_FREE_TIMES)
    Observable<NetResponse<AdFreeTimeInfo>> getAdFreeTimes();

    /** Credits ad-free reads after a reward video; data = {"advertiseId","payloadId","chapterId"}; sign = Base64(hex HMAC-SHA1 of userId + reqId, keyed by the session extra key). */
    @FormUrlEncoded
    @POST(ApiPaths.AD_ADD_FREE_TIMES)
    Observable<NetResponse<AdFreeTimeInfo>> addAdFreeTimes(@Field("data") String data, @Field("sign") String sign, @Field("reqId") String reqId);

    /** Unlock with an ad-free credit; data = product JSON; sign = Base64(hex HMAC-SHA1 of userId + reqId, keyed by the session security key). */
    @FormUrlEncoded
    @POST(ApiPaths.AD_CONSUME_FREE_TIMES)
    Observable<NetResponse<PurchaseInfo>> consumeAdFreeTimes(@Field("data") String data, @Field("sign") String sign, @Field("reqId") String reqId);

    /** Unlock after watching a reward video; same fields as consumeAdFreeTimes. */
    @FormUrlEncoded
    @POST(ApiPaths.PAYMENT_WATCH_AD_BUY)
    Observable<NetResponse<PurchaseInfo>> watchAd(@Field("data") String data, @Field("sign") String sign, @Field("reqId") String reqId);

    /* ------------------------------- pay, account ------------------------------ */

    /** data = {"uuid"}. */
    @FormUrlEncoded
    @POST(ApiPaths.ASSET_QUERY_ACCOUNT)
    Observable<NetResponse<AccountInfo>> queryAccount(@Field("data") String data);

    /** data = {"uuid","isAutoPurchase"}. */
    @FormUrlEncoded
    @POST(ApiPaths.ASSET_SET_AUTO_PURCHASE)
    Observable<NetResponse> setAutoPurchase(@Field("data") String data);

    /** data = {"productCode","productCount","payloadId","payloadType","payType","channelId","vouchersId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.PAYMENT_BUY_PRODUCT)
    Observable<NetResponse<PurchaseInfo>> buyProduct(@Field("data") String data);

    /** data = {"comicsId","chapterId"}. */
    @FormUrlEncoded
    @POST(ApiPaths.PAYMENT_MULTI_BUY)
    Observable<NetResponse<MultiBuyWrapperInfo>> getMultiBuy(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.ORDER_CREATE)
    Observable<NetResponse<CreateOrderInfo>> createOrder(@Field("data") String data);

    @GET(ApiPaths.ASSET_COMICS_PRODUCT_INFO)
    Observable<NetResponse<RechargeInfo>> getComicsProductInfo(@Query("channelId") String channelId);

    @FormUrlEncoded
    @POST(ApiPaths.EXCHANGE_COUPON)
    Observable<NetResponse> exchangeCoupon(@Field("data") String data);

    /** data = {"clientId","token","macKey"}; answers the coin balance. */
    @FormUrlEncoded
    @POST(ApiPaths.USER_BALANCE)
    Observable<NetResponse<Integer>> getUserBalance(@Field("data") String data);

    /* ------------------------------ object storage ----------------------------- */

    /** data = {"contentType","authType","fileName"}: bucket, key and upload host for a file. */
    @FormUrlEncoded
    @POST(ApiPaths.KS3_INFO)
    Observable<NetResponse<BucketDataBean>> getKs3Info(@Field("data") String data);

    @FormUrlEncoded
    @POST(ApiPaths.KS3_AUTH)
    Observable<NetResponse<Ks3Auth>> getKs3Auth(@Field("data") String data);

    /** Synchronous; data = {"httpVerb","contentType","date","contentMd5","canonicalizedResource","canonicalizedHeaders"}. */
    @FormUrlEncoded
    @POST(ApiPaths.KS3_SIGN)
    Call<NetResponse<AwsTokenBean>> getKs3Sign(@Field("data") String data);
}
