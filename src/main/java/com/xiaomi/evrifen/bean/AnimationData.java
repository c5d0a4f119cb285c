/*
 * Describes one animated series: identifiers, names, texts, two cover images, score, pay and
 * finish flags, category and tag lists, episode counts, an ExtraInfo and a banner icon, plus a
 * checked flag for selection. Two helpers pick a fallback: getCoverxElseY prefers coverX and
 * getDesc prefers shortDesc. The checked flag is an ObservableBoolean that fastjson sees as a
 * plain boolean "checked" through getChecked and setChecked, and Room skips it through @Ignore.
 * writeToParcel and the Parcel constructor handle twenty fields in one fixed order; checked is
 * left out, so every unparcelled copy starts unchecked.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.room.Ignore;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AnimationData implements Parcelable {

    public String cartoonId;

    public long id;

    public String target;

    public String name;

    public long createTime;

    public long updateTime;

    public int status;

    public String intro;

    public String shortDesc;

    public String coverX;

    public String coverY;

    public float score;

    //是否付费
    public boolean isPay;

    public List<String> category;

    public List<String> tags;


    public int episodeNumber;

    public int updateEpisode;


    public boolean finish;

    public ExtraInfo extraInfo;

    public String bannerIcon;

    public String getBannerIcon() {
        return bannerIcon;
    }

    public String getCartoonId() {
        return cartoonId;
    }

    public List<String> getCategory() {
        return category;
    }

    @JSONField(name = "checked")
    public boolean getChecked() {
        // Gives false when checked is null, so the getter never throws and JSON always gets a
        // boolean.
        return checked == null ? false : checked.get();
    }

    public ObservableBoolean getCheckedObservable() {
        return checked;
    }

    public String getCoverX() {
        return coverX;
    }

    public String getCoverY() {
        return coverY;
    }

    public String getCoverxElseY() {
        // TextUtils.isEmpty treats null and "" alike, so a null or empty coverX yields coverY,
        // which may itself be empty; for example, coverX "" with coverY "b.png" returns "b.png".
        if(TextUtils.isEmpty(coverX)){
            return coverY;
        }

        return coverX;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Ignore
    public String getDesc(){
        // Returns shortDesc when it has at least one character; otherwise it returns intro, even
        // if intro is also null.
        if(!TextUtils.isEmpty(shortDesc)){
            return shortDesc;
        } else {
            return intro;
        }
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTarget() {
        return target;
    }

    public int getUpdateEpisode() {
        return updateEpisode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setBannerIcon(String bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    public void setCartoonId(String cartoonId) {
        this.cartoonId = cartoonId;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    @JSONField(name = "checked")
    public void setChecked(boolean checked) {
        // Skips the write when checked is null instead of creating a new observable, so getChecked
        // keeps answering false.
        if(this.checked != null){
            this.checked.set(checked);
        }
    }

    public void setCoverX(String coverX) {
        this.coverX = coverX;
    }

    public void setCoverY(String coverY) {
        this.coverY = coverY;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUpdateEpisode(int updateEpisode) {
        this.updateEpisode = updateEpisode;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Although declared after the accessors, it is initialized at construction like the other
     * fields, so every instance built by either constructor starts with false.
     */
    @Ignore
    @JSONField(name = "checked")
    public ObservableBoolean checked = new ObservableBoolean(false);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.cartoonId);
        parcel.writeLong(this.id);
        parcel.writeString(this.target);
        parcel.writeString(this.name);
        parcel.writeLong(this.createTime);
        parcel.writeLong(this.updateTime);
        parcel.writeInt(this.status);
        parcel.writeString(this.intro);
        parcel.writeString(this.shortDesc);
        parcel.writeString(this.coverX);
        parcel.writeString(this.coverY);
        parcel.writeFloat(this.score);
        // Booleans go out as one byte, 1 or 0; the reader maps any nonzero byte to true.
        parcel.writeByte(this.isPay ? (byte) 1 : (byte) 0);
        // Both lists are written as string lists and rebuilt with createStringArrayList, so the
        // copy holds an ArrayList whatever list type the original used.
        parcel.writeStringList(this.category);
        parcel.writeStringList(this.tags);
        parcel.writeInt(this.episodeNumber);
        parcel.writeInt(this.updateEpisode);
        parcel.writeByte(this.finish ? (byte) 1 : (byte) 0);
        // writeParcelable records the ExtraInfo class so that readParcelable can rebuild it with
        // ExtraInfo's class loader.
        parcel.writeParcelable(this.extraInfo,flags);
        parcel.writeString(this.bannerIcon);

    }

    public AnimationData() {
    }

    /**
     * Reads in the exact write order. Inserting or moving a field on one side only shifts every
     * later read; for example, bannerIcon would then be read from ExtraInfo's bytes.
     */
    public AnimationData(Parcel in) {
        this.cartoonId = in.readString();
        this.id = in.readLong();
        this.target = in.readString();
        this.name = in.readString();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.status = in.readInt();
        this.intro = in.readString();
        this.shortDesc = in.readString();
        this.coverX = in.readString();
        this.coverY = in.readString();
        this.score = in.readFloat();
        this.isPay = in.readByte() != 0;
        this.category = in.createStringArrayList();
        this.tags = in.createStringArrayList();
        this.episodeNumber = in.readInt();
        this.updateEpisode = in.readInt();
        this.finish = in.readByte() != 0;
        this.extraInfo = in.readParcelable(ExtraInfo.class.getClassLoader());
        this.bannerIcon = in.readString();
        // checked is not in the parcel, so the copy always starts unchecked with a fresh
        // observable.
        this.checked = new ObservableBoolean(false);
    }

    public static final Creator<AnimationData> CREATOR = new Creator<AnimationData>() {
        @Override
        public AnimationData createFromParcel(Parcel source) {
            return new AnimationData(source);
        }

        @Override
        public AnimationData[] newArray(int size) {
            return new AnimationData[size];
        }
    };
}
