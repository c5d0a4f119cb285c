/*
 * Describes a tag for a post: a type, a string id and a name, parcelled in that order so it can be
 * passed between components.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * comment：发帖标签
 *
 */

public class LabelBean implements Parcelable {
    /**
     * 标签类型
     */
    public static final int TAG_TYPE_TOPIC = 1;//话题
    public static final int TAG_TYPE_OTHER = 2;  //其他
    public static final int TAG_TYPE_LABEL = 3;  //标签
    public static final int TAG_TYPE_ALBUM = 4;  //专辑
    /**
     * 标签类型
     */
    public int tagType;
    /**
     * 标签ID
     */
    public String tagId;
    /**
     * 标签名字
     */
    public String tagName;

    /**
     * Stores the three values as given; nothing checks that tagType is one of the TAG_TYPE
     * constants, so any int is kept and parcelled.
     */
    public LabelBean(int tagType, String tagId, String tagName) {
        this.tagType = tagType;
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is tagType, tagId, tagName, matched by the Parcel constructor; a null string is
        // written and read back as null.
        parcel.writeInt(tagType);
        parcel.writeString(tagId);
        parcel.writeString(tagName);
    }

    public LabelBean(Parcel in) {
        tagType = in.readInt();
        tagId = in.readString();
        tagName = in.readString();
    }

    /**
     * Framework entry point for unparcelling; createFromParcel hands the parcel to the Parcel
     * constructor.
     */
    public static final Creator<LabelBean> CREATOR = new Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel parcel) {
            return new LabelBean(parcel);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };

    public LabelBean(int type, String id, String name, long tag) {
        tagType = type;
        tagId = id;
        tagName = name;
    }

    /**
     * Leaves tagType at 0, which matches none of the constants, and both strings null.
     */
    public LabelBean() {
    }
}
