package app.image.loader;

/**
 * Load progress of a picture in the immersive picture viewer.
 */
public interface GraphicImmerseListener {
    /**
     * @param isComplete true once the picture is loaded
     * @param progress   0..100
     * @param loaded     bytes loaded so far
     * @param total      total bytes, 0 when unknown
     */
    void onProgress(boolean isComplete, int progress, long loaded, long total);

    /**
     * Whether the "view original" entry may be shown for the picture.
     */
    void onShowOrigin(boolean show);
}
