/*
 * Exposure-event record that holds a list of ReportPosInfo items next to the ReportBase state and
 * passes EVENT_VIEW to the base. equals and hashCode define value equality over the items.
 * writeToParcel and the Parcel constructor round-trip the base part followed by the typed list.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 曝光事件类
 *
 */

public class ReportEventView extends ReportBase implements Parcelable {
    public static final Creator<ReportEventView> CREATOR = new Creator<ReportEventView>() {
        @Override
        public ReportEventView createFromParcel(Parcel in) {
            return new ReportEventView(in);
        }

        @Override
        public ReportEventView[] newArray(int size) {
            return new ReportEventView[size];
        }
    };
    public List<ReportPosInfo> items;

    public ReportEventView() {
        super("EVENT_VIEW");
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Comparing exact class names means a subclass instance is never equal to a
        // ReportEventView, which keeps the casts below valid.
        if (!obj.getClass().getName().equals(ReportEventView.class.getName())) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (items == null) {
            if (((ReportEventView) obj).items != null) {
                return false;
            }
        } else if (((ReportEventView) obj).items == null) {
            return false;
        } else if (items != ((ReportEventView)obj).items) {
            if (items.size() != ((ReportEventView)obj).items.size()) {
                return false;
            }
            for (int i=0; i<items.size(); i++) {
                ReportPosInfo posInfo1 = items.get(i);
                ReportPosInfo posInfo2 = ((ReportEventView)obj).items.get(i);
                if (posInfo1 == null) {
                    if (posInfo2 != null) {
                        return false;
                    }
                } else {
                    if (posInfo2 == null) {
                        return false;
                    }
                    if (!posInfo1.equals(posInfo2)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public List<ReportPosInfo> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        // Only items feed the hash, which stays consistent with equals because equal views have
        // equal lists. For items [a, b] the loop gives 31 * a.hashCode() + b.hashCode(). A null
        // list, an empty list and each null element all add 0, so null and empty lists share hash
        // 0 even though equals tells them apart.
        int hash = 0;
        if (items != null) {
            for (ReportPosInfo item : items) {
                hash = 31 * hash + ((item == null)? 0: item.hashCode());
            }
        }
        return hash;
    }

    public void setItems(List<ReportPosInfo> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(items);
    }

    public ReportEventView(Parcel in) {
        super(in);
        items = in.createTypedArrayList(ReportPosInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
