package app.upload.util;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    /**
     * Generate a HMAC-SHA1 key.
     */
    public static byte[] generateHmacKey() throws NoSuchAlgorithmException {

        KeyGenerator keyGen = KeyGenerator.getInstance("HmacSHA1");
        SecretKey key = keyGen.generateKey();
        return key.getEncoded();
    }
    /**
     * Computes the HMAC-SHA1 of data with the given key and returns it as a hex
     * String.
     */

    public static String hmacSha1Hex(byte[] data,byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {

        SecretKey secretKey = new SecretKeySpec(key,"HmacSHA1");
        Mac instance = Mac.getInstance( secretKey.getAlgorithm() );
        instance.init(secretKey);
        byte[] macInstance = instance.doFinal( data );
        // Signum 1 keeps the value positive. Leading zero digits are dropped, so the hex can be
        // shorter than 40 characters for the 20-byte digest.
        return new BigInteger( 1, macInstance ).toString(16);
    }

}
