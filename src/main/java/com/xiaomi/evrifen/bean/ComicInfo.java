/*
 * Holds one comic's listing data as a block item and flattens it to and from an Android Parcel so
 * it can be passed between components. getViewCountStr turns the raw viewerCount into a short
 * display string, scaled to ten-thousands or hundred-millions with a localized unit suffix.
 * writeToParcel and the Parcel constructor form a pair: after the superclass part, each field is
 * written and read back in the same sequence, so a field added to one must be added at the same
 * position in the other.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BaseBlockType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

public class ComicInfo extends BaseBlockType {
    public String author;
    public String area;
    public String audience;
    public int chapterCount;
    public ChapterInfo lastChapter;
    public int isBuiltinReader;
    public int end;
    public int is_pay;//是否是付费漫画
    public String cover_y;
    public String cover_x;

    public long comicsId;
    public String comicsInfoId;
    public long viewerCount;
    public String shortDesc;

    //base info
    public String name;

    public String title;

    /**
     * Selection flag; it travels through the parcel as a byte, 1 for true and 0 for false.
     */
    public boolean mIsChecked;

    public String intro;
    public List<TagInfo> tag;

    public ComicInfo() {
        super(1);
    }

    /**
     * Counts below 10,000 are shown as they are. Up to 100,000, the count is divided by 10,000
     * with one decimal rounded down, so 12345 gives 1.2 plus the wan suffix. Up to 100,000,000, it
     * is cut to whole ten-thousands. Up to 1,000,000,000, it shows hundred-millions with one
     * decimal, so 150000000 gives 1.5 plus the yi suffix. Larger counts show whole
     * hundred-millions.
     */
    @Ignore
    public String getViewCountStr () {
        if(viewerCount < 10000){
            return String.valueOf(viewerCount);
        } if (viewerCount < 100000) {
            // BigDecimal division is exact here because dividing by a power of ten always
            // terminates, and FLOOR keeps 19999 at 1.9 instead of rounding it up to 2.0.
            DecimalFormat formater = new DecimalFormat("#.0");
            formater.setRoundingMode(RoundingMode.FLOOR);
            return formater.format(BigDecimal.valueOf(viewerCount).divide(BigDecimal.valueOf(10000))) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        } else if (viewerCount < 100000000) {
            // The float division and int cast drop the fraction, so 567890 shows as 56.
            return (int)((float)viewerCount / (10000)) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        } else if (viewerCount < 1000000000) {
            DecimalFormat formater = new DecimalFormat("#.0");
            formater.setRoundingMode(RoundingMode.FLOOR);
            return formater.format(BigDecimal.valueOf(viewerCount).divide(BigDecimal.valueOf(100000000))) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        } else {
            // 10亿
            return (int)((float)viewerCount / (100000000)) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, matching the super(in) call the Parcel constructor makes
        // before it reads its own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.chapterCount);
        dest.writeLong(this.comicsId);
        dest.writeString(this.comicsInfoId);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeInt(this.end);
        dest.writeInt(this.is_pay);
        dest.writeString(this.cover_y);
        dest.writeString(this.cover_x);
        dest.writeString(this.intro);
        dest.writeString(this.author);
        dest.writeString(this.area);
        dest.writeString(this.audience);
        dest.writeLong(this.viewerCount);
        dest.writeString(this.shortDesc);
        dest.writeByte((byte) (this.mIsChecked ? 1 : 0));
        dest.writeTypedList(this.tag);
        dest.writeParcelable(this.lastChapter, flags);
        dest.writeInt(this.isBuiltinReader);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one mismatch shifts every later
     * read.
     */
    public ComicInfo(Parcel in) {
        super(in);
        this.chapterCount = in.readInt();
        this.comicsId = in.readLong();
        this.comicsInfoId = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.end = in.readInt();
        this.is_pay = in.readInt();
        this.cover_y = in.readString();
        this.cover_x = in.readString();
        this.intro = in.readString();
        this.author = in.readString();
        this.area = in.readString();
        this.audience = in.readString();
        this.viewerCount = in.readLong();
        this.shortDesc = in.readString();
        this.mIsChecked = in.readByte() != 0;
        // Rebuilds the list with TagInfo.CREATOR, mirroring writeTypedList on the writing side.
        this.tag = in.createTypedArrayList(TagInfo.CREATOR);
        this.lastChapter = in.readParcelable(ChapterInfo.class.getClassLoader());
        this.isBuiltinReader = in.readInt();
    }

    /**
     * Used by the Parcel machinery to rebuild ComicInfo objects and arrays through the Parcel
     * constructor.
     */
    public static final Creator<ComicInfo> CREATOR = new Creator<ComicInfo>() {
        @Override
        public ComicInfo createFromParcel(Parcel in) {
            return new ComicInfo(in);
        }

        @Override
        public ComicInfo[] newArray(int size) {
            return new ComicInfo[size];
        }
    };
}
