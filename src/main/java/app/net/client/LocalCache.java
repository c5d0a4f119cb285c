package app.net.client;

import a.h.a.c.a.c_2;
import a.h.a.d.b_2;
import a.h.a.d.y;
import a.h.a.d.z;

import android.content.Context;

/**
 * Adds no behaviour. Each constructor forwards its arguments unchanged to the matching superclass
 * constructor, with or without a builder.
 */
public class LocalCache extends y {
    public LocalCache(String organizationId, String directoryName, Context context) {
        super(organizationId, directoryName, context);
    }

    public LocalCache(String organizationId, String directoryName, z builder, Context context) {
        super(organizationId, directoryName, builder, context);
    }

    public LocalCache(c_2 glideUrl, Context context) {
        super(glideUrl, context);
    }

    public LocalCache(c_2 glideUrl, z builder, Context context) {
        super(glideUrl, builder, context);
    }

    public LocalCache(b_2 request, Context context) {
        super(request, context);
    }

    public LocalCache(b_2 request, z builder, Context context) {
        super(request, builder, context);
    }
}
