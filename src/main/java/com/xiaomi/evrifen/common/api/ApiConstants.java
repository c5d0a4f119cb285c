package com.xiaomi.evrifen.common.api;

/**
 * Paths are relative and resolve against BASE_URL, which (like BASE_h5_URL) is the app's server
 * setting ApiPaths.SERVER; the hosts named below are no longer used.
 */
public class ApiConstants {
    //CMS调试开关 false:线上  true：测试
    public static final boolean CMS_DEBUG = false;

    /**
     * Former debug and release hosts, kept for reference; BASE_URL and BASE_h5_URL come from
     * ApiPaths.SERVER.
     */
    private static final String DEBUG_BASE_H5_URL = "http://dev-h5.example/youmao/";
    private static final String DEBUG_BASE_URL = "http://203.0.113.60:16100/";
    private static final String DEBUG_BASE_URL_1 = "http://203.0.113.188/";
    private static final String RELEASE_BASE_H5_URL = "https://static.h5.example/game/newAct/youmaoCdn/";
    /**
     * Keep the trailing slash, since the relative paths below are appended directly after it.
     */
    private static final String RELEASE_BASE_URL = "https://api.comics.example/";

    //请求漫画接口: the app's server setting (ApiPaths.SERVER), not the release host above
    public static String BASE_URL = app.config.api.ApiPaths.SERVER;
    //获取验证码
    public static final String GET_CAPTCHA = "misdk/v2/getcaptcha";
    //获取用户信息
    public static final String GET_USER_INFO = "user/getUserInfo";
    //设置用户信息
    public static final String SET_USER_INFO = "user/setUserInfo";

    /**
     * base h5 url
     */
    public static String BASE_h5_URL = app.config.api.ApiPaths.SERVER;

    //g该软件的用户协议url
    public static final String USER_WEB_URL = BASE_h5_URL + "youmao.html#/user";
    //隐私条款
    public static final String PRIVATE_WEB_URL = BASE_h5_URL + "youmao.html#/privacy";

    /**
     * These page URLs are concatenated once, when the class is initialised, from the BASE_h5_URL
     * value at that moment. Reassigning BASE_h5_URL later does not change them.
     */
    public static final String MINE_WEB_URL = BASE_h5_URL + "youmao.html#/mine";

    public static final String COLLECTION_WEB_URL = BASE_h5_URL + "youmao.html#/collection";

    public static final String HELP_WEB_URL = BASE_h5_URL + "youmao.html#/help";

    public static final String MSG_WEB_URL = BASE_h5_URL + "youmao.html#/msg";

    public static final String PERSONAL_WEB_URL = BASE_h5_URL + "youmao.html#/personal";

    public static final String MYVOUCHER_WEB_URL = BASE_h5_URL + "youmao.html#/voucher";

    public static final String PACKET_WEB_URL = BASE_h5_URL + "youmao.html#/packet";

    //登录
    public static final String LOGIN_BY_CAPTCHA = "misdk/v2/loginbyphone";
    //广场头条列表接口
    public static final String GET_TODAY_LIST = "knights/contentapi/youmao/today/page";
    //推荐列表接口
    public static final String GET_DISCOVER_DATA = "knights/contentapi/youmao/comics/discover";
    //漫画分类接口
    public static final String FIND_CARTOON_KIND_LIST = "knights/contentapi/youmao/comics/tag/menu";
    //漫画分类列表接口
    public static final String FIND_CARTOON_DATA_LIST = "knights/recommend/youmao/comics/search";
    //周更漫画内容接口
    public static final String GET_DAILY= "knights/contentapi/comics/calendar";
    //排行榜分类接口
    public static final String GET_RANK_TAB_BAR = "knights/contentapi/comics/rank/menu";
    //排行榜列表接口
    public static final String GET_RANK = "knights/contentapi/comics/rank/hot";
    /*详情页*/
    //漫画详情
    public static final String CARTOON_DETAIL = "knights/contentapi/youmao/comics/info";

    /*章节*/
    //漫画目录
    public static final String CARTOON_CATALOG = "knights/contentapi/youmao/comics/chapter/list";
    /*阅读*/
    //阅读漫画目录
    public static final String CARTOON_READER_CATALOG = "knights/contentapi/youmao/comics/s/chapter/list";
    //获取ks3授权信息
    public static final String GET_KS3_AUTH="mfas/getKs3Auth";
    /*搜索*/
    //搜索热词
    public static final String HOT_SEARCH_WORD = "search/recommendKeywords";
    //搜索建议词
    public static final String SEARCH_RELATED_WORDS = "search/relatedWords";
    //搜索漫画
    public static final String CARTOON_SEARCH = "search/searchComics";
    //搜索用户
    public static final String PERSON_SEARCH = "search/searchUser";
    //外站搜索
    public static final String OUTSIDE_SEARCH = "search/searchInternet";
    /*收藏*/
    //推送收藏
    public static final String PUSH_COLLECT = "bookshelf/collect/pushCollect";
    //漫画收藏列表
    public static final String GET_COLLECT_LIST = "bookshelf/collect/getCollectList";
    //批量推送收藏
    public static final String BATCH_PUSH_COLLECT = "bookshelf/collect/batchPushCollect";

    /*记录*/
    //获取历史记录列表
    public static final String GET_HISTORY_LIST = "bookshelf/browsing/getUserComicsBrowsingRecord";
    //删除历史记录
    public static final String REMOVE_BROWSING_RECORD = "bookshelf/browsing/multiRemoveComicsBrowsingRecord";
    //推送历史记录
    public static final String PUSH_COMICS_BROWSING_RECORD = "bookshelf/browsing/pushComicsBrowsingRecord";
    /* 评论区*/
    //评论列表
    public static final String ALL_COMMENTS = "comment/getCommentList";
    //发表评论
    public static final String SEND_COMMENTS = "comment/publish";
    //评论点赞
    public static final String COMMENT_LIKE = "like/addLike";
    //评论详情(从服务器拿最新的数据)
    public static final String CARTOON_COMMENT_DETAIL = "comment/getComment";
    //回复详情(从服务器拿最新的数据)
    public static final String REPLY_DETAIL = "reply/getReply";
    //拉取评论回复区列表
    public static final String CARTOON_COMMENT_REPLY_LIST = "reply/getReplyList";
    //发表回复
    public static final String CARTOON_SEND_REPLY = "reply/addReply";
    //删除评论
    public static final String CARTOON_COMMENT_DELETE = "comment/delComment";

}
