/*
 * Holds upload settings for a file, all as strings: an acl, a bucket, upload and download domains
 * and urls, an object key and a separate url field.
 */
package com.xiaomi.evrifen.bean;

/**
 * comment：上传文件配置信息
 *
 */

public class FileInfo {
    public String acl;
    public String bucket;
    public String downloadDomain;
    public String downloadUrl;
    public String objectKey;
    public String uploadDomain;
    public String uploadUrl;

    @Override
    public String toString() {
        // Each string field prints in single quotes, and a null one prints as 'null'.
        return "FileInfo{" +
                "acl='" + acl + '\'' +
                ", bucket='" + bucket + '\'' +
                ", downloadDomain='" + downloadDomain + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", objectKey='" + objectKey + '\'' +
                ", uploadDomain='" + uploadDomain + '\'' +
                ", uplpadUrl='" + uploadUrl + '\'' +
                '}';
    }

    public String url;
}
