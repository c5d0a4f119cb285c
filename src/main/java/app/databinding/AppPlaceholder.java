package app.databinding;

/**
 * Declares no fields or methods of its own.
 */
public class AppPlaceholder {
}
