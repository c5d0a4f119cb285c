/*
 * Carries the state of one community vote for a user: the vote's details in CommunityVoteInfo, the
 * number of taking-part users, whether the vote has ended, the time left, whether this user voted
 * and the chosen option ids. As a Parcelable it can travel in a Bundle or Intent. writeToParcel
 * flattens the fields, and the Parcel constructor, reached through CREATOR, rebuilds them, nesting
 * CommunityVoteInfo's own parcel format.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityVote implements Parcelable {
    /**
     * voteOptionId 投票选择项id
     * hasVoted 是否投票
     * end 是否投票结束
     * remainTime 投票剩余时间
     * userCounts 参与投票的用户数
     * voteInfo 投票详情 ：包括title content period isMultiOption ....
     */
    public CommunityVoteInfo voteInfo;
    public int userCounts;
    public boolean end;
    public long remainTime;
    public boolean hasVoted;
    /**
     * Read back by readArrayList, so after unparcelling it is an ArrayList whatever list type was
     * set before.
     */
    public List<Long> voteOptionId;

    public long getRemainTime() {
        return remainTime;
    }

    public int getUserCounts() {
        return userCounts;
    }

    public CommunityVoteInfo getVoteInfo() {
        return voteInfo;
    }

    public List<Long> getVoteOptionId() {
        return voteOptionId;
    }

    public boolean isEnd() {
        return end;
    }

    public boolean isHasVoted() {
        return hasVoted;
    }

    /**
     * Used by the framework to rebuild single instances and arrays; createFromParcel hands the
     * parcel to the Parcel constructor below.
     */
    public static final Creator<CommunityVote> CREATOR = new Creator<CommunityVote>() {
        @Override
        public CommunityVote createFromParcel(Parcel parcel) {
            return new CommunityVote(parcel);
        }

        @Override
        public CommunityVote[] newArray(int size) {
            return new CommunityVote[size];
        }
    };

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setHasVoted(boolean hasVoted) {
        this.hasVoted = hasVoted;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setUserCounts(int userCounts) {
        this.userCounts = userCounts;
    }

    public void setVoteInfo(CommunityVoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    public void setVoteOptionId(List<Long> voteOptionId) {
        this.voteOptionId = voteOptionId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is end, hasVoted, remainTime, userCounts, voteInfo, voteOptionId. The Parcel constructor
        // reads in this same order, so change both together. Each boolean takes one byte, 1 or 0.
        parcel.writeByte((byte) (end ? 1 : 0));
        parcel.writeByte((byte) (hasVoted ? 1 : 0));
        parcel.writeLong(remainTime);
        parcel.writeInt(userCounts);
        parcel.writeParcelable(voteInfo, flags);
        parcel.writeList(voteOptionId);
    }

    public CommunityVote(Parcel in) {
        end = in.readByte() != 0;
        hasVoted = in.readByte() != 0;
        remainTime = in.readLong();
        userCounts = in.readInt();
        // writeParcelable stores the class name first, so the reader needs a class loader that can
        // load CommunityVoteInfo; a null voteInfo is written as null and read back as null.
        voteInfo = in.readParcelable(CommunityVoteInfo.class.getClassLoader());
        voteOptionId = in.readArrayList(Long.class.getClassLoader());
    }

    public CommunityVote() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
