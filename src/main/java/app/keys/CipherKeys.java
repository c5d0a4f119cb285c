package app.keys;

/**
 * Plain string constants. EVRIFEN_ENCRYPT is EVRIFEN's value plus an _encrypt suffix.
 */
public class CipherKeys {
    public static final String EVRIFEN = "evrifen";
    public static final String EVRIFEN_ENCRYPT = "evrifen_encrypt";
}
