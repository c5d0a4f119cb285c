/*
 * Combines the two route tables into one CompositeLifecycle, passing them in a fixed order:
 * ActivityRoutes first, then ActivityRoutesAlt.
 */
package app.ui.listener;

import app.arch.lifecycle.CompositeLifecycle;
import app.router.core.LifecycleComponent;

import app.route.table.ActivityRoutes;
import app.route.table.ActivityRoutesAlt;

import java.util.Arrays;

public final class CompositeReaderLifecycle extends CompositeLifecycle {

    public CompositeReaderLifecycle(ActivityRoutes activityRoutesByMain, ActivityRoutesAlt activityRoutesByMain2) {
        super(Arrays.asList(new LifecycleComponent[]{activityRoutesByMain, activityRoutesByMain2}));
    }

}
