/*
 * Describes an animation block on top of the shared block fields: a list of AnimationData items, a
 * more-button flag, an icon, ad info and an ID. Parceling writes the base fields through super
 * first and then these fields. The Parcel constructor reads them back in the same order.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.TogetherAdInfo;

import java.util.List;

/**
 * @see BaseBlockType
 */
public class BlockAnimation extends BaseBlockType {

    /**
     * 列表
     */
    public List<AnimationData> list;

    /**
     * 显示"更多"按钮
     */
    public int moreBtn;

    /**
     * This title is its own field, separate from the inherited one. getTitle and setTitle here
     * read and write this field, while the base writeToParcel still writes the inherited title
     * first.
     */
    public String title;

    /**
     * 图标地址
     */
    public String icon;

    /**
     * 广告信息
     */
    public TogetherAdInfo adInfo;

    /**
     * ID
     */
    public long id;

    public TogetherAdInfo getAdInfo() {
        return adInfo;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public List<AnimationData> getList() {
        return list;
    }

    public int getMoreBtn() {
        return moreBtn;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setAdInfo(TogetherAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setList(List<AnimationData> list) {
        this.list = list;
    }

    public void setMoreBtn(int moreBtn) {
        this.moreBtn = moreBtn;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores the item count and then each item, or a marker when list is null.
        // createTypedArrayList in the constructor reverses this.
        dest.writeTypedList(this.list);
        dest.writeInt(this.moreBtn);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeParcelable(this.adInfo, flags);
        dest.writeLong(this.id);
    }

    public BlockAnimation() {
    }

    public BlockAnimation(Parcel in) {
        super(in);
        // AnimationData.CREATOR rebuilds each element. The result is null when a null list was
        // written.
        this.list = in.createTypedArrayList(AnimationData.CREATOR);
        this.moreBtn = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        // Read from the same slot writeToParcel used, between icon and id.
        this.adInfo = in.readParcelable(TogetherAdInfo.class.getClassLoader());
        this.id = in.readLong();
    }

    public static final Parcelable.Creator<BlockAnimation> CREATOR = new Parcelable.Creator<BlockAnimation>() {
        @Override
        public BlockAnimation createFromParcel(Parcel source) {
            return new BlockAnimation(source);
        }

        @Override
        public BlockAnimation[] newArray(int size) {
            return new BlockAnimation[size];
        }
    };
}
