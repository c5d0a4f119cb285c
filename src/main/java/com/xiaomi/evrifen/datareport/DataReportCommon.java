/*
 * Shared constants for the reporting code: text labels for share actions and for modules, integer
 * codes for search types and string keys for content types. The values are plain literals with no
 * logic, so callers compare or send them exactly as written.
 */
package com.xiaomi.evrifen.datareport;

public class DataReportCommon {
    /**
     * SHARE_SUCCESS begins with the same text as SHARE, so a prefix match on SHARE would also
     * match it.
     */
    public static final String SHARE_SUCCESS = "分享成功";
    public static final String SHARE = "分享";

    /**
     * Module labels come in five families, each a base label plus three variants that repeat the
     * base text and append one more hyphen-separated segment; renaming a base label means editing
     * its three variants to keep the shared prefix.
     */
    public static final String MODULE_DIALOG_COLLECT = "详情页-订阅";
    public static final String MODULE_DIALOG_COLLECT_CHANGE = "详情页-订阅-换一换";
    public static final String MODULE_DIALOG_COLLECT_CARTOON = "详情页-订阅-漫画";
    public static final String MODULE_DIALOG_COLLECT_CLICK = "详情页-订阅-一键订阅";

    public static final String MODULE_DIALOG_CANCEL_COLLECT = "详情页-取消订阅";
    public static final String MODULE_DIALOG_CANCEL_COLLECT_CHANGE = "详情页-取消订阅-换一换";
    public static final String MODULE_DIALOG_CANCEL_COLLECT_CARTOON = "详情页-取消订阅-漫画";
    public static final String MODULE_DIALOG_CANCEL_COLLECT_CLICK = "详情页-取消订阅-一键订阅";


    public static final String MODULE_DETAIL_GUESSLIKE = "详情页-猜你喜欢";
    public static final String MODULE_DETAIL_GUESSLIKE_CHANGE = "详情页-猜你喜欢-换一换";
    public static final String MODULE_DETAIL_GUESSLIKE_CARTOON = "详情页-猜你喜欢-漫画";
    public static final String MODULE_DETAIL_GUESSLIKE_COLLECT_CLICK = "详情页-猜你喜欢-一键订阅";

    public static final String MODULE_READER_EXIT_DIALOG = "阅读器-退出弹窗";
    public static final String MODULE_READER_EXIT_DIALOG_CHANGE = "阅读器-退出弹窗-换一换";
    public static final String MODULE_READER_EXIT_DIALOG_CARTOON = "阅读器-退出弹窗-漫画";
    public static final String MODULE_READER_EXIT_DIALOG_COLLECT_CLICK = "阅读器-退出弹窗-订阅";


    public static final String MODULE_READER_GUESSLIKE = "阅读器-猜你喜欢";
    public static final String MODULE_READER_GUESSLIKE_CHANGE = "阅读器-猜你喜欢-换一换";
    public static final String MODULE_READER_GUESSLIKE_CARTOON = "阅读器-猜你喜欢-漫画";
    public static final String MODULE_READER_GUESSLIKE_COLLECT_CLICK = "阅读器-猜你喜欢-一键订阅";

    /**
     * Search type codes are the ints 0 to 5 with no gaps; they are separate from the CONTENT_TYPE
     * strings below.
     */
    public static final int SEARCH_TYPE_INPUT = 0;
    public static final int SEARCH_TYPE_RECOMMEND = 1;
    public static final int SEARCH_TYPE_HOT = 2;
    public static final int SEARCH_TYPE_HISTORY = 3;
    public static final int SEARCH_TYPE_HINT = 4;
    public static final int SEARCH_TYPE_INTENT = 5;

    /**
     * Content type values are lowercase strings, and the three search ones share the search_
     * prefix.
     */
    public static final String CONTENT_TYPE_COMMUNITY = "community";
    public static final String CONTENT_TYPE_TASK = "task";
    public static final String CONTENT_TYPE_SCHEMA = "schema";
    public static final String CONTENT_TYPE_COMIC = "comic";
    public static final String CONTENT_TYPE_ANIMATION = "animation";
    public static final String CONTENT_TYPE_DISCOVERRANK = "discover_rank";
    public static final String CONTENT_TYPE_SEARCH_HOTWORD = "search_hotword";
    public static final String CONTENT_TYPE_SEARCH_INPUT = "search_input";
    public static final String CONTENT_TYPE_SEARCH_INTENT = "search_intent";

    public static final int LIST_EXPOSE_TIME_ACC = 1;

}
