package app.router.core;

/**
 * A route table: resolves a URL to the first route whose pattern matches it, or null.
 */
public interface LifecycleComponent {
    Route findRoute(String url);
}
