/*
 * Holds KS3 upload fields: the int values authType and isWeb, a content MD5 and type, an HTTP
 * verb, canonicalized headers and a file suffix. Its toString prints all seven.
 */
package com.xiaomi.evrifen.bean;

/**
 * comment：上传ks3文件信息
 *
 */

public class Ks3TokenInfo {
    public int authType;
    public String canonicalizedHeaders;
    public String contentMd5;
    public String contentType;
    public String httpVerb;
    public int isWeb;
    public String suffix;

    @Override
    public String toString() {
        return "Ks3TokenInfo{" +
                "authType=" + authType +
                ", contentMd5='" + contentMd5 + '\'' +
                ", contentType='" + contentType + '\'' +
                ", suffix='" + suffix + '\'' +
                ", httpVerb='" + httpVerb + '\'' +
                ", canonicalizedHeaders='" + canonicalizedHeaders + '\'' +
                ", isWeb=" + isWeb +
                '}';
    }
}
