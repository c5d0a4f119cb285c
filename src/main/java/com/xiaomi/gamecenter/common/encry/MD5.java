/*
 * Computes MD5 digests of strings, byte arrays and files, returning either the raw 16 bytes or hex
 * text. Each method creates its own MessageDigest, so calls share no state beyond the digit table
 * and need no order. Hex case differs by path: MD5_32 and getMD5 emit lowercase, while getFileMd5
 * goes through toHexString and emits uppercase. The 16-character forms keep only the middle of the
 * 32-character hex string.
 */
package com.xiaomi.gamecenter.common.encry;

import android.text.TextUtils;

import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Tool to create the MD5 checksum for the given data.
 */
public final class MD5 {

    /**
     * Uppercase lookup table indexed by a 4-bit value; toHexString relies on it.
     */
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String MD5_16(String algorithm) {
        // Characters 8 to 23 of the 32-character hex are the middle 16, i.e. digest bytes 4
        // through 11.
        return MD5_32(algorithm).subSequence(8, 24).toString();
    }

    /**
     * Hashes the string's bytes in the platform default charset; if MD5 is unavailable the input
     * string itself is returned, not a digest.
     */
    public static String MD5_32(String s) {
        try {
            MessageDigest alga = MessageDigest.getInstance("MD5");
            StringBuffer buf = new StringBuffer();
            alga.update(s.getBytes(), 0, s.getBytes().length);
            byte[] digesta = alga.digest();
            for (int i = 0; i < digesta.length; i++) {
                buf.append(byte2Hex(digesta[i]));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            return s;
        }
    }

    public static String byte2Hex(byte b) {
        // Masking with 0x7F keeps the low seven bits, and the sign check below puts back bit 7,
        // giving 0 to 255; e.g. b = -1 becomes 0x7F + 0x80 = 255, shown as "ff".
        int intBit = b & 0x7F;
        if (b < 0) {
            intBit += 0x80;
        }
        // Pads single-digit values so each byte is always two characters, e.g. 5 becomes "05".
        return (intBit < 0x10 ? "0" : "") + Integer.toHexString(intBit).toLowerCase();
    }

    public static boolean compare(byte[] src, byte[] target) {
        // A null on either side, even both, counts as not equal.
        if (src == null || target == null) {
            return false;
        }
        int length = src.length;
        if (length != target.length) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            if (src[i] != target[i]) {
                return false;
            }
        }
        return true;
    }

    public static String getFileMd5(String filePath) {

        // An empty or null path gives null, whereas any read or digest error below gives an empty
        // string.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        String md5 = null;
        RandomAccessFile raf = null;
        try {
            // 获得加密对象
            MessageDigest digest = MessageDigest.getInstance("MD5");

            raf = new RandomAccessFile(filePath, "r");
            // 防止文件太大，使用块读取文件
            byte[] buf = new byte[8192];
            int len = 0;
            while ((len = raf.read(buf)) != -1) {
                // 更新MessageDigest
                digest.update(buf, 0, len);
            }
            // 获得加密后的数据
            byte[] digestArray = digest.digest();
            // Uses the uppercase table, unlike the other string methods.
            md5 = toHexString(digestArray);

            return md5;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getMD5(byte[] target) {
        if (target == null) {
            return null;
        }
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(target);
            StringBuffer out = new StringBuffer();
            byte[] md5 = digester.digest();
            for (int i = 0; i < md5.length; i++) {
                // Adding 256 maps signed bytes to 0 to 255, e.g. -16 becomes 240, which prints as
                // "f0".
                int value = (md5[i]);
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    out.append("0");
                }
                out.append(Integer.toHexString(value));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] getMD5_bin(byte[] target) {
        if (target == null) {
            return null;
        }
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(target);
            // Returns the raw 16-byte digest, or null if the input is null or MD5 is unavailable.
            return digester.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMD5_16(byte[] target) {
        if (target == null) {
            return null;
        }
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(target);
            StringBuffer out = new StringBuffer();
            byte[] md5_b = digester.digest();
            for (int i = 0; i < md5_b.length; i++) {
                int value = (md5_b[i]);
                if (value < 0) {
                    value += 256;
                }
                if (value < 16) {
                    out.append("0");
                }
                out.append(Integer.toHexString(value));
                // 注意这里取的是正中间的位
            }
            // Same hex as getMD5, cut to its middle 16 characters.
            return out.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // The high nibble is masked and shifted down, the low nibble masked, so 0xAB yields
            // 'A' then 'B'.
            ret.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0f]);
        }
        return ret.toString();
    }
}
