// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): string helpers.
package com.ksyun.ks3.util;

public class StringUtils {

    public static String join(Object[] items, String separator) {
        if (items == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0 && separator != null) {
                sb.append(separator);
            }
            if (items[i] != null) {
                sb.append(items[i]);
            }
        }
        return sb.toString();
    }
}
