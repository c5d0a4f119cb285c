/*
 * Holds the string tags that name app-wide events, such as replies, reader state, comments,
 * collection, login and edit mode changes. Each constant is a distinct literal, so no two tags
 * collide, and a new tag needs a value not already listed here. Most values carry the rx_tag_
 * prefix, but SELECT_IMAGE and REFRESH_MINE use the shorter rx_ prefix, so the prefix cannot be
 * relied on to spot a tag.
 */
package app.events;

/**
 * Only static final String fields with literal values are declared, so they are compile-time
 * constants. Their values are copied into the code that reads them, and changing one means
 * rebuilding that code as well.
 */
public class EventTags {

    // 回复某人
    public static final String REPLY_SOMEONE = "rx_tag_reply_someone";
    // 显示隐藏用户信息
    public static final String SHOW_HIDE_USER_INFO = "rx_tag_show_hide_user_info";
    // 改变状态栏颜色
    public static final String CHANGE_STATUS_BAR_COLOR = "rx_tag_change_status_bar_color";
    // 投票/取消投票改变
    public static final String VOTE_CHANGED = "rx_tag_vote_changed";
    //阅读器 显示底部控件
    public static final String READER_SHOW_BOTTOM = "rx_tag_reader_show_bottom";
    //阅读器 显示广告布局
    public static final String READER_SHOW_LAYER_AD = "rx_tag_reader_show_layer_ad";
    //阅读器 显示横幅广告
    public static final String READER_SHOW_BANNER_AD = "rx_tag_reader_show_banner_ad";
    //阅读器 进度
    public static final String READER_PROGRESS = "rx_tag_reader_progress";
    //阅读器 显示底部广告
    public static final String READER_BOOTOM_AD_LAYOUT = "rx_tag_reader_bootom_ad_layout";
    //阅读器 显示登录弹窗
    public static final String READCARTOON_LOGIN_DIALOG = "rx_tag_readcartoon_login_dialog";
    // 网络状态改变
    public static final String NETWORK_STATE_CHANGE = "rx_tag_network_state_change";
    // 推荐改变
    public static final String RECOMMEND_CHANGED = "rx_tag_recommend_changed";
    //更新用户相关信息
    public static final String UPDATE_USERINFO = "rx_tag_update_userinfo";
    //找漫画切换分类
    public static final String FINDCARTOON_CHANGE_KIND = "rx_tag_findcartoon_changekind";
    //搜索内容
    public static final String SEARCH_CONTENT = "rx_tag_search_content";
    //搜索上报事件，记录搜索事件
    public static final String SEARCH_REPORT_SEARCH_INFO = "rx_tag_search_report_searchinfo";
    //评论回复
    public static final String COMMENT_REPLY = "rx_tag_comment_reply";
    //评论
    public static final String COMMENT = "rx_tag_comment";
    //评论点赞
    public static final String COMMENT_LIKE = "rx_tag_comment_like";
    //漫画收藏
    public static final String CARTOON_COLLECT = "rx_tag_cartoon_collect";
    //漫画批量收藏
    public static final String CARTOON_MULTI_COLLECT = "rx_tag_cartoon_multi_collect";

    //登录时
    public static final String LOGIN = "rx_tag_login";

    //刷新我的界面红点状态
    public static final String MINE_REDPOINT_STATE_REFRESH = "rx_tag_mine_redpoint_state_refresh";
    //浏览记录刷新
    public static final String BROWSING_RECORD = "rx_tag_browsing_record";
    //漫画浏览记录刷新
    public static final String BROWSING_CHAPTER_RECORD = "rx_tag_browsing_chapter_record";
    //动漫浏览记录刷新
    public static final String ANIM_BROWSING_RECORD = "rx_tag_anim_browsing_record";
    //付费目录
    public static final String PAY_CATALOG = "rx_tag_pay_catalog";
    //读后感刷新
    public static final String READ_REPORT = "rx_tag_read_report";
    //签到成功
    public static final String SIGN_SUCCESS = "rx_tag_sign_success";
    //选择图片
    public static final String SELECT_IMAGE = "rx_select_image";
    //关注人/取消关注人
    public static final String FOLLOW_STATE = "rx_tag_followstate";
    //收藏文章刷新
    public static final String COLLECT_ARTICAL = "rx_tag_collectartical";
    //点赞文章刷新
    public static final String LIKE_ARTICAL = "rx_tag_likeartical";
    //刷新我的界面
    public static final String REFRESH_MINE = "rx_refresh_mine";
    //福利专区刷新
    public static final String WELFARE_DATA_UPDATE="rx_tag_welfaredata_update";
    //投票结果发送
    public static final String VOTE_RESULT_SEND="rx_tag_vote_result_send";
    /**
     * Pairs with EXIT_EDIT_MODE below; the two values share the rx_tag_ prefix and the edit_mode
     * suffix, and differ only in the verb, change or exit.
     */
    public static final String CHANGE_EDIT_MODE="rx_tag_change_edit_mode";
    /**
     * Only the exact string separates this tag from CHANGE_EDIT_MODE, so neither value may be
     * edited to match the other.
     */
    public static final String EXIT_EDIT_MODE="rx_tag_exit_edit_mode";


}
