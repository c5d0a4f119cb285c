package cn.com.wali.basetool.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a raw 16-byte key: Encrypt/Decrypt use CBC/PKCS5 with the key as IV (token files);
 * the *AesEcb pair uses ECB/PKCS5 (request bodies).
 */
public class AESEncryption {

    private static byte[] run(String transformation, int mode, byte[] data, byte[] key, boolean iv) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        if (iv) {
            c.init(mode, spec, new IvParameterSpec(key, 0, 16));
        } else {
            c.init(mode, spec);
        }
        return c.doFinal(data);
    }

    public static byte[] Encrypt(byte[] data, byte[] key) throws Exception {
        return run("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, data, key, true);
    }

    public static byte[] Decrypt(byte[] data, byte[] key) throws Exception {
        return run("AES/CBC/PKCS5Padding", Cipher.DECRYPT_MODE, data, key, true);
    }

    public static byte[] encryptAesEcb(String text, byte[] key) throws Exception {
        return run("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, text.getBytes("UTF-8"), key, false);
    }

    public static byte[] decryptAesEcb(byte[] data, byte[] key) throws Exception {
        return run("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, data, key, false);
    }
}
