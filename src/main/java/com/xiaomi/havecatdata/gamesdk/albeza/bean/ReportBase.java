/*
 * Describes one B data upload record. On top of the inherited session, track and event strings it
 * holds the previous page, the current page, the chain of pages from the start up to the previous
 * one, and a position chain. equals compares all of these by value, element by element for the
 * lists. hashCode is inherited and covers only the three base strings, which stays consistent
 * because equal records always have equal base strings. Writing to and reading from a Parcel
 * follow the same field order: BaseEntity, base strings, ref, page, fromPage, posChain.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * B 数据上传格式
 */
public class ReportBase extends BaseBDataEnity implements Parcelable {
    /**
     * 上一个页面
     */
    public ReportPage ref;

    /**
     * 当前页面
     */
    public ReportPage page;

    /**
     * 链路，起点页面至上一个页面
     */
    public List<ReportPage> fromPage;

    /**
     * 位置链
     */
    public List<ReportPosInfo> posChain;

    public ReportBase() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        // super.equals repeats the class-name check and compares sessionId, trackId and event, so
        // the fields below are compared only once those match.
        if (!super.equals(obj)) {
            return false;
        }
        // Null-safe comparison: two nulls match, a single null does not, and otherwise
        // ReportPage.equals decides.
        if (ref == null) {
            if (((ReportBase) obj).ref != null) {
                return false;
            }
        } else if (((ReportBase) obj).ref == null) {
            return false;
        } else {
            if (!ref.equals(((ReportBase) obj).ref)) {
                return false;
            }
        }

        if (page == null) {
            if (((ReportBase) obj).page != null) {
                return false;
            }
        } else if (((ReportBase) obj).page == null) {
            return false;
        } else {
            if (!page.equals(((ReportBase) obj).page)) {
                return false;
            }
        }

        if (fromPage == null) {
            if (((ReportBase) obj).fromPage != null) {
                return false;
            }
        } else if (((ReportBase) obj).fromPage == null) {
            return false;
        } else {
            // The same list instance skips the loop. Otherwise the sizes must match and each
            // position is compared null-safely, so [A, null] equals [A2, null] when A.equals(A2),
            // while [A] against [A, B] fails on size.
            if (fromPage != ((ReportBase) obj).fromPage) {
                if (fromPage.size() != ((ReportBase) obj).fromPage.size()) {
                    return false;
                }
                for (int i = 0; i < fromPage.size(); i++) {
                    ReportPage reportPage = fromPage.get(i);
                    ReportPage reportPage1 = ((ReportBase) obj).fromPage.get(i);
                    if (reportPage == null) {
                        if (reportPage1 != null) {
                            return false;
                        }
                    } else if (reportPage1 == null) {
                        return false;
                    } else {
                        if (!reportPage.equals(reportPage1)) {
                            return false;
                        }
                    }
                }

            }
        }

        if (posChain == null) {
            if (((ReportBase) obj).posChain != null) {
                return false;
            }
        } else if (((ReportBase) obj).posChain == null) {
            return false;
        } else {
            // Follows the same rules as fromPage, with ReportPosInfo.equals deciding non-null
            // elements.
            if (posChain != ((ReportBase) obj).posChain) {
                if (posChain.size() != ((ReportBase) obj).posChain.size()) {
                    return false;
                }
                for (int i = 0; i < posChain.size(); i++) {
                    ReportPosInfo p1 = posChain.get(i);
                    ReportPosInfo p2 = ((ReportBase) obj).posChain.get(i);
                    if (p1 == null) {
                        if (p2 != null) {
                            return false;
                        }
                    } else if (p2 == null) {
                        return false;
                    } else {
                        if (!p1.equals(p2)) {
                            return false;
                        }
                    }
                }

            }
        }

        return true;
    }

    public List<ReportPage> getFromPage() {
        return fromPage;
    }

    public ReportPage getPage() {
        return page;
    }

    public List<ReportPosInfo> getPosChain() {
        return posChain;
    }

    public ReportPage getRef() {
        return ref;
    }

    public void setFromPage(List<ReportPage> fromPage) {
        this.fromPage = fromPage;
    }

    public void setPage(ReportPage page) {
        this.page = page;
    }

    public void setPosChain(List<ReportPosInfo> posChain) {
        this.posChain = posChain;
    }

    public void setRef(ReportPage ref) {
        this.ref = ref;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        super.writeToParcel(dest, parcelableFlags);
        dest.writeParcelable(ref, parcelableFlags);
        dest.writeParcelable(page, parcelableFlags);
        // writeTypedList writes each element without its class name, so the reader must know the
        // element type. The Parcel constructor rebuilds fromPage with ReportPage.CREATOR and
        // posChain with ReportPosInfo.CREATOR. A null list is written as a marker and read back as
        // null.
        dest.writeTypedList(fromPage);
        dest.writeTypedList(posChain);
    }

    /**
     * Sets only the event name; ref, page and both lists stay null until they are set.
     */
    public ReportBase(String event) {
        super(event);
    }

    public ReportBase(Parcel in) {
        super(in);
        // ref is read before page to match the write order; both rely on the class name written by
        // writeParcelable, so null values come back as null.
        ref = in.readParcelable(ReportPage.class.getClassLoader());
        page = in.readParcelable(ReportPage.class.getClassLoader());
        fromPage = in.createTypedArrayList(ReportPage.CREATOR);
        posChain = in.createTypedArrayList(ReportPosInfo.CREATOR);
    }

    public static final Creator<ReportBase> CREATOR = new Creator<ReportBase>() {
        @Override
        public ReportBase createFromParcel(Parcel in) {
            return new ReportBase(in);
        }

        @Override
        public ReportBase[] newArray(int size) {
            return new ReportBase[size];
        }
    };

}
