package app.router.core;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;

/**
 * One entry of a route table: a youmao:// pattern (with optional {placeholder} segments) and the
 * activity it opens. Matching and parameter extraction are DeepLinkDispatch's.
 */
public final class Route {

    public enum RouteType {
        CLASS, METHOD
    }

    public final DeepLinkEntry entry;

    public Route(String pattern, RouteType type, Class<?> target, String method) {
        entry = new DeepLinkEntry(pattern, type == RouteType.CLASS ? DeepLinkEntry.Type.CLASS : DeepLinkEntry.Type.METHOD,
                target, method);
    }

    public boolean matches(String url) {
        return entry.matches(url);
    }
}
