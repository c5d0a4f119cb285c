/*
 * Describes one community vote: its creator, ids, title, content, tag, type, period, multi-choice
 * flag, option count, start and end times, and its options as CommunityVoteOptionItem objects.
 * CommunityVote nests it when parcelling, and it writes its option list through the item type's
 * CREATOR. writeToParcel and the Parcel constructor share one fixed field order, and the two must
 * stay matched or every later field is read from the wrong bytes.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityVoteInfo implements Parcelable {
    /**
     * createUuid 创建者ID
     * voteId 投票ID
     * title 投票标题
     * content 投票内容
     * tag 标签
     * period 投票周期 用相对时间代替，例如这个参数等于24，则代表一天
     * voteType 投票类型 1 文字类型 2 图片类型
     * optionNumber 选项数目
     * isMultiOption 是否多选
     * startTime 开始时间
     * endTime 结束时间
     * List<CommunityVoteOptionItem> voteOption 选项List
     */
    public static final int VOTE_TYPE_WORD = 1;
    public static final int VOTE_TYPE_PICTURE = 2;
    /**
     * A numeric id kept apart from the String voteId; both are parcelled.
     */
    public long id;
    public long createUuid;
    public String voteId;
    public String title;
    public String content;
    public String tag;
    public int voteType;
    public long period;
    /**
     * Kept as an int rather than a boolean and parcelled with writeInt, so any int value survives
     * a round trip.
     */
    public int isMultiOption;
    public int optionNumber;
    public long startTime;
    public long endTime;
    public List<CommunityVoteOptionItem> voteOption;

    public String getContent() {
        return content;
    }

    public long getCreateUuid() {
        return createUuid;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public int getIsMultiOption() {
        return isMultiOption;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public long getPeriod() {
        return period;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getVoteId() {
        return voteId;
    }

    public List<CommunityVoteOptionItem> getVoteOption() {
        return voteOption;
    }

    public int getVoteType() {
        return voteType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateUuid(long createUuid) {
        this.createUuid = createUuid;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsMultiOption(int isMultiOption) {
        this.isMultiOption = isMultiOption;
    }

    public void setOptionNumber(int optionNumber) {
        this.optionNumber = optionNumber;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteOption(List<CommunityVoteOptionItem> voteOption) {
        this.voteOption = voteOption;
    }

    public void setVoteType(int voteType) {
        this.voteType = voteType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order: content, createUuid, endTime, id, isMultiOption, optionNumber, period, startTime,
        // tag, title, voteId, voteType, voteOption; the Parcel constructor reads in exactly this
        // order.
        parcel.writeString(content);
        parcel.writeLong(createUuid);
        parcel.writeLong(endTime);
        parcel.writeLong(id);
        parcel.writeInt(isMultiOption);
        parcel.writeInt(optionNumber);
        parcel.writeLong(period);
        parcel.writeLong(startTime);
        parcel.writeString(tag);
        parcel.writeString(title);
        parcel.writeString(voteId);
        parcel.writeInt(voteType);
        // writeTypedList writes the size and then each item's fields without class names; a null
        // list is written as size -1 and read back as null.
        parcel.writeTypedList(voteOption);
    }
    public CommunityVoteInfo(Parcel in){
        content = in.readString();
        createUuid = in.readLong();
        endTime = in.readLong();
        id = in.readLong();
        isMultiOption = in.readInt();
        optionNumber = in.readInt();
        period = in.readLong();
        startTime = in.readLong();
        tag = in.readString();
        title = in.readString();
        voteId = in.readString();
        voteType = in.readInt();
        // Uses CommunityVoteOptionItem.CREATOR directly to match the typed write, so no class
        // loader is needed; the result is an ArrayList.
        voteOption = in.createTypedArrayList(CommunityVoteOptionItem.CREATOR);
    }
    public CommunityVoteInfo() {

    }

    /**
     * Framework entry point for unparcelling; createFromParcel defers to the Parcel constructor.
     */
    public static final Creator<CommunityVoteInfo> CREATOR = new Creator<CommunityVoteInfo>() {
        @Override
        public CommunityVoteInfo createFromParcel(Parcel parcel) {
            return new CommunityVoteInfo(parcel);
        }

        @Override
        public CommunityVoteInfo[] newArray(int size) {
            return new CommunityVoteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
