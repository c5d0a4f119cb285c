/*
 * Search context record on top of BaseEntity state: search id, keyword, trace and source slot,
 * plus a timestamp and keyword type that are stored as strings, the type defaulting to "-1".
 * equals compares all six strings, and hashCode combines the non-empty ones. writeToParcel and the
 * Parcel constructor, used by CREATOR, move the BaseEntity part first and then the six strings in
 * a shared order.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 搜索信息类
 *
 */

public class SearchBean extends BaseEntity implements Parcelable {
    public String searchId;//搜索id
    public String ts;//搜索时间戳
    public String keyWord;//搜索词
    public String keyWordType = "-1";//搜索词类型
    public String trace;//埋点trace
    public String fromPos;//来源推荐位

    public static final Creator<SearchBean> CREATOR = new Creator<SearchBean>() {
        @Override
        public SearchBean createFromParcel(Parcel in) {
            return new SearchBean(in);
        }

        @Override
        public SearchBean[] newArray(int size) {
            return new SearchBean[size];
        }
    };

    public SearchBean() {

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Exact class names are required, so subclasses never compare equal and the casts cannot
        // fail.
        if (!obj.getClass().getName().equals(SearchBean.class.getName())) {
            return false;
        }
        // No fields from BaseEntity take part in this comparison.
        return TextUtils.equals(((SearchBean)obj).fromPos, fromPos) &&
                TextUtils.equals(((SearchBean)obj).keyWord, keyWord) &&
                TextUtils.equals(((SearchBean)obj).keyWordType, keyWordType) &&
                TextUtils.equals(((SearchBean)obj).ts, ts) &&
                TextUtils.equals(((SearchBean)obj).trace, trace) &&
                TextUtils.equals(((SearchBean)obj).searchId, searchId);
    }

    public String getFromPos() {
        return fromPos;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getKeyWordType() {
        return keyWordType;
    }

    public String getSearchId() {
        return searchId;
    }

    public String getTrace() {
        return trace;
    }

    public String getTs() {
        return ts;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Null and empty strings are both skipped here, while equals tells null from "". The hash
        // stays consistent because equal objects hold identical strings.
        if (!TextUtils.isEmpty(fromPos)) {
            hash = 31 * hash + fromPos.hashCode();
        }
        if (!TextUtils.isEmpty(keyWord)) {
            hash = 31 * hash + keyWord.hashCode();
        }

        if (!TextUtils.isEmpty(keyWordType)) {
            // When only the default keyWordType "-1" is set, the whole hash is "-1".hashCode(),
            // since every other field is skipped.
            hash = 31 * hash + keyWordType.hashCode();
        }

        if (!TextUtils.isEmpty(ts)) {
            hash = 31 * hash + ts.hashCode();
        }
        if (!TextUtils.isEmpty(trace)) {
            hash = 31 * hash + trace.hashCode();
        }
        if (!TextUtils.isEmpty(searchId)) {
            hash = 31 * hash + searchId.hashCode();
        }
        return hash;
    }

    public void setFromPos(String fromPos) {
        this.fromPos = fromPos;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setKeyWordType(int keyWordType) {
        // The int is stored as its decimal string, so 2 becomes "2", which is why the getter
        // returns a String.
        this.keyWordType = keyWordType + "";
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public void setTs(long ts) {
        // The long is stored as decimal text, so 12345L becomes "12345".
        this.ts = ts + "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order is keyWord, fromPos, keyWordType, ts, trace, searchId, which differs
        // from the declaration order. The Parcel constructor reads in this same order, and
        // changing only one side would put values in the wrong fields.
        dest.writeString(keyWord);
        dest.writeString(fromPos);
        dest.writeString(keyWordType);
        dest.writeString(ts);
        dest.writeString(trace);
        dest.writeString(searchId);
    }

    public SearchBean(Parcel in) {
        // The BaseEntity part is read first because writeToParcel writes it first.
        super(in);
        keyWord = in.readString();
        fromPos = in.readString();
        keyWordType = in.readString();
        ts = in.readString();
        trace = in.readString();
        searchId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
