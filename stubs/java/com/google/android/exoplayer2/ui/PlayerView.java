// Stand-in for ExoPlayer 2.9 UI (com.google.android.exoplayer2.ui, not served): the view that shows a player.
// Like the library's, it inflates its player layout into itself (here the app's R.layout.video_player_view, the
// layout the app supplies) and uses the standard ids: exo_content_frame (AspectRatioFrameLayout; resize mode and
// aspect-ratio listener), exo_controller (the PlayerControlView). The controller starts hidden, shows by itself
// while the player is idle, ended or paused (auto show), and a tap or performClick() toggles it. No surface view
// is made (the app adds its own TextureView to the content frame).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;

/**
 * No key events are passed to the controller. ExoPlayer's dispatchKeyEvent forwards them and shows
 * the controls.
 */
public class PlayerView extends FrameLayout {

    private Player player;
    @Nullable private final AspectRatioFrameLayout contentFrame;
    @Nullable private final PlayerControlView controller;
    private final boolean useController;
    private int controllerShowTimeoutMs = PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS;

    private final Player.EventListener componentListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            maybeShowController(false);
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes such as use_controller, resize_mode and show_timeout are not read, so the
        // layout and the defaults are fixed.
        LayoutInflater.from(context).inflate(com.xiaomi.evrifen.R.layout.video_player_view, this);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        View frame = findViewById(com.xiaomi.evrifen.R.id.exo_content_frame);
        contentFrame = frame instanceof AspectRatioFrameLayout ? (AspectRatioFrameLayout) frame : null;
        View control = findViewById(com.xiaomi.evrifen.R.id.exo_controller);
        // Only an exo_controller that is itself a PlayerControlView is used. ExoPlayer's view can
        // also build one in place of an exo_controller_placeholder view.
        controller = control instanceof PlayerControlView ? (PlayerControlView) control : null;
        useController = controller != null;
        hideController();
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (useController) {
            controller.setPlayer(player);
        }
        if (player != null) {
            player.addListener(componentListener);
            maybeShowController(false);
        } else {
            hideController();
        }
    }

    public void setResizeMode(int resizeMode) {
        // A missing content frame is skipped silently. ExoPlayer's view throws
        // IllegalStateException here, as it does in its other setters when the view they need is
        // absent.
        if (contentFrame != null) {
            contentFrame.setResizeMode(resizeMode);
        }
    }

    public void setAspectRatioListener(AspectRatioFrameLayout.AspectRatioListener listener) {
        if (contentFrame != null) {
            contentFrame.setAspectRatioListener(listener);
        }
    }

    /** No buffering indicator in this stand-in. */
    public void setShowBuffering(boolean showBuffering) {
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
        if (useController && controller.isVisible()) {
            showController(shouldShowControllerIndefinitely());
        }
    }

    public void setPlaybackPreparer(@Nullable PlaybackPreparer playbackPreparer) {
        if (controller != null) {
            controller.setPlaybackPreparer(playbackPreparer);
        }
    }

    private void hideController() {
        if (controller != null) {
            controller.hide();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!useController || player == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        toggleControllerVisibility();
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return toggleControllerVisibility();
    }

    private boolean toggleControllerVisibility() {
        if (!useController || player == null) {
            return false;
        }
        if (!controller.isVisible()) {
            maybeShowController(true);
        } else {
            controller.hide();
        }
        return true;
    }

    private void maybeShowController(boolean isForced) {
        if (!useController || player == null) {
            return;
        }
        boolean wasShowingIndefinitely = controller.isVisible() && controller.getShowTimeoutMs() <= 0;
        boolean showIndefinitely = shouldShowControllerIndefinitely();
        if (isForced || wasShowingIndefinitely || showIndefinitely) {
            showController(showIndefinitely);
        }
    }

    private boolean shouldShowControllerIndefinitely() {
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return state == Player.STATE_IDLE || state == Player.STATE_ENDED || !player.getPlayWhenReady();
    }

    private void showController(boolean showIndefinitely) {
        if (!useController) {
            return;
        }
        controller.setShowTimeoutMs(showIndefinitely ? 0 : controllerShowTimeoutMs);
        controller.show();
    }
}
