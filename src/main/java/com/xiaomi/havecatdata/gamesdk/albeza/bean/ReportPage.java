/*
 * Page description attached to reports: page id, a name defaulting to other, channel id, an
 * optional SearchBean and a free-form page_info string. equals compares all five fields, and
 * hashCode uses a subset of them. writeToParcel and the Parcel constructor, used by CREATOR, move
 * the fields in one fixed order that both must keep.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 页面信息
 *
 */

public class ReportPage implements Parcelable {
    //页面id
    public String id;
    //页面名称
    public String name = "other";
    //频道id
    public String cid;
    //搜索信息
    public SearchBean searchInfo;
    //额外补充信息
    public String page_info;

    public static final Creator<ReportPage> CREATOR = new Creator<ReportPage>() {
        @Override
        public ReportPage createFromParcel(Parcel in) {
            return new ReportPage(in);
        }

        @Override
        public ReportPage[] newArray(int size) {
            return new ReportPage[size];
        }
    };

    public ReportPage() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // An exact class-name match means subclasses never compare equal and the casts below
        // cannot fail.
        if (!obj.getClass().getName().equals(ReportPage.class.getName())) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal but a null and an empty string as different.
        if (!TextUtils.equals(id, ((ReportPage)obj).id)) {
            return false;
        }
        if (!TextUtils.equals(cid, ((ReportPage)obj).cid)) {
            return false;
        }
        if (!TextUtils.equals(name, ((ReportPage)obj).name)) {
            return false;
        }
        if (!TextUtils.equals(page_info, ((ReportPage)obj).page_info)) {
            return false;
        }
        // searchInfo matches when both sides are null or when SearchBean.equals holds; a null on
        // only one side is a mismatch.
        if (searchInfo == null) {
            if (((ReportPage)obj).searchInfo != null) {
                return false;
            }
        } else if (((ReportPage)obj).searchInfo == null) {
            return false;
        } else if (!searchInfo.equals(((ReportPage)obj).searchInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // searchInfo is left out; pages that are equal still share a hash.
        int result = id != null ? id.hashCode() : 0;
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // adding 0. For a null id and the name "other", the value after this line is
        // "other".hashCode().
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (cid != null ? cid.hashCode() : 0);
        result = 31 * result + (page_info != null ? page_info.hashCode() : 0);
        return result;
    }

    public String getCid() {
        return cid;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPage_info() {
        return page_info;
    }

    public SearchBean getSearchInfo() {
        return searchInfo;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage_info(String page_info) {
        this.page_info = page_info;
    }

    public void setSearchInfo(SearchBean searchInfo) {
        this.searchInfo = searchInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, name, cid, searchInfo, page_info. The Parcel constructor reads in
        // exactly this order, so a field added here must be added there at the same spot.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(cid);
        dest.writeParcelable(searchInfo, flags);
        dest.writeString(page_info);
    }

    public ReportPage(Parcel in) {
        id = in.readString();
        // This overwrites the "other" default with whatever was written, including null.
        name = in.readString();
        cid = in.readString();
        searchInfo = in.readParcelable(SearchBean.class.getClassLoader());
        page_info = in.readString();
    }
}
