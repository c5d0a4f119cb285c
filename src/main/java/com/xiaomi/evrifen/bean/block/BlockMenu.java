/*
 * A menu block that Android can pass between components as a Parcel. The Parcel constructor and
 * writeToParcel must handle fields in the same order: the base class's data first via super, then
 * checkVersion, the ids, name, version strings, sort order, status and the typed menu list.
 * CREATOR rebuilds instances by calling that constructor. The getters and setters only read and
 * write the fields, so any field that is added has to be added to both parcel methods in the same
 * position.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlockMenu extends BaseBlockType implements Parcelable {
    public static final Creator<BlockMenu> CREATOR = new Creator<BlockMenu>() {
        @Override
        public BlockMenu createFromParcel(Parcel in) {
            return new BlockMenu(in);
        }

        @Override
        public BlockMenu[] newArray(int size) {
            return new BlockMenu[size];
        }
    };
    private BlockCheckVersion checkVersion;
    private long id;
    private int group_id;
    private long parent_id;
    private String name;
    private String begin_version;
    private String end_version;
    private int sort_order;
    private int status;
    private List<BlockMenuItem> menu;

    public BlockMenu() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; one mismatch shifts every later
     * read. For example, swapping the reads of id (long) and group_id (int) would misalign
     * parent_id and everything after it.
     */
    protected BlockMenu(Parcel in) {
        super(in);
        // The class loader of BlockCheckVersion is passed so the nested Parcelable can be
        // instantiated; a null written by writeParcelable comes back as null.
        checkVersion = in.readParcelable(BlockCheckVersion.class.getClassLoader());
        id = in.readLong();
        group_id = in.readInt();
        parent_id = in.readLong();
        name = in.readString();
        begin_version = in.readString();
        end_version = in.readString();
        sort_order = in.readInt();
        status = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given a null list, so menu can
        // be null after unparcelling.
        menu = in.createTypedArrayList(BlockMenuItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first so its data sits ahead of this class's fields, matching
        // super(in) at the start of the constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(checkVersion, flags);
        dest.writeLong(id);
        dest.writeInt(group_id);
        dest.writeLong(parent_id);
        dest.writeString(name);
        dest.writeString(begin_version);
        dest.writeString(end_version);
        dest.writeInt(sort_order);
        dest.writeInt(status);
        dest.writeTypedList(menu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BlockCheckVersion getCheckVersion() {
        return checkVersion;
    }

    public void setCheckVersion(BlockCheckVersion checkVersion) {
        this.checkVersion = checkVersion;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBegin_version() {
        return begin_version;
    }

    public void setBegin_version(String begin_version) {
        this.begin_version = begin_version;
    }

    public String getEnd_version() {
        return end_version;
    }

    public void setEnd_version(String end_version) {
        this.end_version = end_version;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<BlockMenuItem> getMenu() {
        return menu;
    }

    public void setMenu(List<BlockMenuItem> menu) {
        this.menu = menu;
    }
}
