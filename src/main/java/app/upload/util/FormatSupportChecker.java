/*
 * A scheme counts as supported when ActivityRoutes, or failing that ActivityRoutesAlt, finds a
 * route for it.
 */
package app.upload.util;

import app.route.table.ActivityRoutes;
import app.route.table.ActivityRoutesAlt;

public class FormatSupportChecker {
    public static boolean isSupportedFormat(String scheme) {
        return new ActivityRoutes().findRoute(scheme) != null ||
                new ActivityRoutesAlt().findRoute(scheme) != null;
    }
}
