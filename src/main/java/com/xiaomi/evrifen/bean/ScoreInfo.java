/*
 * Holds a comic's average score and its ratings count, each as a number and as a ready-made
 * display string, plus the count of ratings for each star from one to five. It is a Parcelable.
 * The Parcel constructor and writeToParcel keep the nine fields in the same order. Nothing here
 * derives one field from another, so every value is stored exactly as set.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Score of a comic and the number of ratings per star.
 */
public class ScoreInfo implements Parcelable {
    /**
     * Numeric score; scoreStr holds its display text separately, and nothing here keeps the two in
     * step.
     */
    public float score;
    public String scoreStr;
    /**
     * Total ratings, stored as given. It is not computed from the five per-star counts, so the two
     * can disagree.
     */
    public long allCount;
    public String allCountStr;
    /**
     * Each per-star count is a long, kept in the order one to five in both the constructor and
     * writeToParcel.
     */
    public long oneCount;
    public long twoCount;
    public long threeCount;
    public long fourCount;
    public long fiveCount;

    public ScoreInfo() {
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getScoreStr() {
        return scoreStr;
    }

    public void setScoreStr(String scoreStr) {
        this.scoreStr = scoreStr;
    }

    public long getAllCount() {
        return allCount;
    }

    public void setAllCount(long allCount) {
        this.allCount = allCount;
    }

    public String getAllCountStr() {
        return allCountStr;
    }

    public void setAllCountStr(String allCountStr) {
        this.allCountStr = allCountStr;
    }

    public long getOneCount() {
        return oneCount;
    }

    public void setOneCount(long oneCount) {
        this.oneCount = oneCount;
    }

    public long getTwoCount() {
        return twoCount;
    }

    public void setTwoCount(long twoCount) {
        this.twoCount = twoCount;
    }

    public long getThreeCount() {
        return threeCount;
    }

    public void setThreeCount(long threeCount) {
        this.threeCount = threeCount;
    }

    public long getFourCount() {
        return fourCount;
    }

    public void setFourCount(long fourCount) {
        this.fourCount = fourCount;
    }

    public long getFiveCount() {
        return fiveCount;
    }

    public void setFiveCount(long fiveCount) {
        this.fiveCount = fiveCount;
    }

    /**
     * Reads float, string, long, string, then five longs, the same order as writeToParcel. Adding
     * a field means adding it at the same position on both sides.
     */
    protected ScoreInfo(Parcel in) {
        score = in.readFloat();
        scoreStr = in.readString();
        allCount = in.readLong();
        allCountStr = in.readString();
        oneCount = in.readLong();
        twoCount = in.readLong();
        threeCount = in.readLong();
        fourCount = in.readLong();
        fiveCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(score);
        dest.writeString(scoreStr);
        dest.writeLong(allCount);
        dest.writeString(allCountStr);
        dest.writeLong(oneCount);
        dest.writeLong(twoCount);
        dest.writeLong(threeCount);
        dest.writeLong(fourCount);
        dest.writeLong(fiveCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a ScoreInfo from a Parcel.
     */
    public static final Creator<ScoreInfo> CREATOR = new Creator<ScoreInfo>() {
        @Override
        public ScoreInfo createFromParcel(Parcel in) {
            return new ScoreInfo(in);
        }

        @Override
        public ScoreInfo[] newArray(int size) {
            return new ScoreInfo[size];
        }
    };

}
