package app.image.loader.listener;

import app.image.loader.GraphicImmerseListener;

/**
 * Passes the load state of one picture on to the viewer's listener, which may be absent.
 */
public class LoadStateListener {

    public final GraphicImmerseListener listener;

    public LoadStateListener(GraphicImmerseListener listener) {
        this.listener = listener;
    }

    public void reportLoadState(boolean isComplete, int progress, long loaded, long total) {
        if (listener != null) {
            listener.onProgress(isComplete, progress, loaded, total);
        }
    }

    /**
     * True when the picture can be viewed larger, so the viewer may offer its original.
     */
    public void setImmerseEnabled(boolean enabled) {
        if (listener != null) {
            listener.onShowOrigin(enabled);
        }
    }
}
