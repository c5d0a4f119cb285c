// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): MD5 digests.
package com.ksyun.ks3.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static byte[] computeMD5Hash(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public static byte[] computeMD5Hash(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5AsBase64(File file) throws IOException {
        return Base64.encodeToString(computeMD5Hash(file), Base64.NO_WRAP);
    }

    public static String md5AsBase64(byte[] data) {
        return Base64.encodeToString(computeMD5Hash(data), Base64.NO_WRAP);
    }
}
