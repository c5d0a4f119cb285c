/*
 * Models a cartoon block with IDs, a name, a title and subtitle, a version range, a font color,
 * sort order, status, an icon, a more-button flag, an optional BlockCheckVersion and a list of
 * CartoonInfo entries. writeToParcel writes the base fields through super and then each field here
 * in a fixed sequence. The Parcel constructor reads that same sequence back, so the two must
 * change together. Its title is separate from the inherited one, and getTitle and setTitle here
 * use this one.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

/**
 * @see BaseBlockType
 */
public class BlockCartoon extends BaseBlockType implements Parcelable {

    /**
     * Parceled first among this class's fields, as a nested Parcelable. It is null unless set.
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
     * 标题
     */
    public String title;

    /**
     * 子标题
     */
    public String sub_title;

    /**
     * 开始生效版本号
     */
    public String begin_version;


    /**
     * 结束生效版本号
     */
    public String end_version;

    /**
     * 字体颜色
     */
    public String font_color;

    /**
     * 排序
     */
    public int sort_order;
    /**
     * 状态
     */
    public int status;

    /**
     * 列表
     */
    public List<CartoonInfo> list;

    /**
     * 图标地址
     */
    public String icon;

    /**
     * 显示"更多"按钮
     */
    public int moreBtn;

    public String getBegin_version() {
        return begin_version;
    }

    public BlockCheckVersion getCheckVersion() {
        return checkVersion;
    }

    public String getEnd_version() {
        return end_version;
    }

    public String getFont_color() {
        return font_color;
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

    public List<CartoonInfo> getList() {
        return list;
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

    public String getSub_title() {
        return sub_title;
    }

    /**
     * Overrides the base getter to return this class's title, not the inherited field that
     * BaseBlockType parcels.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public void setBegin_version(String begin_version) {
        this.begin_version = begin_version;
    }

    public void setCheckVersion(BlockCheckVersion checkVersion) {
        this.checkVersion = checkVersion;
    }

    public void setEnd_version(String end_version) {
        this.end_version = end_version;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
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

    public void setList(List<CartoonInfo> list) {
        this.list = list;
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

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    /**
     * Sets only this class's title. The inherited title stays as it was.
     */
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
        // Base fields go first, and super(in) in the Parcel constructor consumes them before
        // reading checkVersion.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.checkVersion, flags);
        dest.writeLong(this.id);
        dest.writeInt(this.group_id);
        dest.writeLong(this.parent_id);
        dest.writeString(this.name);
        // This class's title follows name. The inherited title was already written by super.
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeString(this.begin_version);
        dest.writeString(this.end_version);
        dest.writeString(this.font_color);
        dest.writeInt(this.sort_order);
        dest.writeInt(this.status);
        // Writes the CartoonInfo count and items, or a null marker, between status and icon.
        dest.writeTypedList(this.list);
        dest.writeString(this.icon);
        dest.writeInt(this.moreBtn);
    }

    public BlockCartoon() {
    }

    /**
     * Reads in the same order writeToParcel wrote. For example, swapping sort_order and status
     * here would silently swap their values, since both are ints.
     */
    public BlockCartoon(Parcel in) {
        super(in);
        this.checkVersion = in.readParcelable(BlockCheckVersion.class.getClassLoader());
        this.id = in.readLong();
        this.group_id = in.readInt();
        this.parent_id = in.readLong();
        this.name = in.readString();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.begin_version = in.readString();
        this.end_version = in.readString();
        this.font_color = in.readString();
        this.sort_order = in.readInt();
        this.status = in.readInt();
        // CartoonInfo.CREATOR rebuilds each element. The result is null if a null list was
        // written.
        this.list = in.createTypedArrayList(CartoonInfo.CREATOR);
        this.icon = in.readString();
        // The last value read, matching moreBtn as the last value written.
        this.moreBtn = in.readInt();
    }

    @Ignore
    public static final Parcelable.Creator<BlockCartoon> CREATOR = new Parcelable.Creator<BlockCartoon>() {
        @Override
        public BlockCartoon createFromParcel(Parcel source) {
            return new BlockCartoon(source);
        }

        @Override
        public BlockCartoon[] newArray(int size) {
            return new BlockCartoon[size];
        }
    };
}
