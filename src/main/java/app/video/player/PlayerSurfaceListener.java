/*
 * Lets one SurfaceTexture outlive a VideoPlayerView's TextureView being re-created. The first
 * available texture is stored on the player view and, if a player exists, wrapped in a Surface for
 * it. Later, the stored texture is put back onto the TextureView instead of using the new one. On
 * destruction the texture is kept alive while one is stored.
 */
package app.video.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.xiaomi.evrifen.video.VideoPlayerView;

public class PlayerSurfaceListener implements TextureView.SurfaceTextureListener {

    public final VideoPlayerView playerView;

    public PlayerSurfaceListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // 已保存的 SurfaceTexture 优先复用, 否则保存新的并交给播放器
        if (VideoPlayerView.getSurfaceTexture(playerView) != null) {
            VideoPlayerView.getTextureView(playerView).setSurfaceTexture(VideoPlayerView.getSurfaceTexture(playerView));
        } else {
            VideoPlayerView.setSurfaceTexture(playerView, surface);
            SimpleExoPlayer player = (SimpleExoPlayer) playerView.getPlayer();
            // With no player yet, the texture is still stored but no surface is set.
            if (player != null) {
                player.setVideoSurface(new Surface(surface));
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the texture, which is what allows a
        // stored one to be reattached; it returns true only when nothing is stored.
        return VideoPlayerView.getSurfaceTexture(playerView) == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

}
