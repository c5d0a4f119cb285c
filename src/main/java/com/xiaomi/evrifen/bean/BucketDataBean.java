/*
 * Pairs a FileInfo with a reusable flag through plain getters and setters; fileInfo starts null
 * and reusable starts false.
 */
package com.xiaomi.evrifen.bean;

public class BucketDataBean {

    public FileInfo fileInfo;

    public boolean reusable;

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public boolean isReusable() {
        return reusable;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setReusable(boolean reusable) {
        this.reusable = reusable;
    }
}
