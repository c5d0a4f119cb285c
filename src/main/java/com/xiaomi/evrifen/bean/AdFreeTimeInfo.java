/*
 * Plain holder for an ad-free count, a total count and an expiry time kept as a long, with
 * getters, setters and a toString that prints all three. It has no checks and is not Parcelable.
 */
package com.xiaomi.evrifen.bean;

public class AdFreeTimeInfo {

    public int adFreeTimes;

    public long expireTime;

    public int totalCount;

    public int getAdFreeTimes() {
        return adFreeTimes;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAdFreeTimes(int adFreeTimes) {
        this.adFreeTimes = adFreeTimes;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "AdFreeTimeInfo{" +
                "adFreeTimes=" + adFreeTimes +
                ", expireTime=" + expireTime +
                ", totalCount=" + totalCount +
                '}';
    }
}
