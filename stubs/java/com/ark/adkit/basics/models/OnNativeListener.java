// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): result of a native-ad load.
package com.ark.adkit.basics.models;

import androidx.annotation.NonNull;

import com.ark.adkit.basics.data.ADMetaData;

public interface OnNativeListener<T extends ADMetaData> {
    void onSuccess(@NonNull T data);

    void onFailure(String errorCode, String errorMsg);
}
