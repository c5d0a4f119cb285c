/*
 * Luban compression predicate: only non-empty paths not ending in ".gif", in any letter case, are
 * compressed, so GIFs are left out.
 */
package app.upload.util;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

public class UploadFileFilter implements CompressionPredicate {
    public final UploadFileSource owner;

    public UploadFileFilter(final UploadFileSource owner) {

        this.owner = owner;
    }

    @Override
    public boolean apply(String filePath) {
        return (!TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif"));
    }
}
