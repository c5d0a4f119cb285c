/*
 * Describes one chapter of a comic: ids, number, titles, times, payment flags and counts. Its
 * selection is held in an ObservableBoolean that bound views can observe, and that fastjson
 * reaches through a boolean getter and setter under the "selected" key. The Parcel constructor and
 * writeToParcel handle the same eighteen fields in the same order, and selected is not among them.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.room.Ignore;

import com.alibaba.fastjson.annotation.JSONField;

public class ChapterInfo implements Parcelable {
    @Ignore
    public static final Parcelable.Creator<ChapterInfo> CREATOR = new Parcelable.Creator<ChapterInfo>() {
        @Override
        public ChapterInfo createFromParcel(Parcel in) {
            return new ChapterInfo(in);
        }

        @Override
        public ChapterInfo[] newArray(int size) {
            return new ChapterInfo[size];
        }
    };
    public String chapterId;
    public String chapterInfoId;
    public int chapter_num; //话数
    public long create_time;
    public long comicsId;
    public String name;
    public String title;
    public long update_time;
    public int mark;
    public int continueNo;
    public String source;
    public String h5Url;

    public int is_pay;//是否可付费
    public boolean hasPaid = false;
    public long viewerCount; //观看人数
    public long commentCount; //评论人数
    public String prev;
    public int adFlag;

    /**
     * Not written to the Parcel, so an unparceled chapter starts with this initializer's false
     * rather than the sender's selection.
     */
    @JSONField(name = "selected")
    public ObservableBoolean selected = new ObservableBoolean(false);

    public ChapterInfo(Parcel in) {
        chapterId = in.readString();
        chapterInfoId = in.readString();
        chapter_num = in.readInt();
        create_time = in.readLong();
        comicsId = in.readLong();
        name = in.readString();
        title = in.readString();
        update_time = in.readLong();
        mark = in.readInt();
        continueNo = in.readInt();
        source = in.readString();
        h5Url = in.readString();
        is_pay = in.readInt();
        // The boolean travels as a byte, 1 for true, and any non-zero byte reads back as true.
        hasPaid = in.readByte() != 0;
        viewerCount = in.readLong();
        commentCount = in.readLong();
        prev = in.readString();
        adFlag = in.readInt();
    }

    public ChapterInfo() {
    }

    @JSONField(name = "selected")
    public boolean getSelected() {
        return selected == null ? false : selected.get();
    }

    public ObservableBoolean getSelectedObservable() {
        return selected;
    }

    /**
     * True only when is_pay equals exactly 1.
     */
    public boolean isPay() {
        return is_pay == 1;
    }

    @JSONField(name = "selected")
    public void setSelected(boolean selected) {
        if (this.selected != null) {
            this.selected.set(selected);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write pairs with the read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapterId);
        dest.writeString(chapterInfoId);
        dest.writeInt(chapter_num);
        dest.writeLong(create_time);
        dest.writeLong(comicsId);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeLong(update_time);
        dest.writeInt(mark);
        dest.writeInt(continueNo);
        dest.writeString(source);
        dest.writeString(h5Url);
        dest.writeInt(is_pay);
        dest.writeByte((byte) (hasPaid ? 1 : 0));
        dest.writeLong(viewerCount);
        dest.writeLong(commentCount);
        dest.writeString(prev);
        dest.writeInt(adFlag);
    }
}
