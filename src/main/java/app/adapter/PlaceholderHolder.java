package app.adapter;

/**
 * Empty class with no fields, methods or constructor of its own.
 */
public class PlaceholderHolder {
}
