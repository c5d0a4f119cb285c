/*
 * Retrofit service interface declaring the comic app's HTTP endpoints. Each method's annotation
 * names a path from ApiConstants, and that path is resolved against the Retrofit instance's base
 * URL. Each method returns an RxJava Observable that makes the request when subscribed and emits
 * the parsed body. GET methods send parameters as query values, one per @Query or a whole
 * @QueryMap, while @FormUrlEncoded POST methods send @Field values as a form body. Responses come
 * in three shapes: NetResponse, NetResponse2, or a bean such as RankList or DailyList that carries
 * its own errCode. Callers therefore check success differently per endpoint, and many comment and
 * user calls pack all their arguments into one string field named data.
 */
package com.xiaomi.evrifen.common.api;

import com.alibaba.fastjson.JSONArray;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Instances come from Retrofit.create; the interface has no implementation of its own.
 */
public interface EvriFenApi {

    /*************漫画类**************/
    @GET(ApiConstants.FIND_CARTOON_KIND_LIST)
    Observable<NetResponse2<ResponseFindCartoonKind>> getFindCartoonKindList();

    @GET(ApiConstants.FIND_CARTOON_DATA_LIST)
    Observable<ResponseFindCartoonData> getFindCartoonDataList(@QueryMap Map<String, String> paramMap);

    /**
     * No page is sent; any paging state comes back in DailyList's page and isLastPage fields.
     */
    @GET(ApiConstants.GET_DAILY)
    Observable<DailyList> getDailyList();

    /**
     * The payload stays a fastjson JSONArray, so the converter does not fix an item type and the
     * caller decides how to read each entry.
     */
    @GET(ApiConstants.GET_TODAY_LIST)
    Observable<NetResponse2<ResponseDiscover<JSONArray>>> getTodayList(@Query("page") int page);

    /**
     * Same response shape as getTodayList, with pageType sent as a second query value; for
     * example, page 2 with pageType 1 becomes page=2&pageType=1.
     */
    @GET(ApiConstants.GET_DISCOVER_DATA)
    Observable<NetResponse2<ResponseDiscover<JSONArray>>> getDiscoverData(@Query("page") int page, @Query("pageType") int pageType);

    /**
     * The response is the bare RankTabBar, so success is read from its own errCode rather than
     * from a wrapper.
     */
    @GET(ApiConstants.GET_RANK_TAB_BAR)
    Observable<RankTabBar> getRankTabBar();

    /**
     * id and page are Strings, so the caller converts numbers first; for example, the string "3"
     * is sent as page=3. RankList.isLastPage marks when the pages run out.
     */
    @GET(ApiConstants.GET_RANK)
    Observable<RankList> getRank(@Query("id") String id, @Query("page") String page);

    /*************用户**************/

    //获取验证码
    @POST(ApiConstants.GET_CAPTCHA)
    @FormUrlEncoded
    Observable<NetResponse<CaptchaDataResponse>> getCaptcha(@Field("appid") int appId,
                                                            @Field("type") int type,
                                                            @Field("phonenum") String phoneNum);

    //获取用户信息
    @GET(ApiConstants.GET_USER_INFO)
    Observable<NetResponse<UserData>> getUserInfo();

    //登录
    @POST(ApiConstants.LOGIN_BY_CAPTCHA)
    @FormUrlEncoded
    Observable<NetResponse<LoginRespoonse>> loginByPhone(@Field("appid") int appid,
                                                         @Field("captcha") String captCha,
                                                         @Field("phonenum") String phoneNum);

    //保存用户信息
    @POST(ApiConstants.SET_USER_INFO)
    @FormUrlEncoded
    Observable<NetResponse<ResponseEditUserInfo>> setUserInfo(@Field("data") String data, @Field("uuid") String uuid);

      /*************搜索**************/

    /**
     * 搜索热词
     */
    @POST(ApiConstants.HOT_SEARCH_WORD)
    Observable<NetResponse<List<String>>> getSearchHotWords();

    /**
     * 搜索相关词
     */
    @GET(ApiConstants.SEARCH_RELATED_WORDS)
    Observable<NetResponse<ResponseSearchRelatedWord>> getSearchRelatedWords(
            @Query("keyword") String keyword, @Query("count") int count, @Query("type") int type);

    /**
     * 搜索漫画
     */
    @GET(ApiConstants.CARTOON_SEARCH)
    Observable<NetResponse<ResponseSearchResultCartoon>> searchCartoon(
            @Query("keyword") String keyword, @Query("offset") int offSet, @Query("count") int count);

    /**
     * 搜索人
     */
    @GET(ApiConstants.PERSON_SEARCH)
    Observable<NetResponse<ResponseSearchResultPerson>> searchPerson(
            @Query("keyword") String keyword, @Query("offset") int offSet, @Query("count") int count);

    /**
     * 外站搜索
     */
    @GET(ApiConstants.OUTSIDE_SEARCH)
    Observable<NetResponse<List<CartoonOutSide>>> searchOutside(@Query("keyword") String keyword);

    /**
     * 拉取漫画目录
     */
    @GET(ApiConstants.CARTOON_CATALOG)
    Observable<NetResponse2<List<CartoonChapter>>> getCartoonCataLog(
            @Query("id") String id, @Query("pageSize") String pageSise, @Query("page") String page,
            @Query("sort") String sort);

    /**
     * 拉取漫画阅读目录
     */
    @GET(ApiConstants.CARTOON_READER_CATALOG)
    Observable<ComicDirectoryInfo> getCartoonReaderCataLog(
            @Query("id") String id);

    /**
     * 拉取漫画详情
     */
    @GET(ApiConstants.CARTOON_DETAIL)
    Observable<NetResponse2<CartoonInfo>> getCartoonDetail(@Query("id") String id);

    /**
     * 拉取ks3授权信息
     */
    @POST(ApiConstants.GET_KS3_AUTH)
    @FormUrlEncoded
    Observable<NetResponse<Ks3Auth>> getKs3AuthToken(@Field("data") String data);

      /*************收藏**************/

    /**
     * 批量添加收藏
     */
    @POST(ApiConstants.BATCH_PUSH_COLLECT)
    @FormUrlEncoded
    Observable<NetResponse> batchPushCollect(@Field("data") String data);

    /**
     * 添加收藏
     */
    @POST(ApiConstants.PUSH_COLLECT)
    @FormUrlEncoded
    Observable<NetResponse> pushCollect(@Field("dataId") String dataId, @Field("dataType") int dataType,
                                        @Field("actionType") int actionType);

    /**
     * 收藏列表
     */
    @GET("bookshelf/collect/getCollectList")
    Observable<NetResponse<CollectionList>> getCollectList(@QueryMap Map<String, Integer> paramMap);

    /*************历史纪录**************/

    @GET(ApiConstants.GET_HISTORY_LIST)
    Observable<NetResponse<HistoryList>> getHistoryList(@QueryMap Map<String, Integer> paramMap);

    /**
     * Reports reading progress as five form fields. comicsId is a long but chapterId is a String,
     * and the three ints are sent as decimal text. The reply is typed as the raw NetResponse with
     * no payload class.
     */
    @POST(ApiConstants.PUSH_COMICS_BROWSING_RECORD)
    @FormUrlEncoded
    Observable<NetResponse> pushComicsBrowsingRecord(@Field("comicsId") long comicsId,
                                                     @Field("chapterId") String chapterId,
                                                     @Field("chapterNum") int chapterNum,
                                                     @Field("picNum") int picNum,
                                                     @Field("picTotalNum") int picTotalNum);

    /**
     * comicsIdList is a single String, so the caller must join the ids itself; isAll is sent as
     * the text true or false.
     */
    @POST(ApiConstants.REMOVE_BROWSING_RECORD)
    @FormUrlEncoded
    Observable<NetResponse> removeBrowsingRecord(@Field("comicsIdList") String comicsIdList,
                                                 @Field("isAll") boolean isAll);

    /*************评论**************/

    @POST(ApiConstants.SEND_COMMENTS)
    @FormUrlEncoded
    Observable<NetResponse<ResponseSendComment>> sendComment(
            @Field("data") String map);

    /**
     * Fetching comments is a POST whose only form field is data, so any filter or paging must
     * already be encoded in that string.
     */
    @POST(ApiConstants.ALL_COMMENTS)
    @FormUrlEncoded
    Observable<NetResponse<ResponseCartoonCommentList>> getAllComments(
            @Field("data") String data);

    /**
     * Declared with the raw NetResponse type, so the converter is given no payload class and only
     * the wrapper fields are typed.
     */
    @POST(ApiConstants.COMMENT_LIKE)
    @FormUrlEncoded
    Observable<NetResponse> commentLike(
            @Field("data") String data);

    /**
     * Like commentLike, this takes one data string and returns the raw NetResponse.
     */
    @POST(ApiConstants.CARTOON_COMMENT_DELETE)
    @FormUrlEncoded
    Observable<NetResponse> deleteComment(
            @Field("data") String data);

    /**
     * The comment detail arrives inside NetResponse, unlike the catalog and detail calls above
     * that use NetResponse2.
     */
    @POST(ApiConstants.CARTOON_COMMENT_DETAIL)
    @FormUrlEncoded
    Observable<NetResponse<ResponseCartoonCommentDetail>> getCartoonCommentDetail(
            @Field("data") String data);

    /**
     * Reply counterpart of getCartoonCommentDetail, with the same single data field.
     */
    @POST(ApiConstants.REPLY_DETAIL)
    @FormUrlEncoded
    Observable<NetResponse<ResponseReplyDetail>> getReplyDetail(
            @Field("data") String data);

    /**
     * Reply lists are also sent as a POST, so their paging travels inside data rather than as
     * query values.
     */
    @POST(ApiConstants.CARTOON_COMMENT_REPLY_LIST)
    @FormUrlEncoded
    Observable<NetResponse<ResponseCartoonCommentReplyList>> getCartoonCommentReplyList(
            @Field("data") String data);


    /**
     * The created reply comes back as ResponseSendReply inside NetResponse.
     */
    @POST(ApiConstants.CARTOON_SEND_REPLY)
    @FormUrlEncoded
    Observable<NetResponse<ResponseSendReply>> sendReply(@Field("data") String data);

}
