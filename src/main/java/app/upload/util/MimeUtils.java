package app.upload.util;

import android.text.TextUtils;

import java.net.URLConnection;
import java.util.Locale;

/**
 * File type and size helpers.
 */
public class MimeUtils {

    /**
     * The MIME subtype known for the file's extension, e.g. "a/photo.jpg" gives "jpeg" and
     * "clip.mp4" gives "mp4"; "" when the name has no known type.
     */
    public static String getExtension(String fileName) {
        String ext = ObjectStorageUtils.getFileExtension(fileName).toLowerCase(Locale.ROOT);
        if (TextUtils.isEmpty(ext)) {
            return "";
        }
        String mimeType = URLConnection.guessContentTypeFromName("file." + ext);
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash < 0 ? "" : mimeType.substring(slash + 1);
    }

    /**
     * Bytes as text with two decimals in B, KB, MB or GB, e.g. 1536 gives "1.50KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
