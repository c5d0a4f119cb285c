/*
 * Holds authorization details for a KS3 upload: an authorization string, a date, the FileInfo
 * settings, a reusable value, a bucket and an object key. Its toString prints the first four,
 * using FileInfo's own toString.
 */
package com.xiaomi.evrifen.bean;

/**
 * comment：ks3上传文件信息
 *
 */

public class Ks3Auth {
    public String authorization;
    public String date;
    public FileInfo fileInfo;
    public String reusable;

    @Override
    public String toString() {
        return "Ks3Auth{" +
                "authorization='" + authorization + '\'' +
                ", date='" + date + '\'' +
                ", fileInfo=" + fileInfo +
                ", reusable='" + reusable + '\'' +
                '}';
    }

    public void Ks3Auth() {
    }

    public String bucket;
    public String objectKey;
}
