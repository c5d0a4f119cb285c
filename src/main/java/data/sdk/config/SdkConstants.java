/*
 * Constants for the SDK: its name, primary and backup server addresses, the statistics directory
 * name, and a three-day expiry of 3*24*60*60*1000 = 259,200,000 ms.
 */
package data.sdk.config;

/**
 * SDK的相关常量
 */
public interface SdkConstants {

    String SDK_NAME = "AlbeZa";

    /**
     * 数据的网络请求地址
     */
    String SERVER_URL = "https://data.game.example/gamecenter.do";

    /**
     * 数据请求的备用地址
     */
    String BACKUP_SERVER_URL = "https://data.game.example/gamecenter.do";

    /**
     * 统计数据的存储目录
     */
    String STATISTIC_DIR_NAME = "data_statistic";

    /**
     * 默认存储数据的过期时长, 3天
     */
    long EXPIRE_MILLIS = 3 * 24 * 60 * 60 * 1000L;
}
