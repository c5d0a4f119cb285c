/*
 * Carries the id, numeric type and display name of the object a comment belongs to. It is a
 * Parcelable, so it can travel between screens with the comment data.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a comment is about (a comic, chapter or post).
 */
public class ObjInfo implements Parcelable {
    public String objId;
    public int objType;
    public String objName;

    public ObjInfo() {
    }

    public String getObjId() {
        return objId;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    /**
     * Reads a string, an int, then a string, the same order writeToParcel uses; changing one side
     * alone breaks unmarshalling.
     */
    protected ObjInfo(Parcel in) {
        objId = in.readString();
        objType = in.readInt();
        objName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objId);
        dest.writeInt(objType);
        dest.writeString(objName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must keep the name CREATOR so Android can find it when rebuilding an ObjInfo from a Parcel.
     */
    public static final Creator<ObjInfo> CREATOR = new Creator<ObjInfo>() {
        @Override
        public ObjInfo createFromParcel(Parcel in) {
            return new ObjInfo(in);
        }

        @Override
        public ObjInfo[] newArray(int size) {
            return new ObjInfo[size];
        }
    };

}
