/*
 * Subclasses Ks3Client without adding state or behavior; each of its six constructors hands its
 * arguments unchanged, in the same order, to the matching Ks3Client constructor.
 */
package app.net.client;

import com.ksyun.ks3.model.acl.Authorization;
import com.ksyun.ks3.services.AuthListener;
import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.Ks3ClientConfiguration;

import android.content.Context;

public class LocalCache extends Ks3Client {
    public LocalCache(String organizationId, String directoryName, Context context) {
        super(organizationId, directoryName, context);
    }

    /**
     * Same as the two-string form, but with a Ks3ClientConfiguration passed through.
     */
    public LocalCache(String organizationId, String directoryName, Ks3ClientConfiguration builder, Context context) {
        super(organizationId, directoryName, builder, context);
    }

    /**
     * Authorization-based variant; like the others, it only forwards to super.
     */
    public LocalCache(Authorization glideUrl, Context context) {
        super(glideUrl, context);
    }

    public LocalCache(Authorization glideUrl, Ks3ClientConfiguration builder, Context context) {
        super(glideUrl, builder, context);
    }

    public LocalCache(AuthListener request, Context context) {
        super(request, context);
    }

    public LocalCache(AuthListener request, Ks3ClientConfiguration builder, Context context) {
        super(request, builder, context);
    }
}
