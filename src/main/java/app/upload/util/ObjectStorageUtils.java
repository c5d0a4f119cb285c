/*
 * Maps upload types and file names to MIME types, takes a file extension from a path, and turns an
 * ACL string into the KS3 SDK's canned ACL, with public read as the default.
 */
package app.upload.util;

import android.text.TextUtils;

import com.ksyun.ks3.model.acl.CannedAccessControlList;

import java.util.HashMap;

public class ObjectStorageUtils {

    public static final String ACL_PRIVATE = "private";
    public static final String ACL_PUBLIC_READ = "public-read";
    public static final String ACL_PUBLIC_READ_WRITE = "public-read-write";

    /**
     * In getMimeType types 1, 3 and 13 give image/, 2 gives video/ and 10 gives audio/; any other
     * type gives an empty string.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_IMAGE_SECONDARY = 3;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 10;
    public static final int TYPE_IMAGE_EXTRA = 13;
    public static final HashMap<String, String> MIME_CACHE = new HashMap<>();


    public static String getMimeType(int type, String fileName) {
        // Raw suffix: after the last '.', or after the last '+' when there is no dot; "clip+mp4"
        // gives "mp4" and a name with neither gives "".
        int dotIndex = -1;
        if (!TextUtils.isEmpty(fileName)) {
            dotIndex = fileName.lastIndexOf('.');
            if (dotIndex < 0) {
                dotIndex = fileName.lastIndexOf("+");
            }
        }

        String fileFormat = dotIndex < 0 ? "" : fileName.substring(dotIndex + 1);
        String extension;
        switch (type) {
            case TYPE_IMAGE:
            case TYPE_IMAGE_SECONDARY:
                extension = MimeUtils.getExtension(fileName);
                // A non-empty MimeUtils.getExtension result wins; otherwise the raw suffix is
                // used, so type 2 with "clip.mp4" then yields "video/mp4".
                return "image/" + (TextUtils.isEmpty(extension) ? fileFormat : extension);
            case TYPE_VIDEO:
                extension = MimeUtils.getExtension(fileName);
                return "video/" + (TextUtils.isEmpty(extension) ? fileFormat : extension);
            case TYPE_AUDIO:
                extension = MimeUtils.getExtension(fileName);
                return "audio/" + (TextUtils.isEmpty(extension) ? fileFormat : extension);
            case TYPE_IMAGE_EXTRA:
                extension = MimeUtils.getExtension(fileName);
                return "image/" + (TextUtils.isEmpty(extension) ? fileFormat : extension);
            default:
                return "";
        }
    }

    public static String getFileExtension(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            int lastSlash = filePath.lastIndexOf('/');
            int lastDot = filePath.lastIndexOf('.');
            // Only a dot after the last slash counts: "/a.b/file" gives "" and "/x/y.png" gives
            // "png".
            if (lastDot > lastSlash) {
                return filePath.substring(lastDot + 1);
            }
        }
        return "";
    }

    /**
     * Case-insensitive; empty, "public-read" and any unrecognised value all yield PublicRead.
     */
    public static CannedAccessControlList parseAcl(String acl) {
        if (TextUtils.isEmpty(acl)) {
            return CannedAccessControlList.PublicRead;
        } else if (acl.equalsIgnoreCase(ACL_PRIVATE)) {
            return CannedAccessControlList.Private;
        } else if (acl.equalsIgnoreCase(ACL_PUBLIC_READ_WRITE)) {
            return CannedAccessControlList.PublicReadWrite;
        } else {
            return CannedAccessControlList.PublicRead;
        }
    }
}
