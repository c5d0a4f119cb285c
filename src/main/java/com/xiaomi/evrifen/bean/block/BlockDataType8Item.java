/*
 * Holds one item's fields and moves them across an Android Parcel in a fixed order. The fields are
 * identifiers, text, cover strings, counters, timestamps, a last chapter, a tag list and a
 * recommend object. writeToParcel appends every field in turn, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly the same sequence and with the same widths, because
 * a Parcel carries no field names. The nested CartoonChapter, CartoonRecommend and CartoonTag
 * values are carried by their own Parcelable code. The public no-arg constructor and the setters
 * let the object be filled field by field instead.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.bean.CartoonTag;

import java.util.ArrayList;

public class BlockDataType8Item implements Parcelable {

  @Ignore
  public static final Creator<BlockDataType8Item> CREATOR =
          new Creator<BlockDataType8Item>() {
            @Override
            public BlockDataType8Item createFromParcel(Parcel source) {
              return new BlockDataType8Item(source);
            }

            @Override
            public BlockDataType8Item[] newArray(int size) {
              return new BlockDataType8Item[size];
            }
          };
  public long comicsId;

  public int pirate;

  public String comicsInfoId;

  public String author;

  public String name;

  public String source;

  /**
   * This nested Parcelable may be null, and a null value comes back as null after a parcel round
   * trip.
   */
  public CartoonChapter lastChapter;

  public int chapterCount;

  public String intro;

  public String cover_s;

  public String cover_x;

  public String cover_y;

  public int read_paging;

  public int read_scroll;

  public String length;

  /**
   * This field is a 32-bit int, while last_publish_time, create_time and update_time are 64-bit
   * longs. The parcel code reads and writes each of them with the matching width.
   */
  public int first_publish_time;

  public long last_publish_time;

  public ArrayList<CartoonTag> tag;

  public long viewerCount;

  public String area;

  public int original;

  public int end;

  public String audience;

  public int is_pay;

  public int status;

  public long create_time;

  public long update_time;

  public String evaluate;

  public String nick_name;

  public String user_pic;

  public CartoonRecommend recommend;

  /**
   * Leaves every field at its Java default of 0 or null, so lastChapter, tag and recommend stay
   * null until they are set.
   */
  public BlockDataType8Item() {
  }

  /**
   * Must read fields in the same order and with the same types that writeToParcel writes them. For
   * example, reading comicsId with readInt instead of readLong would leave 4 of its bytes unread,
   * and pirate and every later field would then come from the wrong offset.
   */
  public BlockDataType8Item(Parcel in) {
    comicsId = in.readLong();
    pirate = in.readInt();
    comicsInfoId = in.readString();
    author = in.readString();
    name = in.readString();
    source = in.readString();
    // The CartoonChapter class loader lets the Parcel resolve the class name that writeParcelable
    // stored ahead of the object's data.
    lastChapter = in.readParcelable(CartoonChapter.class.getClassLoader());
    chapterCount = in.readInt();
    intro = in.readString();
    cover_s = in.readString();
    cover_x = in.readString();
    cover_y = in.readString();
    read_paging = in.readInt();
    read_scroll = in.readInt();
    length = in.readString();
    first_publish_time = in.readInt();
    last_publish_time = in.readLong();
    // CartoonTag.CREATOR rebuilds each element. A length marker of -1 yields null here instead of
    // an empty list.
    tag = in.createTypedArrayList(CartoonTag.CREATOR);
    viewerCount = in.readLong();
    area = in.readString();
    original = in.readInt();
    end = in.readInt();
    audience = in.readString();
    is_pay = in.readInt();
    status = in.readInt();
    create_time = in.readLong();
    update_time = in.readLong();
    evaluate = in.readString();
    nick_name = in.readString();
    user_pic = in.readString();
    // This is read last to match the last write, so any new field must be added at the same
    // position in both methods.
    recommend = in.readParcelable(CartoonRecommend.class.getClassLoader());
  }

  public String getArea() {
    return area;
  }

  public String getAudience() {
    return audience;
  }

  public String getAuthor() {
    return author;
  }

  public int getChapterCount() {
    return chapterCount;
  }

  public long getComicsId() {
    return comicsId;
  }

  public String getComicsInfoId() {
    return comicsInfoId;
  }

  public String getCover_s() {
    return cover_s;
  }

  public String getCover_x() {
    return cover_x;
  }

  public String getCover_y() {
    return cover_y;
  }

  public long getCreate_time() {
    return create_time;
  }

  public int getEnd() {
    return end;
  }

  public String getEvaluate() {
    return evaluate;
  }

  public int getFirst_publish_time() {
    return first_publish_time;
  }

  public String getIntro() {
    return intro;
  }

  public int getIs_pay() {
    return is_pay;
  }

  public CartoonChapter getLastChapter() {
    return lastChapter;
  }

  public long getLast_publish_time() {
    return last_publish_time;
  }

  public String getLength() {
    return length;
  }

  public String getName() {
    return name;
  }

  public String getNick_name() {
    return nick_name;
  }

  public int getOriginal() {
    return original;
  }

  public int getPirate() {
    return pirate;
  }

  public int getRead_paging() {
    return read_paging;
  }

  public int getRead_scroll() {
    return read_scroll;
  }

  public CartoonRecommend getRecommend() {
    return recommend;
  }

  public String getSource() {
    return source;
  }

  public int getStatus() {
    return status;
  }

  public ArrayList<CartoonTag> getTag() {
    return tag;
  }

  public long getUpdate_time() {
    return update_time;
  }

  public String getUser_pic() {
    return user_pic;
  }

  public long getViewerCount() {
    return viewerCount;
  }

  public void setArea(String area) {
    this.area = area;
  }

  public void setAudience(String audience) {
    this.audience = audience;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setChapterCount(int chapterCount) {
    this.chapterCount = chapterCount;
  }

  public void setComicsId(long comicsId) {
    this.comicsId = comicsId;
  }

  public void setComicsInfoId(String comicsInfoId) {
    this.comicsInfoId = comicsInfoId;
  }

  public void setCover_s(String cover_s) {
    this.cover_s = cover_s;
  }

  public void setCover_x(String cover_x) {
    this.cover_x = cover_x;
  }

  public void setCover_y(String cover_y) {
    this.cover_y = cover_y;
  }

  public void setCreate_time(long create_time) {
    this.create_time = create_time;
  }

  public void setEnd(int end) {
    this.end = end;
  }

  public void setEvaluate(String evaluate) {
    this.evaluate = evaluate;
  }

  public void setFirst_publish_time(int first_publish_time) {
    this.first_publish_time = first_publish_time;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public void setIs_pay(int is_pay) {
    this.is_pay = is_pay;
  }

  public void setLastChapter(CartoonChapter lastChapter) {
    this.lastChapter = lastChapter;
  }

  public void setLast_publish_time(long last_publish_time) {
    this.last_publish_time = last_publish_time;
  }

  public void setLength(String length) {
    this.length = length;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNick_name(String nick_name) {
    this.nick_name = nick_name;
  }

  public void setOriginal(int original) {
    this.original = original;
  }

  public void setPirate(int pirate) {
    this.pirate = pirate;
  }

  public void setRead_paging(int read_paging) {
    this.read_paging = read_paging;
  }

  public void setRead_scroll(int read_scroll) {
    this.read_scroll = read_scroll;
  }

  public void setRecommend(CartoonRecommend recommend) {
    this.recommend = recommend;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTag(ArrayList<CartoonTag> tag) {
    this.tag = tag;
  }

  public void setUpdate_time(long update_time) {
    this.update_time = update_time;
  }

  public void setUser_pic(String user_pic) {
    this.user_pic = user_pic;
  }

  public void setViewerCount(long viewerCount) {
    this.viewerCount = viewerCount;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes in the exact order that the Parcel constructor reads. flags is passed on to the nested
   * CartoonChapter and CartoonRecommend writes so they see the same write context.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.comicsId);
    dest.writeInt(this.pirate);
    dest.writeString(this.comicsInfoId);
    dest.writeString(this.author);
    dest.writeString(this.name);
    dest.writeString(this.source);
    dest.writeParcelable(this.lastChapter, flags);
    dest.writeInt(this.chapterCount);
    dest.writeString(this.intro);
    dest.writeString(this.cover_s);
    dest.writeString(this.cover_x);
    dest.writeString(this.cover_y);
    dest.writeInt(this.read_paging);
    dest.writeInt(this.read_scroll);
    dest.writeString(this.length);
    dest.writeInt(this.first_publish_time);
    dest.writeLong(this.last_publish_time);
    // writeTypedList writes the list size followed by each element, or -1 for a null list, which
    // createTypedArrayList then turns back into null.
    dest.writeTypedList(this.tag);
    dest.writeLong(this.viewerCount);
    dest.writeString(this.area);
    dest.writeInt(this.original);
    dest.writeInt(this.end);
    dest.writeString(this.audience);
    dest.writeInt(this.is_pay);
    dest.writeInt(this.status);
    dest.writeLong(this.create_time);
    dest.writeLong(this.update_time);
    dest.writeString(this.evaluate);
    dest.writeString(this.nick_name);
    dest.writeString(this.user_pic);
    dest.writeParcelable(this.recommend, flags);
  }
}
