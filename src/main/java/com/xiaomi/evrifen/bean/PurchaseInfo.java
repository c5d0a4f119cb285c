/*
 * Carries a purchase result: a retCode, the chapter ids involved, an adFreeTimes count and an
 * expireTime, kept in public fields with plain getters and setters.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class PurchaseInfo {
    public int retCode;

    public List<String> chapterIds;

    public int adFreeTimes;

    public long expireTime;

    public int getAdFreeTimes() {
        return adFreeTimes;
    }

    public List<String> getChapterIds() {
        return chapterIds;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setAdFreeTimes(int adFreeTimes) {
        this.adFreeTimes = adFreeTimes;
    }

    public void setChapterIds(List<String> chapterIds) {
        this.chapterIds = chapterIds;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public String toString() {
        // Prints every field; chapterIds appears through the list's own toString, or as null when
        // unset.
        return "PurchaseInfo{" +
                "retCode=" + retCode +
                ", chapterIds=" + chapterIds +
                ", adFreeTimes=" + adFreeTimes +
                ", expireTime=" + expireTime +
                '}';
    }
}
