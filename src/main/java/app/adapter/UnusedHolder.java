package app.adapter;

/**
 * Class with an empty body that adds no state or behaviour.
 */
public class UnusedHolder {
}
