/*
 * Holds one chapter's data in public fields, with plain getters and setters over those same
 * fields. Android can pass it between components through a Parcel. writeToParcel flattens the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is what the platform calls to rebuild a single instance, or an array, from a Parcel.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class CartoonChapter implements Parcelable {
    public String chapterId;
    public String chapterInfoId;
    public int chapter_num;
    public long comicsId;
    public long commentCount;
    public long create_time;
    public int is_pay;
    public String name;
    public String source;
    public String title;
    public long update_time;
    public long viewerCount;

    public int payFeeFen;
    public int continuePicNum;
    public int mark;
    public boolean hasPaid;

    @Ignore
    public static final Creator<CartoonChapter> CREATOR = new Creator<CartoonChapter>() {
        @Override
        public CartoonChapter createFromParcel(Parcel in) {
            return new CartoonChapter(in);
        }

        @Override
        public CartoonChapter[] newArray(int size) {
            return new CartoonChapter[size];
        }
    };

    /**
     * Leaves every field at its Java default: null strings, zero numbers and hasPaid false.
     * Callers fill it through the setters or the public fields.
     */
    public CartoonChapter() {
    }

    /**
     * Must read each value with the same type and in the same order that writeToParcel writes it.
     * The Parcel carries no field names, so moving, adding or dropping a field on only one side
     * makes every later read land on the wrong bytes, for example an int read where a long was
     * written.
     */
    public CartoonChapter(Parcel in) {
        chapterId = in.readString();
        chapterInfoId = in.readString();
        chapter_num = in.readInt();
        comicsId = in.readLong();
        commentCount = in.readLong();
        create_time = in.readLong();
        is_pay = in.readInt();
        name = in.readString();
        source =  in.readString();
        title = in.readString();
        update_time = in.readLong();
        viewerCount = in.readLong();
        payFeeFen = in.readInt();
        continuePicNum = in.readInt();
        mark = in.readInt();
        // Any non-zero byte decodes as true, and writeToParcel only ever writes 1 or 0.
        hasPaid = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeString(chapterInfoId);
        dest.writeInt(chapter_num);
        dest.writeLong(comicsId);
        dest.writeLong(commentCount);
        dest.writeLong(create_time);
        dest.writeInt(is_pay);
        dest.writeString(name);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeLong(update_time);
        dest.writeLong(viewerCount);
        dest.writeInt(payFeeFen);
        dest.writeInt(continuePicNum);
        dest.writeInt(mark);
        // The boolean travels as a single byte, 1 for true and 0 for false, which the != 0 check
        // on the read side turns back into a boolean.
        dest.writeByte((byte) (hasPaid ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterInfoId() {
        return chapterInfoId;
    }

    public int getChapter_num() {
        return chapter_num;
    }

    public long getComicsId() {
        return comicsId;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public long getViewerCount() {
        return viewerCount;
    }

    public int getPayFeeFen() {
        return payFeeFen;
    }

    public int getContinuePicNum() {
        return continuePicNum;
    }

    public int getMark() {
        return mark;
    }

    public boolean isHasPaid() {
        return hasPaid;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterInfoId(String chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setViewerCount(long viewerCount) {
        this.viewerCount = viewerCount;
    }

    public void setPayFeeFen(int payFeeFen) {
        this.payFeeFen = payFeeFen;
    }

    public void setContinuePicNum(int continuePicNum) {
        this.continuePicNum = continuePicNum;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setHasPaid(boolean hasPaid) {
        this.hasPaid = hasPaid;
    }
}
