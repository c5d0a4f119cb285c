/*
 * Adds a single long day value to BaseBlockType and parcels it after whatever the base class
 * writes, then reads it back after the base Parcel constructor in the same order.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

public class BlockDay extends BaseBlockType implements Parcelable {

  public static final Creator<BlockDay> CREATOR = new Creator<BlockDay>() {
    @Override
    public BlockDay createFromParcel(Parcel source) {
      return new BlockDay(source);
    }

    @Override
    public BlockDay[] newArray(int size) {
      return new BlockDay[size];
    }
  };
  public long day;

  public BlockDay() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public long getDay() {
    return day;
  }

  public void setDay(long day) {
    this.day = day;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeLong(this.day);
  }

  public BlockDay(long day) {
    this.day = day;
  }

  /**
   * super(in) must run first because the base data comes before day in the parcel.
   */
  public BlockDay(Parcel in) {
    super(in);
    this.day = in.readLong();
  }
}
