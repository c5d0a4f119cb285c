/*
 * Models a banner block with IDs, a name, a starting version, sort order, status, an icon, an
 * action link, a more-button flag and an optional BlockCheckVersion. super parcels the base fields
 * first. checkVersion follows as a nested Parcelable, then the rest in declaration order. The
 * Parcel constructor reads them back in that exact sequence.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class BlockBanner extends BaseBlockType implements Parcelable {


    /**
     * A nested Parcelable, parceled right after the base fields. It is null unless set.
     */
    public BlockCheckVersion checkVersion;

    /**
     * ID
     */
    public long id;
    /**
     * 组ID
     */
    public int group_id;
    /**
     * 父ID
     */
    public long parent_id;
    /**
     * 名称
     */
    public String name;

    /**
     * 开始生效版本号
     */
    public String begin_version;

    /**
     * 排序
     */
    public int sort_order;
    /**
     * 状态
     */
    public int status;

    /**
     * 图标地址
     */
    public String icon;

    /**
     * actlink
     */
    public String actUrl;


    /**
     * 显示"更多"按钮
     */
    public int moreBtn;

    public String getActUrl() {
        return actUrl;
    }

    public String getBegin_version() {
        return begin_version;
    }

    public BlockCheckVersion getCheckVersion() {
        return checkVersion;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getMoreBtn() {
        return moreBtn;
    }

    public String getName() {
        return name;
    }

    public long getParent_id() {
        return parent_id;
    }

    public int getSort_order() {
        return sort_order;
    }

    public int getStatus() {
        return status;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public void setBegin_version(String begin_version) {
        this.begin_version = begin_version;
    }

    public void setCheckVersion(BlockCheckVersion checkVersion) {
        this.checkVersion = checkVersion;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMoreBtn(int moreBtn) {
        this.moreBtn = moreBtn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public BlockBanner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the Parcel constructor can read them before
        // this class's fields.
        super.writeToParcel(dest, flags);
        // When checkVersion is unset, a null marker is written, so readParcelable returns null for
        // it.
        dest.writeParcelable(this.checkVersion, flags);
        dest.writeLong(this.id);
        // group_id is an int while id and parent_id are longs. The readInt and readLong calls
        // below must match these widths, or every later field is misread.
        dest.writeInt(this.group_id);
        dest.writeLong(this.parent_id);
        dest.writeString(this.name);
        dest.writeString(this.begin_version);
        dest.writeInt(this.sort_order);
        dest.writeInt(this.status);
        dest.writeString(this.icon);
        dest.writeString(this.actUrl);
        dest.writeInt(this.moreBtn);
    }

    /**
     * Mirrors writeToParcel field for field. A new field must be added to both at the same
     * position.
     */
    public BlockBanner(Parcel in) {
        super(in);
        // BlockCheckVersion's class loader lets Parcel find its CREATOR.
        this.checkVersion = in.readParcelable(BlockCheckVersion.class.getClassLoader());
        this.id = in.readLong();
        this.group_id = in.readInt();
        this.parent_id = in.readLong();
        this.name = in.readString();
        this.begin_version = in.readString();
        this.sort_order = in.readInt();
        this.status = in.readInt();
        this.icon = in.readString();
        this.actUrl = in.readString();
        this.moreBtn = in.readInt();
    }

    @Ignore
    public static final Parcelable.Creator<BlockBanner> CREATOR = new Parcelable.Creator<BlockBanner>() {
        @Override
        public BlockBanner createFromParcel(Parcel source) {
            return new BlockBanner(source);
        }

        @Override
        public BlockBanner[] newArray(int size) {
            return new BlockBanner[size];
        }
    };
}
