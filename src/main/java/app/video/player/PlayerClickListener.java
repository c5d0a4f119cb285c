/*
 * Starts playback on click and sets VideoPlayerManager's manual-play flag before calling play.
 */
package app.video.player;

import android.view.View;

import com.xiaomi.evrifen.video.VideoPlayerView;

public class PlayerClickListener implements View.OnClickListener {

    public final VideoPlayerView playerView;

    public PlayerClickListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onClick(View v) {
        VideoPlayerManager.manualPlay = true;
        playerView.play();
    }

}
