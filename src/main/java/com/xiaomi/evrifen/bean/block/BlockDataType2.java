/*
 * Holds a block with IDs, a name, a title and subtitle, a version range, a sort order kept as a
 * string, a picture address, an action link, a font color and an optional BlockCheckVersion. The
 * base fields are parceled first, and this class's fields follow in one fixed order that the
 * Parcel constructor reads back. It also derives two translucent variants of the font color by
 * inserting an alpha byte after the '#'.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Ignore;

/**
 * @see BaseBlockType
 */
public class BlockDataType2 extends BaseBlockType implements Parcelable {

    /**
     * A nested Parcelable, written right after the base fields. It is null unless set.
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
     * 排序
     */
    public String sort_order;


    /**
     * 图片地址
     */
    public String pic;

    /**
     * actlink
     */
    public String actUrl;

    /**
     * 字体颜色
     */
    public String font_color;

    public String getActUrl() {
        return actUrl;
    }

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

    /**
     * 字体颜色加上 0x99（约 60%）的透明度
     */
    public String getFontcolor60() {
        // TextUtils.isEmpty covers both null and the empty string, so either is returned
        // unchanged.
        if (!TextUtils.isEmpty(font_color)) {
            // Inserts the alpha byte 99 after every '#', so "#FF0000" becomes "#99FF0000", an ARGB
            // string. A color with no '#' comes back as it was.
            return font_color.replace("#", "#99");
        }
        // Reached only for null or empty input, which is passed through.
        return font_color;
    }

    /**
     * 字体颜色加上 0xE5（约 90%）的透明度
     */
    public String getFontcolor90() {
        if (!TextUtils.isEmpty(font_color)) {
            // Uses the same scheme with alpha E5, so "#336699" becomes "#E5336699".
            return font_color.replace("#", "#E5");
        }
        return font_color;
    }

    public int getGroup_id() {
        return group_id;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getParent_id() {
        return parent_id;
    }

    public String getPic() {
        return pic;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getSub_title() {
        return sub_title;
    }

    /**
     * Returns this class's title field, not the inherited one that BaseBlockType parcels.
     */
    @Override
    public String getTitle() {
        return title;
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

    public void setEnd_version(String end_version) {
        this.end_version = end_version;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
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
        // Base fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.checkVersion, flags);
        dest.writeLong(this.id);
        dest.writeInt(this.group_id);
        dest.writeLong(this.parent_id);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.sub_title);
        dest.writeString(this.begin_version);
        dest.writeString(this.end_version);
        // sort_order is a String in this class, so it is parceled with writeString and read back
        // with readString.
        dest.writeString(this.sort_order);
        dest.writeString(this.pic);
        dest.writeString(this.actUrl);
        dest.writeString(this.font_color);
    }

    public BlockDataType2() {
    }

    /**
     * Reads each field in the order writeToParcel wrote it. The number and types of reads must
     * match the writes.
     */
    public BlockDataType2(Parcel in) {
        super(in);
        // The class loader lets Parcel find BlockCheckVersion's CREATOR.
        this.checkVersion = in.readParcelable(BlockCheckVersion.class.getClassLoader());
        this.id = in.readLong();
        this.group_id = in.readInt();
        this.parent_id = in.readLong();
        this.name = in.readString();
        this.title = in.readString();
        this.sub_title = in.readString();
        this.begin_version = in.readString();
        this.end_version = in.readString();
        this.sort_order = in.readString();
        this.pic = in.readString();
        this.actUrl = in.readString();
        this.font_color = in.readString();
    }

    @Ignore
    public static final Parcelable.Creator<BlockDataType2> CREATOR = new Parcelable.Creator<BlockDataType2>() {
        @Override
        public BlockDataType2 createFromParcel(Parcel source) {
            return new BlockDataType2(source);
        }

        @Override
        public BlockDataType2[] newArray(int size) {
            return new BlockDataType2[size];
        }
    };
}
