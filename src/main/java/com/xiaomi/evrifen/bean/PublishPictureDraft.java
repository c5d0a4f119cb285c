/*
 * Holds a picture post in progress: title, content, cover mode, an album, a type and a topic tag,
 * a label list and the uploaded pictures. It can be passed through a Parcel; CREATOR calls the
 * Parcel constructor, which reads the fields in the same order writeToParcel writes them, with
 * coverMode last.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PublishPictureDraft implements Parcelable {
    public String title;
    public String content;
    public int coverMode;
    public AlbumBean album;
    public CommunityTagBean type;
    public CommunityTagBean topic;
    public ArrayList<CommunityTagBean> labels;
    public List<UploadPicData> pictures;

    /**
     * Presets only the topic; every other field starts null or 0.
     */
    public PublishPictureDraft(CommunityTagBean topic){
        this.topic = topic;

    }
    public PublishPictureDraft(){

    }
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public AlbumBean getAlbum() {
        return album;
    }

    public CommunityTagBean getType() {
        return type;
    }

    public CommunityTagBean getTopic() {
        return topic;
    }

    public ArrayList<CommunityTagBean> getLabels() {
        return labels;
    }

    public List<UploadPicData> getPictures() {
        return pictures;
    }

    public int getCoverMode() {
        return coverMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverMode(int coverMode) {
        this.coverMode = coverMode;
    }

    public void setAlbum(AlbumBean albumBean) {
        this.album = albumBean;

    }

    public void setType(CommunityTagBean type) {
        this.type = type;
    }

    public void setTopic(CommunityTagBean topic) {
        this.topic = topic;
    }

    public void setLabels(ArrayList<CommunityTagBean> labels) {
        this.labels = labels;
    }

    public void setPictures(List<UploadPicData> pictures) {
        this.pictures = pictures;
    }

    public static final Parcelable.Creator<PublishPictureDraft> CREATOR = new Parcelable.Creator<PublishPictureDraft>() {
        @Override
        public PublishPictureDraft createFromParcel(Parcel in) {
            return new PublishPictureDraft(in);
        }

        @Override
        public PublishPictureDraft[] newArray(int size) {
            return new PublishPictureDraft[size];
        }
    };

    /**
     * Single objects are read with readParcelable and the class loader of their own type, lists
     * with the element type's CREATOR; a list written as null comes back null. The order must
     * mirror writeToParcel, which writes coverMode after the lists even though the field is
     * declared earlier.
     */
    public PublishPictureDraft(Parcel in) {
        title = in.readString();
        content = in.readString();
        album = in.readParcelable(AlbumBean.class.getClassLoader());
        type = in.readParcelable(CommunityTagBean.class.getClassLoader());
        topic = in.readParcelable(CommunityTagBean.class.getClassLoader());
        labels = in.createTypedArrayList(CommunityTagBean.CREATOR);
        pictures = in.createTypedArrayList(UploadPicData.CREATOR);
        coverMode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written with the flags received here; a new field has to be
        // appended on both sides at the same position.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeParcelable(album, flags);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(topic, flags);
        dest.writeTypedList(labels);
        dest.writeTypedList(pictures);
        dest.writeInt(coverMode);
    }
}
