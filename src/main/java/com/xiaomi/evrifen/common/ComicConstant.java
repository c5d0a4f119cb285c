/*
 * Shared integer and string codes grouped by purpose: ticket kinds, area and audience filters,
 * comic length, original, end and free flags, sort orders, display layouts, voucher status,
 * collection actions, record types, comment votes, data types and goods types. Codes from
 * different groups reuse the same small numbers, so a value only has meaning next to the field it
 * belongs to. For example, 1 is at once COMIC_END, TYPE_COLLECTION, TYPE_CONSUME_ALL and
 * DISPLAY_TYPE_SINGLE_1.
 */
package com.xiaomi.evrifen.common;

public class ComicConstant {

    public static final int TYPE_ALL_TICKET = 0;
    public static final int TYPE_SINGLE_TICKET = 1;
    public static final int TYPE_GENERAL_TICKET = 2;
    public static final String COMIC_JAPAN_AREA = "japan";// 日本
    public static final String COMIC_KOREA_AREA = "korea";// 韩国
    public static final String COMIC_CHINA_AREA = "china";// 中国
    public static final String COMIC_US_EURO_AREA = "us-euro";// 欧美
    public static final String COMIC_OTHER_AREA = "other";// 其他

    public static final String COMIC_AUDIENCE_MALE = "male";// 男性
    public static final String COMIC_AUDIENCE_feMALE = "female";// 女性
    public static final String COMIC_SHORT = "short";//短篇
    public static final String COMIC_MEDIUM = "medium";//中篇
    public static final String COMIC_LONG = "long";//长篇

    public static final int COMIC_ORIGINAL = 1;// 原创
    public static final int COMIC_NOT_ORIGINAL = 2;// 其他

    public static final int COMIC_END = 1;// 完结
    public static final int COMIC_NOT_END = 2;// 未完结

    /**
     * Free is 2 and paid is 1, so a check against 1 means the comic is not free.
     */
    public static final int COMIC_FREE = 2;// 免费
    public static final int COMIC_NOT_FREE = 1;// 收费
    public static final int ORDER_BY_CREATE_TIME = 0;    // 创建时间排序
    public static final int ORDER_BY_UPDATE_TIME = 1;    // 更新时间排序

    /**
     * The layout codes are not contiguous: 4 is not defined here and the time layout is 1000.
     */
    public static final int DISPLAY_TYPE_SINGLE_1 = 1;
    public static final int DISPLAY_TYPE_SINGLE_2 = 2;
    public static final int DISPLAY_TYPE_VERTICAL = 3;
    public static final int DISPLAY_TYPE_MIX = 5;
    public static final int DISPLAY_TYPE_SIX = 6;
    public static final int DISPLAY_TYPE_TIME = 1000;

    //兑换券
    public static final int STATUS_UN_USED = 1;    // 未使用
    /**
     * Voucher status codes skip 2, so unused, used and expired are 1, 3 and 4.
     */
    public static final int STATUS_HAS_USED = 3;    // 已使用
    public static final int STATUS_EXPIRED = 4;    // 已过期
    public static final int SORT_TYPE_GET = 1;    // 按获取时间排序
    public static final int SORT_TYPE_EXPIRE = 2;    // 按过期时间排序

    public static final int TYPE_COLLECTION = 1;    //收藏
    public static final int TYPE_UN_COLLECTION = 2;    //取消收藏
    //消费记录
    public static final int TYPE_CONSUME_ALL = 1;    //所有消费记录
    public static final int TYPE_RECHARGE_RECORD = 2;    //充值记录
    public static final int TYPE_CONSUME_RECORD = 3;    //消费记录
    //评论点赞
    public static final int TYPE_COMMENT_LIKE = 1;    //评论 点赞
    public static final int TYPE_COMMENT_DIS_LIKE = 2;    //评论 踩

    public static final int DATA_TYPE_COMIC = 1;    //漫画类型

    public static final int GOODS_TYPE_COMICS = 3;    //漫画

    public static final int GOODS_TYPE_VIRTUAL_CURRENCY = 5;    //小米币
}
