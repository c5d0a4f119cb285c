/*
 * Collects the app's addresses: H5 page URLs built by appending youmao.html hash routes to the
 * server address, and API endpoint paths resolved against BASE_URL_OVERRIDE. SERVER is read from a
 * system property once during class initialization and feeds both BASE_URL and BASE_URL_OVERRIDE,
 * so pages and API share one host. The page URLs are fixed from BASE_URL at that moment. The
 * endpoint paths are literal constants, which the compiler copies into every class that reads
 * them, so editing one takes effect only where its callers are recompiled.
 */
package app.config.api;

/**
 * HTTP 请求关键词
 * 请求路径 http url
 */
public class ApiPaths {
    /**
     * The app's server, read once at start: system property "evrifen.api.base" (tests and the
     * launcher set it to the in-process replacement server), else this machine's replacement server
     * (stubs/server, default port 8080). Ends with "/". Both the API and the H5 pages live there.
     */
    public static final String SERVER = System.getProperty("evrifen.api.base", "http://127.0.0.1:8080/");
    /** H5 host: the pages below (youmao.html#/...) are built from it when the class loads. */
    public static String BASE_URL = SERVER;
    public static final String API_HOST_RELEASE = "";
    public static final String API_HOST_DEBUG = "";
    public static final String H5_HOST_RELEASE = "";
    public static final String H5_HOST_DEBUG = "";
    /**
     * Endpoint paths here have no leading slash, so Retrofit appends them to the path of
     * BASE_URL_OVERRIDE; with a base ending in "/", "user/getMyUserInfo" lands directly under it,
     * while a leading slash would replace the base path instead.
     */
    public static final String USER_GET_MY_INFO = "user/getMyUserInfo";
    public static final String URL_HOME = BASE_URL + "";
    /** 关注的人 */
    public static final String URL_FOLLOWING = BASE_URL + "youmao.html#/follow?type=follow";
    /** 粉丝 */
    public static final String URL_FOLLOWER = BASE_URL + "youmao.html#/follow?type=follower";
    /** 卡券 */
    public static final String URL_VOUCHER = BASE_URL + "youmao.html#/voucher";
    /** 消费记录 */
    public static final String URL_CONSUME = BASE_URL + "youmao.html#/consume";
    /** 红包 */
    public static final String URL_PACKET = BASE_URL + "youmao.html#/packet";
    /** 个人 */
    public static final String URL_PERSONAL = BASE_URL + "youmao.html#/personal";
    /** 收藏 */
    public static final String URL_COLLECTION = BASE_URL + "youmao.html#/collection";
    /** 漫画分享页; the comic id follows as "?id=" + id + "#/share" */
    public static final String COMIC_SHARE_URL = BASE_URL + "youmao.html";
    /** 我的 */
    public static final String MINE_PAGE_URL = BASE_URL + "youmao.html#/mine";
    /** 任务 */
    public static final String TASK_PAGE_URL = BASE_URL + "youmao.html#/task";
    /** 隐私 */
    public static final String URL_PRIVACY = BASE_URL + "youmao.html#/privacy";
    /** 消息 */
    public static final String URL_MESSAGE = BASE_URL + "youmao.html#/msg";
    /** 帮助中心 */
    public static final String URL_HELP = BASE_URL + "youmao.html#/help";
    /** 任务中心 */
    public static final String URL_TASK = BASE_URL + "youmao.html#/task";
    /** 充值记录 */
    public static final String URL_RECORD = BASE_URL + "youmao.html#/record";
    /** 签到福利（未登录时首页入口） */
    public static final String URL_GA = BASE_URL + "youmao.html#/sign";
    /** 分享页：图文/链接、投票、视频（调用方在后面接 "#/shareImg" 等） */
    public static final String URL_UA = BASE_URL + "youmao.html";
    /**
     * URL_VA and URL_WA hold the same youmao.html address as URL_UA, so the three differ only by
     * the fragment the caller appends.
     */
    public static final String URL_VA = BASE_URL + "youmao.html";
    public static final String URL_WA = BASE_URL + "youmao.html";

    /**
     * Like the pages above, these strings are computed from BASE_URL during class initialization;
     * assigning a new BASE_URL afterwards leaves every one of them unchanged.
     */
    public static final String URL_AFTER_PRIVACY = BASE_URL + "";
    public static final String URL_AFTER_CONSUME = BASE_URL + "";
    public static final String URL_AFTER_PACKET = BASE_URL + "";
    public static final String URL_BEFORE_FOLLOWER = BASE_URL + "";
    public static final String URL_AFTER_TASK_BY_ACTION = BASE_URL + "";
    public static final String URL_SECOND_AFTER_TASK_BY_ACTION = BASE_URL + "";
    public static final String URL_SECOND_BEFORE_VOTE_CREATE = BASE_URL + "";
    public static final String URL_BEFORE_VOTE_CREATE = BASE_URL + "";
    public static final String URL_AFTER_COLLECTION = BASE_URL + "";
    public static final String URL_BEFORE_PERSONAL = BASE_URL + "";
    /**
     * The content endpoints share the youmaoContentapi/youmao/ prefix inside each literal, so
     * moving that service means editing every one of these strings.
     */
    public static final String CARTOON_INDEX = "youmaoContentapi/youmao/cartoon/index";

    public static final String COMICS_DISCOVER = "youmaoContentapi/youmao/comics/discover";
    /**
     * COMICS_SEARCH sits under knights/recommend/ rather than the content prefix its neighbours
     * use, so a change to either prefix does not carry over to the other.
     */
    public static final String COMICS_SEARCH = "knights/recommend/youmao/comics/search";
    public static final String COMICS_INFO = "youmaoContentapi/youmao/comics/info";
    public static final String COMICS_RANK_LIST = "youmaoContentapi/youmao/comics/rank/list";
    public static final String CHAPTER_LIST = "youmaoContentapi/youmao/comics/chapter/list";
    /**
     * Differs from CHAPTER_LIST only by the extra s/ segment before chapter/list; the two are
     * separate endpoints and easy to swap by mistake.
     */
    public static final String SECTION_CHAPTER_LIST = "youmaoContentapi/youmao/comics/s/chapter/list";
    public static final String CHAPTER_PICTURE = "youmaoContentapi/youmao/comics/chapter/picture";
    public static final String TODAY_PAGE = "youmaoContentapi/youmao/today/page";
    public static final String WELFARE_INDEX = "youmaoContentapi/youmao/welfare/index";
    public static final String TODAY_TAB_SETTING = "youmaoContentapi/youmao/today/tabsetting";
    public static final String COMICS_CALENDAR = "youmaoContentapi/youmao/comics/calendar";
    public static final String COMICS_RANK_MENU = "youmaoContentapi/youmao/comics/rank/menu";
    public static final String COMICS_RANK_HOT = "youmaoContentapi/youmao/comics/rank/hot";
    public static final String COMICS_RECOMMEND = "youmaoContentapi/youmao/comics/recom";
    public static final String COMICS_GOOD_LIST = "youmaoContentapi/youmao/comics/good/list";
    public static final String BLOCK_COMICS_LIST = "youmaoContentapi/youmao/block/comics/list";
    public static final String COMICS_TAG_MENU = "youmaoContentapi/youmao/comics/tag/menu";
    /********************************* search ***********************************/
    /** 搜索推荐词服务 */
    public static final String SEARCH_RECOMMEND_KEYWORDS = "search/recommendKeywords";
    /** 搜索相关词服务 */
    public static final String SEARCH_RELATED_WORDS = "search/relatedWords";
    /** 搜索用户 */
    public static final String SEARCH_USER = "search/searchUser";
    /** 搜索话题 */
    public static final String SEARCH_TAG = "search/searchTag";
    /**
     * These three searches use the same search/ prefix as the documented user, tag and cartoon
     * searches around them.
     */
    public static final String SEARCH_ARTICLE = "search/searchArticle";
    public static final String SEARCH_INTERNET = "search/searchInternet";
    public static final String SEARCH_COMICS = "search/searchComics";
    /** 搜索动画 */
    public static final String SEARCH_CARTOONS = "search/searchCartoons";

    /**
     * USER_SET_INFO and USER_GET_INFO are separate routes from USER_GET_MY_INFO near the top; all
     * three sit under user/.
     */
    public static final String USER_SET_INFO = "user/setUserInfo";
    public static final String USER_GET_INFO = "user/getUserInfo";
    /**
     * Both phone sign-in paths sit under misdk/v2/; the version segment is part of each literal,
     * so a server version change means editing both strings.
     */
    public static final String CAPTCHA_GET = "misdk/v2/getcaptcha";
    public static final String LOGIN_BY_PHONE = "misdk/v2/loginbyphone";

    public static final String REPLY_LIST = "reply/getReplyList";
    public static final String REPLY_GET = "reply/getReply";
    public static final String REPLY_ADD = "reply/addReply";
    public static final String VOTE_START = "vote/startVote";
    public static final String VOTE_CREATE = "vote/createVoteInfo";

    /**
     * Browsing-record paths all sit under bookshelf/browsing/; the comics records also have
     * multi-get and multi-remove forms next to the single push and get.
     */
    public static final String BROWSING_PUSH_ARTICLE = "bookshelf/browsing/pushArticleView";
    public static final String BROWSING_PUSH_VIDEO = "bookshelf/browsing/pushVideoView";
    public static final String BROWSING_PUSH_COMICS = "bookshelf/browsing/pushComicsBrowsingRecord";
    public static final String BROWSING_ARTICLE_VIEWS = "bookshelf/browsing/getArticleViews";
    public static final String BROWSING_DELETE_ARTICLE_VIEWS = "bookshelf/browsing/deleteArticleViews";
    public static final String BROWSING_VIDEO_VIEWS = "bookshelf/browsing/getVideoViews";
    public static final String BROWSING_DELETE_VIDEO_VIEWS = "bookshelf/browsing/deleteVideoViews";
    public static final String BROWSING_USER_RECORD = "bookshelf/browsing/getUserComicsBrowsingRecord";
    public static final String BROWSING_MULTI_GET = "bookshelf/browsing/multiGetComicsBrowsingRecord";
    public static final String BROWSING_MULTI_REMOVE = "bookshelf/browsing/multiRemoveComicsBrowsingRecord";

    public static final String COLLECT_PUSH = "bookshelf/collect/pushCollect";
    public static final String COLLECT_BATCH_PUSH = "bookshelf/collect/batchPushCollect";
    public static final String COLLECT_LIST = "bookshelf/collect/getCollectList";

    public static final String ALBUM_LIST = "tag/getAlbumList";
    public static final String ALBUM_DETAILS = "tag/getAlbumDetails";
    public static final String ALBUM_CREATE = "tag/createAlbum";

    public static final String COMMENT_LIST = "comment/getCommentList";
    public static final String COMMENT_HOME_PAGE_RECOMMEND = "comment/getRecmHomePageComment";
    public static final String COMMENT_RECOMMEND_TAG = "comment/getRecmTagComment";
    public static final String COMMENT_RECOMMEND_USER = "comment/getRecmUser";
    public static final String COMMENT_PLAY_COUNT = "comment/playCount";
    public static final String COMMENT_PUBLISH = "comment/publish";

    public static final String TAG_RECOMMEND_LIST = "tag/getRecommendTagList";
    public static final String TAG_HOME_PAGE_RECOMMEND = "tag/getHomePageRecmTags";

    public static final String RELATION_FOLLOW = "relation/follow";
    /**
     * The path is sent exactly as written, including the "cancle" spelling, so editing the
     * spelling changes which route the request reaches; RELATION_CANCEL_COLLECT below follows the
     * same pattern.
     */
    public static final String RELATION_CANCEL_FOLLOW = "relation/cancleFollow";
    public static final String RELATION_COLLECT = "relation/collect";
    public static final String RELATION_CANCEL_COLLECT = "relation/cancleCollect";

    public static final String LIKE_ADD = "like/addLike";

    public static final String FEEDS_FOLLOW_PAGE = "feeds/followPage";

    /**
     * The sign-in task endpoints share task/sign/, nested one level below the other task/ paths.
     */
    public static final String SIGN_CHECK_STATUS = "task/sign/checkSignStatus";
    public static final String SIGN_USER_INFO = "task/sign/getUserSignInfo";
    public static final String SIGN_CREATE_LOG = "task/sign/createUserSignLog";

    public static final String TASK_LIST = "task/getTasks";
    public static final String TASK_BY_ACTION = "task/getTaskByAction";
    public static final String TASK_REPORT_READ = "task/reportReadInfo";
    public static final String TASK_REPORT = "task/reportTask";
    public static final String TASK_AD_REWARDS = "task/ad/getRewards";
    public static final String TASK_AD_EXTRA = "";

    public static final String COMMENT_GET = "comment/getComment";

    /**
     * Same path as COMMENT_GET, so both names reach one endpoint; editing one of the two literals
     * does not move the other.
     */
    public static final String COMMENT_GET_DETAIL = "comment/getComment";
    public static final String COMMENT_DELETE = "comment/delComment";

    /**
     * Payment, order, coupon, balance and asset paths all begin with h5/, which belongs to each
     * literal rather than to the base URL.
     */
    public static final String PAYMENT_MULTI_BUY = "h5/payment/getMultiBuy";
    public static final String PAYMENT_BUY_PRODUCT = "h5/payment/buyProduct";

    public static final String ORDER_CREATE = "h5/order/createOrder";

    /**
     * The three mfas/ paths are separate routes that differ only in their last segment.
     */
    public static final String KS3_AUTH = "mfas/getKs3Auth";
    public static final String KS3_INFO = "mfas/getKs3Info";
    public static final String KS3_SIGN = "mfas/getKs3Sign";

    public static final String EXCHANGE_COUPON = "h5/exchangeCoupon";

    public static final String COMMENT_REPORT_INFO = "comment/getReportInfo";

    public static final String COMMENT_REPORT = "comment/report";

    public static final String USER_BALANCE = "h5/getUserBalance";

    /**
     * Base URL of the API (Retrofit base, must end with "/"). Read from the system property
     * "evrifen.api.base" so a run can point it at the local replacement server.
     */
    public static String BASE_URL_OVERRIDE = SERVER;

    /**
     * A compile-time constant: classes reading IS_DEBUG have false copied in when compiled and any
     * branch on it is settled then, so flipping it affects only classes that are rebuilt.
     */
    public static final boolean IS_DEBUG = false;

    /****************************************************广告******************************************************************/

    /**
     * 广告免刷次数，查询
     */
    public static final String AD_QUERY_FREE_TIMES = "ad/queryAdFreeTimes";

    /**
     * 广告免刷次数，添加
     */
    public static final String AD_ADD_FREE_TIMES = "ad/addAdFreeTimes";

    /**
     * 广告免刷次数，消耗
     */
    public static final String AD_CONSUME_FREE_TIMES = "ad/consumeAdFreeTimes";

    /**
     * 是否展示广告
     */
    public static final String AD_QUERY_SHOW_VIDEO = "ad/queryIsShowAdVideo";


    /**
     * Shares the h5/asset/ prefix with ASSET_SET_AUTO_PURCHASE and ASSET_QUERY_ACCOUNT below.
     */
    public static final String ASSET_COMICS_PRODUCT_INFO = "h5/asset/getComicsProductInfo";

    /**
     * 设置自动购买
     */
    public static final String ASSET_SET_AUTO_PURCHASE = "h5/asset/setAutoPurchase";

    public static final String ASSET_EXTRA = "";


    /**
     * 查询账户信息
     */
    public static final String ASSET_QUERY_ACCOUNT = "h5/asset/queryAccountReq";

    /* Endpoints the API interface needs that had no constant here. */
    public static final String COMMENT_CARTOON_LIST = "comment/getCartoonCommentList";
    /**
     * These follow the same relative-path rule as every other endpoint; among this closing group
     * only AD_OPEN_SCREEN uses the youmaoContentapi/youmao/ prefix.
     */
    public static final String COMMENT_QUERY_COUNT = "comment/queryCount";
    public static final String TAG_LIST = "tag/getTagList";
    public static final String AD_OPEN_SCREEN = "youmaoContentapi/youmao/ad/openScreen";
    public static final String PAYMENT_WATCH_AD_BUY = "h5/payment/watchAdBuyProduct";
    public static final String TASK_AD_ADD_REWARDS = "task/ad/addRewards";
    public static final String USER_SUBMIT_MI_ACCOUNT = "user/submitMiAccount";

}
