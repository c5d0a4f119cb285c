/*
 * Default banner settings: looping is on, with 3000 as the interval between automatic page turns.
 */
package com.xiaomi.evrifen.widget.banner;

public class BannerConfig {

    /**
     * 默认是否轮播
     */
    public final static boolean IS_AUTO_LOOP = true;

    /**
     * 默认轮播时的间隔时间
     */
    public final static int DELAY_TIME = 3000;

}
