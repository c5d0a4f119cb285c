// Stand-in for ExoPlayer 2.9 UI (com.google.android.exoplayer2.ui, not served): the controls view attached to a
// player. Like the library's, it inflates its controls layout into itself (here the app's
// R.layout.video_player_control_view, the layout the app supplies for the controls) and wires the standard ids:
// exo_play / exo_pause (dispatch play / pause through the ControlDispatcher, preparing or restarting as needed,
// one of the two shown at a time) and exo_progress (a DefaultTimeBar kept at the player's position). show()
// hides again after the show timeout (0 = stays).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

/**
 * No key events are handled. ExoPlayer's view passes media keys such as play and pause to the
 * player through dispatchKeyEvent.
 */
public class PlayerControlView extends FrameLayout {

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    private Player player;
    private ControlDispatcher controlDispatcher = new DefaultControlDispatcher();
    private PlaybackPreparer playbackPreparer;
    private VisibilityListener visibilityListener;
    private int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

    @Nullable private final View playButton;
    @Nullable private final View pauseButton;
    @Nullable private final DefaultTimeBar timeBar;
    private final Timeline.Window window = new Timeline.Window();
    private final Player.EventListener componentListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButton();
            updateProgress();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            updateProgress();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            updateProgress();
        }
    };
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };
    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(com.xiaomi.evrifen.R.layout.video_player_control_view, this);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        playButton = findViewById(com.xiaomi.evrifen.R.id.exo_play);
        pauseButton = findViewById(com.xiaomi.evrifen.R.id.exo_pause);
        View bar = findViewById(com.xiaomi.evrifen.R.id.exo_progress);
        // Only a DefaultTimeBar is taken as exo_progress. ExoPlayer's view accepts any TimeBar and
        // listens to it so that dragging seeks.
        timeBar = bar instanceof DefaultTimeBar ? (DefaultTimeBar) bar : null;
        OnClickListener buttons = new OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(v);
            }
        };
        if (playButton != null) playButton.setOnClickListener(buttons);
        if (pauseButton != null) pauseButton.setOnClickListener(buttons);
        updatePlayPauseButton();
    }

    private void onButtonClick(View view) {
        if (player == null) {
            return;
        }
        if (view == playButton) {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                if (playbackPreparer != null) {
                    playbackPreparer.preparePlayback();
                }
            } else if (player.getPlaybackState() == Player.STATE_ENDED) {
                controlDispatcher.dispatchSeekTo(player, player.getCurrentWindowIndex(), C.TIME_UNSET);
            }
            controlDispatcher.dispatchSetPlayWhenReady(player, true);
        } else if (view == pauseButton) {
            controlDispatcher.dispatchSetPlayWhenReady(player, false);
        }
        hideAfterTimeout();
    }

    public Player getPlayer() { return player; }

    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updatePlayPauseButton();
        updateProgress();
    }

    public void setControlDispatcher(@Nullable ControlDispatcher dispatcher) {
        controlDispatcher = dispatcher == null ? new DefaultControlDispatcher() : dispatcher;
    }
    public void setPlaybackPreparer(@Nullable PlaybackPreparer preparer) { playbackPreparer = preparer; }
    public void setVisibilityListener(VisibilityListener listener) { visibilityListener = listener; }

    /** How long the controls stay after show() or the last touch; 0 or less: until hide(). */
    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
        if (isVisible()) {
            hideAfterTimeout();
        }
    }

    public int getShowTimeoutMs() { return showTimeoutMs; }

    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) visibilityListener.onVisibilityChange(VISIBLE);
            updatePlayPauseButton();
            updateProgress();
        }
        hideAfterTimeout();
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (visibilityListener != null) visibilityListener.onVisibilityChange(GONE);
            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0 && isVisible()) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    private boolean isPlaying() {
        return player != null && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlayWhenReady();
    }

    private void updatePlayPauseButton() {
        boolean playing = isPlaying();
        if (playButton != null) playButton.setVisibility(playing ? GONE : VISIBLE);
        if (pauseButton != null) pauseButton.setVisibility(playing ? VISIBLE : GONE);
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (player == null) {
            return;
        }
        // The bar is refreshed even while this view is hidden or detached. ExoPlayer's
        // updateProgress returns early in both cases.
        if (timeBar != null) {
            long duration = 0;
            Timeline timeline = player.getCurrentTimeline();
            if (timeline != null && !timeline.isEmpty()) {
                timeline.getWindow(player.getCurrentWindowIndex(), window);
                duration = window.durationUs == C.TIME_UNSET ? 0 : C.usToMs(window.durationUs);
            }
            timeBar.setPosition(player.getContentPosition());
            timeBar.setBufferedPosition(player.getContentBufferedPosition());
            timeBar.setDuration(duration);
        }
        int state = player.getPlaybackState();
        if (isVisible() && state != Player.STATE_IDLE && state != Player.STATE_ENDED) {
            // The period is always one second here. While playing, ExoPlayer's view waits only
            // until the position reaches its next whole second.
            postDelayed(updateProgressAction, 1000);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(hideAction);
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            hideAfterTimeout();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the full timeout. ExoPlayer's view keeps the hide time it set
        // before detaching and waits only for what remains.
        hideAfterTimeout();
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }
}
