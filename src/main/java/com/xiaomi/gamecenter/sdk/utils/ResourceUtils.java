/*
 * Looks up a resource id by name and type in the context's own package through
 * Resources.getIdentifier. Each public reader fixes the type. A null context or name, or a name
 * with no such resource, gives 0.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.content.Context;

/**
 * Resource ids looked up by name in the app's package (0 when there is none).
 */
public class ResourceUtils {

    private static int read(Context context, String name, String type) {
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int readId(Context context, String name) {
        return read(context, name, "id");
    }

    public static int readLayout(Context context, String name) {
        return read(context, name, "layout");
    }

    public static int readString(Context context, String name) {
        return read(context, name, "string");
    }

    public static int readDimen(Context context, String name) {
        return read(context, name, "dimen");
    }
}
