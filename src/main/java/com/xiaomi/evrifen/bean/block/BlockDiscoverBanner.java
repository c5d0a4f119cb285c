/*
 * Extends BaseBlockType with identifiers, a name, a title, a moreBtn int and a list of
 * DiscoverBannerItem entries, and parcels them after the base class's own data. writeToParcel
 * calls the base writer first and then appends these fields. The Parcel constructor mirrors this
 * by calling super(in) before reading the same fields in the same order, and CREATOR routes
 * incoming parcels to that constructor.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.evrifen.bean.DiscoverBannerItem;

import java.util.List;

public class BlockDiscoverBanner extends BaseBlockType {

  public static final Parcelable.Creator<BlockDiscoverBanner> CREATOR =
          new Parcelable.Creator<BlockDiscoverBanner>() {
            @Override
            public BlockDiscoverBanner createFromParcel(Parcel source) {
              return new BlockDiscoverBanner(source);
            }

            @Override
            public BlockDiscoverBanner[] newArray(int size) {
              return new BlockDiscoverBanner[size];
            }
          };
  public long id;

  public int group_id;

  public long parent_id;

  public String name;

  public String title;

  public int moreBtn;

  /**
   * This list can be null: a null list is written with a -1 length, and createTypedArrayList then
   * returns null.
   */
  public List<DiscoverBannerItem> list;

  public BlockDiscoverBanner() {
  }

  /**
   * Reads the base fields first. The reads that follow must track writeToParcel one for one,
   * matching both order and type.
   */
  public BlockDiscoverBanner(Parcel in) {
    super(in);
    id = in.readLong();
    group_id = in.readInt();
    parent_id = in.readLong();
    name = in.readString();
    title = in.readString();
    moreBtn = in.readInt();
    list = in.createTypedArrayList(DiscoverBannerItem.CREATOR);
  }

  public int getGroup_id() {
    return group_id;
  }

  public long getId() {
    return id;
  }

  public List<DiscoverBannerItem> getList() {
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

  /**
   * Overrides the base accessor, so callers going through BaseBlockType get this class's title
   * field, which is also the value writeToParcel serializes.
   */
  @Override
  public String getTitle() {
    return title;
  }

  public void setGroup_id(int group_id) {
    this.group_id = group_id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setList(List<DiscoverBannerItem> list) {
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
    dest.writeLong(this.id);
    dest.writeInt(this.group_id);
    dest.writeLong(this.parent_id);
    dest.writeString(this.name);
    dest.writeString(this.title);
    dest.writeInt(this.moreBtn);
    dest.writeTypedList(this.list);
  }
}
