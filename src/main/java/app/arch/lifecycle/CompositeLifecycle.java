package app.arch.lifecycle;

import android.app.Activity;

import app.router.core.LifecycleComponent;
import app.router.core.Route;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches the link an activity was started with to the first of its route tables that knows
 * it. The target activity gets the path placeholders and query parameters as string extras, with
 * DeepLink.IS_DEEP_LINK set.
 */
public class CompositeLifecycle {

    public final List<LifecycleComponent> components;

    public CompositeLifecycle(List<LifecycleComponent> components) {
        this.components = components;
    }

    public DeepLinkResult attach(Activity activity) {
        List<Parser> parsers = new ArrayList<>();
        for (LifecycleComponent component : components) {
            parsers.add(new RouteParser(component));
        }
        return new BaseDeepLinkDelegate(parsers).dispatchFrom(activity);
    }

    static class RouteParser implements Parser {
        final LifecycleComponent component;

        RouteParser(LifecycleComponent component) {
            this.component = component;
        }

        @Override
        public DeepLinkEntry parseUri(String uri) {
            Route route = component.findRoute(uri);
            return route == null ? null : route.entry;
        }
    }
}
