/*
 * Describes one picture in an upload list: its path, plus progress, status and selection held in
 * data-binding observables so that bound views refresh when these change. The plain getters and
 * setters unwrap the observables, and their fastjson annotations make JSON carry bare numbers and
 * booleans under the keys progress, status and isSelected. The ...Observable accessors return the
 * live objects for binding, and Parcel transfer writes each observable as its own nested
 * Parcelable.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.annotation.JSONField;

public class UploadPicData implements Parcelable {
    @JSONField(name = "progress")
    public ObservableDouble progress;
    @JSONField(name = "status")
    private ObservableInt status;
    @JSONField(name = "isSelected")
    public ObservableBoolean isSelected;
    public String path;

    /**
     * Both non-Parcel constructors create fresh observables, so progress starts at 0.0, status at
     * 0 and isSelected at false.
     */
    public UploadPicData(String path) {
        progress = new ObservableDouble();
        status = new ObservableInt(0);
        isSelected = new ObservableBoolean();
        this.path = path;
    }

    public UploadPicData() {
        progress = new ObservableDouble();
        status = new ObservableInt(0);
        isSelected = new ObservableBoolean();
    }

    /**
     * setIsSelected set the selected state for upload picture.
     * @param selected the selected state.
     */
    @JSONField(name = "isSelected")
    public void setIsSelected(boolean selected) {
        // The null check covers an observable that is null, for example one read back as null from
        // a Parcel. In that case the value is dropped instead of stored, and no exception is
        // thrown.
        if (isSelected != null) {
            isSelected.set(selected);
        }
    }

    /**
     * getIsSelected get the selected state for upload picture.
     * @return selected state.
     */
    @JSONField(name = "isSelected")
    public boolean getIsSelected() {
        // Returns false instead of throwing when the observable is null.
        return isSelected == null ? false : isSelected.get();
    }

    public ObservableBoolean getIsSelectedObservable() {
        return isSelected;
    }

    @JSONField(name = "progress")
    public void setProgress(double currentProgress) {
        if (progress != null) {
            progress.set(currentProgress);
        }
    }

    @JSONField(name = "progress")
    public double getProgress() {
        return progress == null ? 0 : progress.get();
    }

    public ObservableDouble getProgressObservable() {
        return progress;
    }
    @JSONField(name = "status")
    public void setStatus(int currentStatus) {
        if (status != null) {
            status.set(currentStatus);
        }
    }

    @JSONField(name = "status")
    public int getStatus() {
        return status == null ? 0 : status.get();
    }

    public ObservableInt getStatusObservable() {
        return status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each observable is written as a nested Parcelable. The Parcel constructor must read them
     * back in this same order: progress, status, isSelected, then path.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.progress, flags);
        dest.writeParcelable(this.status, flags);
        dest.writeParcelable(this.isSelected, flags);
        dest.writeString(this.path);
    }

    public UploadPicData(Parcel in) {
        // The class loaders of the androidx types let readParcelable find their CREATORs.
        this.progress = in.readParcelable(ObservableDouble.class.getClassLoader());
        this.status = in.readParcelable(ObservableInt.class.getClassLoader());
        this.isSelected = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.path = in.readString();
    }

    public static final Parcelable.Creator<UploadPicData> CREATOR = new Parcelable.Creator<UploadPicData>() {
        @Override
        public UploadPicData createFromParcel(Parcel source) {
            return new UploadPicData(source);
        }

        @Override
        public UploadPicData[] newArray(int size) {
            return new UploadPicData[size];
        }
    };
}
