// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served). No decoding: prepare() moves
// IDLE -> BUFFERING -> READY (on the main looper) with a one-item timeline of unknown length;
// while playWhenReady and READY the position advances with the clock; stop/release go to IDLE.
// Listeners get the same state callbacks a real player sends.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer, Player.AudioComponent, Player.VideoComponent {

    /**
     * Posted callbacks always run on the main looper, while ExoPlayer uses the looper of the
     * creating thread and falls back to the main one only when that thread has none.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private float volume = 1f;
    private Timeline timeline = Timeline.EMPTY;
    private MediaSource source;
    private long basePositionMs;
    private long playingSince = -1;
    private boolean released;

    /**
     * Both arguments are ignored and no renderers are built, so nothing is decoded or played out,
     * while ExoPlayer creates its renderers here.
     */
    public SimpleExoPlayer(Context context, @Nullable TrackSelector trackSelector) {
    }

    // ---------------------------------------------------------------- ExoPlayer

    @Override
    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) return;
        source = mediaSource;
        if (resetPosition) {
            basePositionMs = 0;
            playingSince = -1;
        }
        timeline = new Timeline(1, C.TIME_UNSET);
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) {
            l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released && state == STATE_BUFFERING && source != null) {
                    setState(STATE_READY);
                    for (VideoListener v : videoListeners) {
                        v.onRenderedFirstFrame();
                    }
                }
            }
        });
    }

    private void setState(int newState) {
        updateClock();
        state = newState;
        updateClock();
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void updateClock() {
        boolean playing = playWhenReady && state == STATE_READY;
        long now = SystemClock.elapsedRealtime();
        if (playingSince >= 0) {
            basePositionMs += now - playingSince;
            playingSince = -1;
        }
        if (playing) {
            playingSince = now;
        }
    }

    // ---------------------------------------------------------------- Player

    @Override public AudioComponent getAudioComponent() { return this; }
    @Override public VideoComponent getVideoComponent() { return this; }
    @Override public void addListener(EventListener listener) { if (listener != null) listeners.add(listener); }
    @Override public void removeListener(EventListener listener) { listeners.remove(listener); }
    @Override public int getPlaybackState() { return state; }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        updateClock();
        this.playWhenReady = playWhenReady;
        updateClock();
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    /** Plays once whatever the repeat mode (the stand-in never reaches the end by itself). */
    @Override public void setRepeatMode(int repeatMode) { }
    /**
     * The shuffle flag is dropped, while ExoPlayer keeps it and tells listeners of the change.
     */
    @Override public void setShuffleModeEnabled(boolean shuffleModeEnabled) { }
    @Override public void seekTo(long positionMs) { seekTo(0, positionMs); }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        updateClock();
        // The window index is ignored here, while ExoPlayer throws IllegalSeekPositionException
        // for an index outside a non-empty timeline.
        basePositionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        updateClock();
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        for (EventListener l : listeners) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    @Override public PlaybackParameters getPlaybackParameters() { return PlaybackParameters.DEFAULT; }
    @Override public void stop() { stop(false); }

    @Override
    public void stop(boolean reset) {
        if (reset) {
            source = null;
            timeline = Timeline.EMPTY;
            basePositionMs = 0;
            playingSince = -1;
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        updateClock();
        state = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    @Override public Timeline getCurrentTimeline() { return timeline; }
    @Override public int getCurrentWindowIndex() { return 0; }
    @Override public long getDuration() { return C.TIME_UNSET; }

    /** The clock-driven position (everything up to it counts as buffered). */
    @Override
    public long getContentPosition() {
        long pos = basePositionMs;
        if (playingSince >= 0) {
            pos += SystemClock.elapsedRealtime() - playingSince;
        }
        return pos;
    }

    @Override public long getContentBufferedPosition() { return getContentPosition(); }

    // ---------------------------------------------------------------- audio / video

    @Override public void setAudioAttributes(AudioAttributes attributes) { setAudioAttributes(attributes, false); }
    /**
     * Attributes and the audio focus flag are ignored, while SimpleExoPlayer passes the attributes
     * to its audio renderers and manages focus when asked.
     */
    @Override public void setAudioAttributes(AudioAttributes attributes, boolean handleAudioFocus) { }
    @Override public void setVolume(float audioVolume) { volume = audioVolume; }
    @Override public float getVolume() { return volume; }
    @Override public void addVideoListener(VideoListener listener) { if (listener != null) videoListeners.add(listener); }
    @Override public void removeVideoListener(VideoListener listener) { videoListeners.remove(listener); }
    /** No frames are drawn, so the surface is not used. */
    @Override public void setVideoSurface(@Nullable Surface surface) { }
}
