/*
 * Keeps the video controls in step with ExoPlayer state. When playback ends, it shows the replay
 * view and hides the pause icon; otherwise it hides replay. Every state change is then forwarded
 * to the control view.
 */
package app.video.player;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.xiaomi.evrifen.video.VideoPlayerControlView;

public class PlayerStateListener extends Player.DefaultEventListener {

    public final VideoPlayerControlView controlView;

    public PlayerStateListener(VideoPlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
        if (playbackState == Player.STATE_ENDED) {
            controlView.replayView.setVisibility(View.VISIBLE);
            controlView.pauseIcon.setVisibility(View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the replay view's layout space; the pause icon is
            // left untouched here.
            controlView.replayView.setVisibility(View.INVISIBLE);
        }
        controlView.onPlayerStateChanged(playWhenReady, playbackState);
    }

}
