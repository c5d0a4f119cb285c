/*
 * Computes MD5 digests of byte arrays, as raw bytes or as lowercase hex, and compares two arrays
 * byte by byte. Each digest method returns null for null input or when the MD5 algorithm is
 * unavailable.
 */
package data.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具类
 */
public final class Md5Utils {

    /**
     * 对byte数组进行MD5加密
     *
     * @param source 待加密的源数据
     */
    public static String md5Hex(byte[] source) {
        if (source != null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(source);
                StringBuffer sb = new StringBuffer();
                byte[] digest = instance.digest();
                for (int i = 0; i < digest.length; i++) {
                    int item = digest[i];
                    // Java bytes are signed, so adding 256 maps -1..-128 to 255..128; for example,
                    // a byte of -1 becomes 255 and prints as "ff".
                    if (item < 0) {
                        item = item + 256;
                    }

                    // Pads values below 16 to two characters, so 10 prints as "0a" and the result
                    // is always 32 hex characters.
                    if (item < 16) {
                        sb.append("0");
                    }
                    sb.append(Integer.toHexString(item));
                }

                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 对byte数组进行MD5加密, HEX16
     *
     * @param source 待加密的源数据
     */
    public static String md5Hex16(byte[] source) {
        if (source != null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(source);
                StringBuffer sb = new StringBuffer();
                byte[] digest = instance.digest();
                for (int i = 0; i < digest.length; i++) {
                    int item = digest[i];
                    if (item < 0) {
                        item = item + 256;
                    }

                    if (item < 16) {
                        sb.append("0");
                    }
                    sb.append(Integer.toHexString(item));
                }

                // Keeps hex characters 8 through 23, the 16 characters that encode digest bytes 4
                // to 11.
                return sb.toString().substring(8, 24);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 对byte数组进行MD5加密
     *
     * @param source 待加密的源数据
     */
    public static byte[] md5Bytes(byte[] source) {
        if (source != null) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(source);
                // Returns the raw 16-byte digest.
                return instance.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 判断2个字节数组内容是否一样
     */
    public static boolean isSameBytes(byte[] source, byte[] target) {
        // Two null arrays also compare as unequal.
        if (source == null || target == null) {
            return false;
        }

        int length = source.length;
        if (length != target.length) {
            return false;
        }

        // Arrays of equal length match only when every element is equal, so two empty arrays
        // return true.
        for (int i = 0; i < length; i++) {
            if (source[i] != target[i]) {
                return false;
            }
        }
        return true;
    }
}
