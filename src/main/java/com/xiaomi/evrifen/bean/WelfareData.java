/*
 * Holds a show flag, icon, schema and page strings, and an integer width and height, as a mutable
 * bean that can cross a Parcel. writeToParcel and the Parcel constructor share one six-field
 * order, and CREATOR routes unparcelling to that constructor.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WelfareData implements Parcelable {

  public boolean show;
  public String icon;
  public String schema;

  public int width;
  public int height;
  public String page;

  public WelfareData() {
  }

  public boolean isShow() {
    return show;
  }

  public void setShow(boolean show) {
    this.show = show;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getSchema() {
    return schema;
  }

  public void setSchema(String schema) {
    this.schema = schema;
  }

  public int getWidth() {
    return width;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public String getPage() {
    return page;
  }

  public void setPage(String page) {
    this.page = page;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // show is packed as a byte, 1 for true and 0 for false. The Parcel constructor treats any
    // nonzero byte as true.
    dest.writeByte(this.show ? (byte) 1 : (byte) 0);
    dest.writeString(this.icon);
    dest.writeString(this.schema);
    dest.writeInt(this.width);
    dest.writeInt(this.height);
    dest.writeString(this.page);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them. Swapping the width and height
   * reads would silently exchange the two values, because both are ints.
   */
  public WelfareData(Parcel in) {
    this.show = in.readByte() != 0;
    this.icon = in.readString();
    this.schema = in.readString();
    this.width = in.readInt();
    this.height = in.readInt();
    this.page = in.readString();
  }

  public static final Parcelable.Creator<WelfareData> CREATOR = new Parcelable.Creator<WelfareData>() {
    @Override
    public WelfareData createFromParcel(Parcel source) {
      return new WelfareData(source);
    }

    @Override
    public WelfareData[] newArray(int size) {
      return new WelfareData[size];
    }
  };
}
