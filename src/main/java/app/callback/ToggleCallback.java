package app.callback;

/**
 * Contract with a single method that switches something on or off through a boolean flag.
 */
public interface ToggleCallback {

    void setEnabled(boolean enabled);
}
