package com.xiaomi.havecatdata.gamesdk.albeza.bean;

/**
 * B 数据的事件名称的字段集合
 */
public class EventTypeName {
    /**
     * 浏览页面事件名称
     */
    public static final String EVENT_PV = "EVENT_PV";
    /**
     * 视图事件名称
     */
    public static final String EVENT_VIEW = "EVENT_VIEW";

    /**
     * 展示广告成功发送
     */
    public static final String EVENT_AD_SHOW_SUCCESS = "EVENT_AD_SHOW_SUCCESS";
    /**
     * 广告请求 发送
     */
    public static final String EVENT_AD_REQUEST = "EVENT_AD_REQUEST";
    /**
     * 广告请求成功发送
     */
    public static final String EVENT_AD_REQUEST_SUCCESS = "EVENT_AD_SUCCESS";
    /**
     * 广告请求失败发送
     */
    public static final String EVENT_AD_REQUEST_FAIL = "EVENT_AD_FAIL";
    /**
     * 展示广告失败发送
     */
    public static final String EVENT_AD_SHOW_FAIL = "EVENT_AD_SHOW_FAIL";
    /**
     * 模块跳转链接和外部跳转链接
     */
    public static final String EVENT_CLICK = "EVENT_CLICK";
    /**
     * 视图停留
     */
    public static final String EVENT_DURATION = "EVENT_DURATION";

    /**
     * 视频播放等视频相关
     */
    public static final String EVENT_VIDEO = "EVENT_VIDEO";
    /**
     * 分享
     */
    public static final String EVENT_SHARE = "EVENT_SHARE";

    /**
     * 画图收藏
     */
    public static final String EVENT_COLLECT = "EVENT_COLLECT";

    /**
     * 漫画阅
     */
    public static final String EVENT_COMIC_READ = "EVENT_COMIC_READ";

    /**
     * 漫画充
     */
    public static final String EVENT_COMIC_CHARGE = "EVENT_COMIC_CHARGE";

    /**
     * 漫画支
     */
    public static final String EVENT_COMIC_PAY = "EVENT_COMIC_PAY";


}
