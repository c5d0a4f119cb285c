/*
 * Extends BaseBlockType with two strings, title and picTitle, which are appended to the parcel
 * after the base data and read back in the same order by the Parcel constructor.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyDay extends BaseBlockType {

  public static final Parcelable.Creator<DailyDay> CREATOR = new Parcelable.Creator<DailyDay>() {
    @Override
    public DailyDay createFromParcel(Parcel source) {
      return new DailyDay(source);
    }

    @Override
    public DailyDay[] newArray(int size) {
      return new DailyDay[size];
    }
  };
  public String title;
  public String picTitle;

  /**
   * Passes 2 to the base constructor, whereas the Parcel constructor restores the base state from
   * the parcel instead.
   */
  public DailyDay() {
    super(2);
  }

  public String getPicTitle() {
    return picTitle;
  }

  /**
   * Overrides the base accessor, so the title stored in this class is the one callers see.
   */
  @Override
  public String getTitle() {
    return title;
  }

  public void setPicTitle(String picTitle) {
    this.picTitle = picTitle;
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
    dest.writeString(this.title);
    dest.writeString(this.picTitle);
  }

  public DailyDay(Parcel in) {
    super(in);
    this.title = in.readString();
    this.picTitle = in.readString();
  }
}
