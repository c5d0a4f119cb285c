package com.xiaomi.evrifen.common.rxbus;

/**
 * RxBus事件标识
 */

public class RxEventCommon {

    /**
     * 登录事件
     */
    public static final String RX_TAG_LOGIN = "rx_tag_login";

    /**
     * 刷新用户信息
     */
    public static final String RX_TAG_UPDATA_USERINFO = "rx_tag_update_userinfo";

    /**
     * 搜索的内容
     */
    public static final String RX_TAG_SEARCH_CONTENT = "rx_tag_search_content";

    /**
     * 漫画收藏
     */
    public static final String RX_TAG_CARTOON_COLLECT = "rx_tag_cartoon_collect";

    /**
     * 漫画多选收藏
     */
    public static final String RX_TAG_CARTOON_MULTI_COLLECT = "rx_tag_cartoon_multi_collect";

    /**
     * 上次选择的分类
     */
    public static final String RX_TAG_FINDCARTOON_CHANGEKIND = "rx_tag_findcartoon_changekind";

    /**
     * 评论
     */
    public static final String RX_TAG_COMMENT = "rx_tag_comment";

    /**
     * 回复评论
     */
    public static final String RX_TAG_COMMENT_REPLY = "rx_tag_comment_reply";

    /**
     * 点赞评论
     */
    public static final String RX_TAG_COMMENT_LIKE = "rx_tag_comment_like";

    /**
     * 集合刷新
     */
    public static final String RX_TAG_PAY_CATALOG = "rx_tag_pay_catalog";

    /**
     * 增加历史记录
     */
    public static final String RX_TAG_BROWSING_RECORD = "rx_tag_browsing_record";
    
}
