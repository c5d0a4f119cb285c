/*
 * Describes one option of a community vote: its id, text, image url, vote count, and an observable
 * selected flag for data binding. It parcels itself with a presence byte in front of the nullable
 * id and nests the ObservableBoolean as its own Parcelable. CommunityVoteInfo rebuilds lists of it
 * through CREATOR.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

public class CommunityVoteOptionItem implements Parcelable {
    /**
     * optionCount 投票总数
     * optionId 选项ID
     * optionImgUrl 选项图片url
     * optionText 选项文字
     * isSelected 选项是否被点击
     */
    public int optionCount;
    public Long optionId;
    public String optionImgUrl;
    public String optionText;
    //used in selected ui
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    public int getOptionCount() {
        return optionCount;
    }

    public Long getOptionId() {
        return optionId;
    }

    public String getOptionImgUrl() {
        return optionImgUrl;
    }

    public String getOptionText() {
        return optionText;
    }

    public void setOptionCount(int optionCount) {
        this.optionCount = optionCount;
    }

    public void setOptionId(Long optionId) {
        this.optionId = optionId;
    }

    public void setOptionImgUrl(String optionImgUrl) {
        this.optionImgUrl = optionImgUrl;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // optionId is a boxed Long that may be null, so a marker byte comes first: null writes
        // only 0, while 42 writes 1 and then the long 42.
        if (optionId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(optionId);
        }
        parcel.writeString(optionText);
        parcel.writeString(optionImgUrl);
        parcel.writeInt(optionCount);
        parcel.writeParcelable(isSelected,flags);
    }
    public CommunityVoteOptionItem(Parcel in){
        // Mirrors the marker: 0 means no long follows and the id stays null.
        if (in.readByte() == 0) {
            optionId = null;
        } else {
            optionId = in.readLong();
        }
        optionText = in.readString();
        optionImgUrl = in.readString();
        optionCount = in.readInt();
        isSelected = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }
    public CommunityVoteOptionItem() {

    }

    public static final Parcelable.Creator<CommunityVoteOptionItem> CREATOR = new Parcelable.Creator<CommunityVoteOptionItem>() {
        @Override
        public CommunityVoteOptionItem createFromParcel(Parcel parcel) {
            return new CommunityVoteOptionItem(parcel);
        }

        @Override
        public CommunityVoteOptionItem[] newArray(int size) {
            return new CommunityVoteOptionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
