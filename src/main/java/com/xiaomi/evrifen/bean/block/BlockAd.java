/*
 * Carries one ad block: the shared block fields plus a TogetherAdInfo, which is parceled after the
 * base fields.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.evrifen.bean.TogetherAdInfo;

public class BlockAd extends BaseBlockType implements Parcelable {

    public TogetherAdInfo adInfo;

    public BlockAd() {
    }

    public TogetherAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(TogetherAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // adInfo is written after the base fields and read back from the same place. A null adInfo
        // is written as null and read back as null.
        dest.writeParcelable(this.adInfo, flags);
    }

    public BlockAd(Parcel in) {
        super(in);
        // The class loader lets Parcel locate the CREATOR of TogetherAdInfo.
        this.adInfo = in.readParcelable(TogetherAdInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<BlockAd> CREATOR = new Parcelable.Creator<BlockAd>() {
        @Override
        public BlockAd createFromParcel(Parcel source) {
            return new BlockAd(source);
        }

        @Override
        public BlockAd[] newArray(int size) {
            return new BlockAd[size];
        }
    };
}
