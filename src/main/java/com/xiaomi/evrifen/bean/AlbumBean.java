/*
 * Describes one album with its identity, text, cover, status and timestamps, plus an observable
 * selection flag and a list of CommunityTagArticleBean. Fastjson maps the flag as a plain boolean
 * named "selected" through getSelected and setSelected, while data binding can observe the same
 * ObservableBoolean through getSelectedObservable. Parcel writes and reads run in the same field
 * order. articleList is not in the parcel, so a copy read back holds the empty list set by the
 * field initializer.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品集对象
 */
public class AlbumBean implements Parcelable {

    public long uuid;
    public String albumId;//作品集Id
    public String albumName;//作品集名称
    public String albumDesc;//作品集描述
    public String albumCover; //作品集封面
    public int status;//作品集状态
    public long createTime;//创建时间
    public long updateTime;//更新时间
    /**
     * Starts as a live ObservableBoolean holding false. The Parcel constructor replaces it with
     * whatever the parcel held, which can be null, so the accessors check for null.
     */
    @JSONField(name = "selected")
    public ObservableBoolean selected = new ObservableBoolean();

    public List<CommunityTagArticleBean> articleList = new ArrayList<>();

    /**
     * Sets every scalar field but keeps the default unselected observable and the empty article
     * list.
     */
    public AlbumBean(long uuid, String albumId, String albumName, String albumDesc, String albumCover, int status, long createTime, long updateTime) {
        this.uuid = uuid;
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumDesc = albumDesc;
        this.albumCover = albumCover;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public AlbumBean() {
    }

    public String getAlbumCover() {
        return albumCover;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public List<CommunityTagArticleBean> getArticleList() {
        return articleList;
    }

    public long getCreateTime() {
        return createTime;
    }

    @JSONField(name = "selected")
    public boolean getSelected() {
        // Reports false when the observable is null, so callers and JSON output always get a
        // boolean.
        return selected == null ? false : selected.get();
    }

    /** Same as getSelected (Kotlin reads the property isSelected). */
    @JSONField(serialize = false)
    public boolean isSelected() {
        return getSelected();
    }

    public ObservableBoolean getSelectedObservable() {
        return selected;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUuid() {
        return uuid;
    }

    public void setAlbumCover(String albumCover) {
        this.albumCover = albumCover;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArticleList(List<CommunityTagArticleBean> articleList) {
        this.articleList = articleList;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @JSONField(name = "selected")
    public void setSelected(boolean selected) {
        // With a null observable the call does nothing, and getSelected keeps returning false.
        if(this.selected !=null){
            this.selected.set(selected);
        }

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uuid);
        dest.writeString(this.albumId);
        dest.writeString(this.albumName);
        dest.writeString(this.albumDesc);
        dest.writeString(this.albumCover);
        dest.writeInt(this.status);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        // ObservableBoolean is itself Parcelable, so the flag travels with its current value;
        // flags is passed through unchanged.
        dest.writeParcelable(this.selected,flags);

    }

    public AlbumBean(Parcel in) {
        this.uuid = in.readLong();
        this.albumId = in.readString();
        this.albumName = in.readString();
        this.albumDesc = in.readString();
        this.albumCover = in.readString();
        this.status = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        // readParcelable builds a new ObservableBoolean, so observers bound to the original
        // instance are not attached to this copy.
        ObservableBoolean selected = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.selected = selected;
    }

    public static final Creator<AlbumBean> CREATOR = new Creator<AlbumBean>() {

        public AlbumBean createFromParcel(Parcel source) {
            return new AlbumBean(source);
        }

        public AlbumBean[] newArray(int size) {
            return new AlbumBean[size];
        }
    };
}
