package com.xiaomi.gamecenter.common.utils;

/**
 * NA means no network is available.
 */
public enum NetworkType{
    NA,             // no available

    WIFI,
    MOBILE_2G,      // 2g
    MOBILE_3G,      // 3g
    MOBILE_4G,      // 4g

}
