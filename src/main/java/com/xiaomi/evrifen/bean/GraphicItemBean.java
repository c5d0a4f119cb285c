/*
 * Holds one post: its type, article id, tags, author, title, pin flag, counts, status and the
 * author's follow status. The follow status is an ObservableInt so bound views update in place,
 * while fastjson sees it as a plain int through the annotated getter and setter. The object is a
 * Parcelable whose writeToParcel and Parcel constructor share one field order, nesting the other
 * beans' own Parcelable formats.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GraphicItemBean implements Parcelable {
    /**
     * objType 贴子类型
     * tagInfos 贴子标签
     * articleId 文章id
     * userInfo 贴子发布者信息
     * 具体详见UserInfo
     */
     public int objType;
     public String articleId;
     public List<CommunityTagBean> tagInfos;
     public UserInfo userInfo;
     public String title;
     public int isSetTop;
     public CartoonCommentCount count;
     public CartoonCommentStatusInfo statusInfo;

    /**
     * The same name is given here and on the int getter and setter, so all three map to one JSON
     * key.
     */
    @JSONField(name = "followStatus")
    public ObservableInt followStatus = new ObservableInt();

    public String getArticleId() {
        return articleId;
    }

    public CartoonCommentCount getCount() {
        return count;
    }

    @JSONField(name = "followStatus")
    public int getFollowStatus() {
        // A null field yields 0 instead of throwing.
        return followStatus == null ? 0 : followStatus.get();
    }

    /**
     * Gives views the observable itself so they can bind to changes made through setFollowStatus.
     */
    public ObservableInt getFollowStatusObservable() {
        return followStatus;
    }

    public int getIsSetTop() {
        return isSetTop;
    }

    public int getObjType() {
        return objType;
    }

    public CartoonCommentStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public List<CommunityTagBean> getTagInfos() {
        return tagInfos;
    }

    public String getTitle() {
        return title;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCount(CartoonCommentCount count) {
        this.count = count;
    }

    @JSONField(name = "followStatus")
    public void setFollowStatus(int followStatus) {
        // Sets the value inside the existing observable rather than replacing it, so anything
        // bound to it is notified; with a null field the call does nothing.
        if (this.followStatus != null) {
            this.followStatus.set(followStatus);
        }
    }

    public void setIsSetTop(int isSetTop) {
        this.isSetTop = isSetTop;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setStatusInfo(CartoonCommentStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setTagInfos(List<CommunityTagBean> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is objType, tagInfos, articleId, userInfo, title, isSetTop, count, statusInfo,
        // followStatus; the Parcel constructor reads the same order.
        parcel.writeInt(objType);
        // Typed list: the size, then the items without class names, read back with
        // CommunityTagBean.CREATOR; a null list comes back as null.
        parcel.writeTypedList(tagInfos);
        parcel.writeString(articleId);
        parcel.writeParcelable(userInfo, flags);
        parcel.writeString(title);
        parcel.writeInt(isSetTop);
        parcel.writeParcelable(count, flags);
        parcel.writeParcelable(statusInfo, flags);
        parcel.writeParcelable(followStatus, flags);
    }

    public GraphicItemBean(Parcel in) {
        objType = in.readInt();
        tagInfos = in.createTypedArrayList(CommunityTagBean.CREATOR);
        articleId = in.readString();
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        title = in.readString();
        isSetTop = in.readInt();
        count = in.readParcelable(CartoonCommentCount.class.getClassLoader());
        statusInfo = in.readParcelable(CartoonCommentStatusInfo.class.getClassLoader());
        // Replaces the initial ObservableInt with the unparcelled one instead of copying its value
        // into it.
        followStatus = in.readParcelable(ObservableInt.class.getClassLoader());
    }


    public GraphicItemBean() {

    }

    public static final Creator<GraphicItemBean> CREATOR = new Creator<GraphicItemBean>() {
        @Override
        public GraphicItemBean createFromParcel(Parcel parcel) {
            return new GraphicItemBean(parcel);
        }

        @Override
        public GraphicItemBean[] newArray(int size) {
            return new GraphicItemBean[size];
        }
    };
}
