/*
 * KS3 client subclass that adds no behaviour. Each constructor passes its arguments unchanged to
 * the matching Ks3Client constructor. Credentials can be given as an access key id and secret, as
 * an Authorization, or as an AuthListener. Each form also has a variant that takes a
 * Ks3ClientConfiguration.
 */
package com.xiaomi.evrifen.base.net;

import android.content.Context;

import com.ksyun.ks3.model.acl.Authorization;
import com.ksyun.ks3.services.AuthListener;
import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.Ks3ClientConfiguration;

public class MKs3Client extends Ks3Client {
    public MKs3Client(String accesskeyid, String accesskeysecret, Context context) {
        super(accesskeyid, accesskeysecret, context);
    }

    public MKs3Client(String accesskeyid, String accesskeysecret, Ks3ClientConfiguration clientConfiguration, Context context) {
        super(accesskeyid, accesskeysecret, clientConfiguration, context);
    }

    public MKs3Client(Authorization auth, Context context) {
        super(auth, context);
    }

    public MKs3Client(Authorization auth, Ks3ClientConfiguration clientConfiguration, Context context) {
        super(auth, clientConfiguration, context);
    }

    public MKs3Client(AuthListener listener, Context context) {
        super(listener, context);
    }

    public MKs3Client(AuthListener listener, Ks3ClientConfiguration clientConfiguration, Context context) {
        super(listener, clientConfiguration, context);
    }
}
