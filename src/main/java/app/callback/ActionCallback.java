package app.callback;

/**
 * Callback contract of two void notifications that take no arguments, onLoad and onFinish.
 */
public interface ActionCallback {

    void onLoad();

    void onFinish();
}
