/*
 * Groups photos under a folder name and directory, with a selection state kept in an
 * ObservableBoolean for data binding. fastjson sees that state as a plain boolean "isSelected"
 * through the annotated getter and setter. Parceling stores the name, the path, the typed Photo
 * list and then the observable itself.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PhotoFolder implements Parcelable {
    public String name;
    public String dirPath;

    public List<Photo> photoList;
    /**
     * The annotation ties the JSON key to the boolean accessors below, which read and write the
     * value inside this observable.
     */
    @JSONField(name = "isSelected")
    public ObservableBoolean isSelected = new ObservableBoolean();

    public PhotoFolder() {
    }

    public PhotoFolder(String name, String dirPath, List<Photo> photoList) {
        this.name = name;
        this.dirPath = dirPath;
        this.photoList = photoList;
    }

    public String getDirPath() {
        return dirPath;
    }

    @JSONField(name = "isSelected")
    public boolean getIsSelected() {
        // isSelected can be null, for example after reading a null parcelable, so the getter
        // reports false in that case.
        return isSelected == null ? false : isSelected.get();
    }

    public ObservableBoolean getIsSelectedObservable() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public List<Photo> getPhotoList() {
        return photoList;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    @JSONField(name = "isSelected")
    public void setIsSelected(boolean isSelected) {
        // The setter only updates the existing observable and never replaces it, so views bound to
        // it see the change. When it is null, the call does nothing.
        if (this.isSelected != null) {
            this.isSelected.set(isSelected);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoList(List<Photo> photoList) {
        this.photoList = photoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.dirPath);
        dest.writeTypedList(this.photoList);
        dest.writeParcelable(this.isSelected, flags);
    }

    public PhotoFolder(Parcel in) {
        this.name = in.readString();
        this.dirPath = in.readString();
        // Photo.CREATOR is needed because writeTypedList stores no class names.
        this.photoList = in.createTypedArrayList(Photo.CREATOR);
        // ObservableBoolean is itself Parcelable; it is read back with its class loader, and the
        // result is null if null was written.
        this.isSelected = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    public static final Creator<PhotoFolder> CREATOR = new Creator<PhotoFolder>() {
        @Override
        public PhotoFolder createFromParcel(Parcel source) {
            return new PhotoFolder(source);
        }

        @Override
        public PhotoFolder[] newArray(int size) {
            return new PhotoFolder[size];
        }
    };
}
