/*
 * Computes an HMAC-SHA1 signature with a key encoded as UTF-8 and returns it as lowercase hex.
 * sign encodes its string input as UTF-8 first, while signBytes signs raw bytes. Both create and
 * initialise a new Mac on each call, then pass the digest to toHex. Encoding, key and algorithm
 * errors propagate to the caller as checked exceptions.
 */
package app.sdk.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名工具类，目前支持hmac-sha1算法
 */
public final class HmacUtils {

    /**
     * Algorithm
     */
    public static final String HMAC_ALGORITHM = "HmacSHA1";

    /**
     * Encoding
     */
    public static final String ENCODING = "UTF-8";

    /**
     * 签名
     *
     * @param data 要签名的字符串
     * @param key  密钥
     * @return 十六进制签名
     */
    public static String sign(final String data, final String key)
            throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {

        // The same string key yields the same key bytes on every call, so signatures from either
        // method are comparable.
        byte[] keyBytes = key.getBytes(ENCODING);
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, HMAC_ALGORITHM);

        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(signingKey);

        // The SHA-1 MAC is 20 bytes, so the returned hex string is 40 characters long.
        byte[] rawHmac = mac.doFinal(data.getBytes(ENCODING));

        return toHex(rawHmac).toString();

    }

    /**
     * 签名
     * @param data 要签名的二进制数据
     * @param key  密钥
     * @return 签名后的字符串
     */
    public static String signBytes(byte[] data, String key) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        byte[] keyBytes = key.getBytes(ENCODING);
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, HMAC_ALGORITHM);

        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(signingKey);

        byte[] rawHmac = mac.doFinal(data);

        return toHex(rawHmac).toString();
    }

    /**
     * 将二进制签名转为十六进制字符串
     *
     * @param cipher 二进制签名
     * @return 十六进制字符，cipher为null时返回null
     */
    public static StringBuilder toHex(final byte[] cipher) {
        // A null input gives null rather than an empty builder.
        if (cipher == null) {
            return null;
        }

        StringBuilder result = new StringBuilder();

        for (byte b : cipher) {
            // For a byte, %x prints the unsigned 8-bit value, so -1 becomes "ff" and 10 becomes
            // "0a".
            result.append(String.format("%02x", b));
        }

        return result;
    }

}
