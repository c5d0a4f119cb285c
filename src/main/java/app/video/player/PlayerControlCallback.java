package app.video.player;

/**
 * Callbacks from a player control: start, error, hide and release, plus a readiness query.
 */
public interface PlayerControlCallback {

    void onStart();

    void onError();

    boolean isReady();

    void onHide();

    void onRelease();

}
