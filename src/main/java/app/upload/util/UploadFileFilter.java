package app.upload.util;

import android.text.TextUtils;

import n.a.a.c_2;

public class UploadFileFilter implements c_2 {
    public final UploadFileSource owner;

    public UploadFileFilter(final UploadFileSource owner) {

        this.owner = owner;
    }

    @Override
    public boolean apply(String filePath) {
        // Rejects empty paths and any ".gif" ending in any letter case, e.g. "a.GIF".
        return (!TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif"));
    }
}
