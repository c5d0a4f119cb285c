/*
 * Pairs an ADMetaData with a boolean isLoading flag in one mutable holder, with public fields and
 * setters. Unlike the neighbouring beans it is not Parcelable, so it cannot be put in a Parcel as
 * it stands.
 */
package com.xiaomi.evrifen.bean;

import com.ark.adkit.basics.data.ADMetaData;

public class TogetherAdMetaData {

    public boolean isLoading;
    public ADMetaData adMetaData;

    public TogetherAdMetaData() {
    }

    public TogetherAdMetaData(ADMetaData adMetaData, boolean isLoading) {
        this.adMetaData = adMetaData;
        this.isLoading = isLoading;
    }

    public ADMetaData getAdMetaData() {
        return adMetaData;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setAdMetaData(ADMetaData adMetaData) {
        this.adMetaData = adMetaData;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }
}
