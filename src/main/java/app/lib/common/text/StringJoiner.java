package app.lib.common.text;

/**
 * Joins values into one string.
 */
public class StringJoiner {

    /** The string forms of items separated by separator ("" for no items, "null" for a null item). */
    public static String join(Object[] items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                if (i > 0) {
                    builder.append(separator);
                }
                builder.append(items[i]);
            }
        }
        return builder.toString();
    }
}
