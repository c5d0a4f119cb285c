/*
 * Keeps one shared ExoPlayer for the app and tracks which VideoPlayerView currently owns it, along
 * with global flags for sound, manual play and network type. attachPlayer creates the player
 * lazily and moves it between views, stopping and unbinding the previous owner; pausePlayback,
 * resumePlayback and release act on that pair. Static helpers build the media pipeline: an OkHttp
 * source behind a shared on-disk LRU cache, wrapped by a DefaultDataSourceFactory, and an
 * ExtractorMediaSource for a URL.
 */
package app.video.player;

import android.content.Context;
import android.net.Uri;

import app.upload.util.NetworkState;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.video.VideoPlayerView;

import okhttp3.OkHttpClient;

import java.io.File;

/**
 * 全局管理类.对VideoPlayerView生命周期做管理
 *
 */
public class VideoPlayerManager {

    /**
     * 512 * 1024 * 1024 = 536,870,912 bytes, the LRU eviction limit of the video cache; the
     * product fits in an int before widening to long.
     */
    public static final long MAX_CACHE_SIZE = 512 * 1024 * 1024;

    /**
     * One meter shared by every data source factory, so all sources report into the same bandwidth
     * estimate.
     */
    public static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile VideoPlayerManager manager;
    public static NetworkState.NetworkType networkState;
    /**
     * Read only when a player is created: a player made while this is false starts at volume zero.
     */
    public static boolean soundEnabled = false;
    public static boolean manualPlay = false;
    public static SimpleCache cache;
    public ExoPlayer player;
    public VideoPlayerView playerView;


    public static void setNetworkState(NetworkState.NetworkType newState) {
        // Posts to RxBus only on an actual change, so repeating the same type sends no event.
        if (networkState != newState) {
            networkState = newState;
            RxBus.get().post("rx_tag_network_state_change", networkState);
        }
    }
    public static SimpleExoPlayer createSimplePlayer(Context context) {
        SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
        AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
        // true makes the player handle audio focus itself.
        simpleExoPlayer.setAudioAttributes(audioAttributes, true);
        return simpleExoPlayer;
    }

    /**
     * 获取视频缓存, 首次调用时创建
     */

    public static SimpleCache getCache(Context context) {
        // Created once under cacheDir/video; later calls return it and ignore their context.
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "video"), new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE));
        }
        return cache;

    }

    public static DataSource.Factory createDefaultDataSourceFactory(Context context ) {
        DataSource.Factory cacheDataSourceFactory = createCacheDataSourceFactory(context);
        // DefaultDataSourceFactory serves file, asset and content URIs itself and sends other
        // URIs, such as http, through the cache factory.
        return new DefaultDataSourceFactory(context, BANDWIDTH_METER, cacheDataSourceFactory);

    }

    public static DataSource.Factory createCacheDataSourceFactory(Context context) {
        DataSource.Factory httpDataSourceFactory = new OkHttpDataSourceFactory(new OkHttpClient.Builder().build(),Util.getUserAgent(context, context.getApplicationInfo().name),BANDWIDTH_METER);
        // Reads come from the cache when present; misses go to the network through OkHttp and are
        // written into the same cache.
        return new CacheDataSourceFactory(getCache(context),httpDataSourceFactory);
    }

    public static MediaSource createMediaSource2 (DataSource.Factory dataSourceFactory, String url) {
        Uri uri = Uri.parse(url);
        Util.inferContentType(url);
        // Always an extractor source, so the URL is treated as a progressive media file rather
        // than a stream manifest.
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

    }

    public void pauseView() {
        if (playerView != null) {
            playerView.pausePlayer();
        }
    }

    public void release() {
        // The view is unbound before the player is released, and both references are cleared so
        // the next attachPlayer builds a new player.
        if (playerView != null) {
            playerView.setPlayer(null);
            playerView = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void resumePlayback() {
        if (playerView != null && player != null) {
            // Only a prepared, unfinished player is resumed; idle or ended players are left alone.
            if (player.getPlaybackState() != Player.STATE_IDLE
                    && player.getPlaybackState() != Player.STATE_ENDED) {
                player.setPlayWhenReady(true);
            }
        }
    }

    public void pausePlayback() {
        // Unlike release, this keeps the owner reference and the player itself; only the view
        // binding and play-when-ready are dropped.
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public Context getVideoParentContext() {
        return playerView != null ? playerView.getVideoParentContext() : null;
    }

    public static void setManualPlay(boolean manualPlay ) {
        VideoPlayerManager.manualPlay = manualPlay;
    }

    public boolean isFullScreen() {
        return playerView != null && playerView.isPlaying();
    }

    public static VideoPlayerManager getInstance() {
        // The first read skips the lock once the instance exists; the second check inside the lock
        // stops two threads from each creating one.
        if (manager == null) {
            synchronized (VideoPlayerManager.class) {
                if (manager == null) {
                    manager = new VideoPlayerManager();
                }
            }
        }
        return manager;
    }

    public Player attachPlayer(Context context, VideoPlayerView playerView) {

        // 单个播放器实例: 新窗口播放时, 停止并解绑前一个窗口
        if (this.playerView != playerView && this.playerView != null) {
            this.playerView.stopPlayer(true);
            this.playerView.setPlayer(null);
            this.playerView = null;
        }
        if (player == null) {
            player = createSimplePlayer(context);
            // Volume is zeroed only at creation; a reused player keeps whatever volume it has.
            if (!soundEnabled) {
                player.getAudioComponent().setVolume(0);
            }
        }
        // Re-attaching the current owner skips the stop above and just returns the existing
        // player.
        this.playerView = playerView;

        return player;
    }

    public boolean isPlaying() {
        return playerView != null && playerView.handleBackPress();
    }

    public void releaseIfAttached(VideoPlayerView playerView) {
        // Identity check: only the current owner can trigger release, so a stale view's teardown
        // does not stop another view's playback.
        if (this.playerView == playerView) {
            release();
        }
    }

}
