/*
 * Wraps an ExoPlayer PlayerView with the feed's playback UI: a cover and preview overlay, a thin
 * progress bar, two mute buttons, a mobile-network prompt, and full-screen and floating modes.
 * Playback starts through play or playWithControls. These attach a shared player from
 * VideoPlayerManager, build a fresh TextureView and prepare the media path. setPlayer moves
 * ComponentListener between players, and its callbacks drive play state, keep-screen-on and
 * progress polling. Attaching to a window registers a music-volume receiver and starts progress
 * updates; detaching undoes both, and RxBus network events can pause playback.
 * FullscreenController moves the view into the activity content or a floating container and later
 * puts it back in its saved parent, index and layout params.
 */
package com.xiaomi.evrifen.video;

import app.image.loader.ImageLoader2;
import app.upload.util.AppUtils;
import app.upload.util.NetworkState;
import app.video.player.PlayerClickListener;
import app.video.player.PlayerControlCallback;
import app.video.player.PlayerSurfaceListener;
import app.video.player.VideoPlayerManager;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.RectImageView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 视频播放的View
 */
public class VideoPlayerView extends PlayerView {


    /**
     * Set only between onAttachedToWindow and onDetachedFromWindow. updateProgress and the network
     * handler do nothing while it is false, which stops the polling loop after detach.
     */
    public boolean attached;
    /**
     * Measured height captured right after entering full screen. It is the fallback height on exit
     * when no layout params were saved, with 0 meaning MATCH_PARENT.
     */
    public int savedHeight;
    /**
     * Last video size reported by the player, compared in onVideoSizeChanged so repeated identical
     * sizes are skipped.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Padding in pixels for the play, pause and preview icons in normal mode; full screen sets
     * them to 0.
     */
    public int iconPadding;
    /**
     * A new receiver is created on every attach and unregistered on detach.
     */
    public VolumeChangeReceiver volumeReceiver;
    /**
     * Floating flag set by setFloating; applyFullScreenLayout toggles the control placeholder only
     * when it is true.
     */
    public boolean floating;

    public TextureView textureView;
    public VideoTouchListener touchListener;
    /**
     * Holds the playWhenReady value of the last READY state; detach resets it to true.
     */
    public boolean playWhenReady = true;
    /**
     * Last state among IDLE, READY and ENDED recorded by ComponentListener; BUFFERING is never
     * stored.
     */
    public int playState;
    /**
     * Stored so that a player attached later in preparePlayer gets the same mode.
     */
    public int repeatMode = Player.REPEAT_MODE_OFF;
    /**
     * Reused window that updateProgress fills to read the current window's duration without
     * allocating on each tick.
     */
    public final Timeline.Window window;
    /**
     * Self-rescheduling progress task; removeCallbacks with this same instance cancels pending
     * ticks.
     */
    public final Runnable progressUpdater;
    /**
     * Cleared when a new TextureView is built and released when the player is removed.
     */
    public SurfaceTexture surfaceTexture;
    public VideoPlayerControlView.ControlVisibilityListener playButtonClickListener;


    /**
     * 功能介绍：视频全屏 名称：FullscreenController
     */
    public FullscreenController fullscreenController;

    public DefaultTimeBar progressBar;
    public ImageView controlVoiceButton;
    public ImageView voiceButton;
    @Nullable
    public View previewLayout;
    public ImageView previewImage;
    public ImageView blurBackground;
    public RelativeLayout seekTimeLayout;
    public TextView seekTimeText;
    /**
     * 功能介绍：监听播放消息 名称：PlayStateListener
     */
    public PlayStateListener playStateListener;

    /**
     * 功能介绍：播放混裁剪View 名称：contentFrame
     */
    public AspectRatioFrameLayout contentFrame;
    /**
     * 功能介绍：视频列表控制栏 名称：controlView
     */
    public VideoPlayerControlView controlView;

    /**
     * 功能介绍：真个是否是全屏展示。true：全屏展示， fale：正常展示 名称：fullScreen
     */
    public boolean fullScreen;

    /**
     * 功能介绍：播放视图是否已切换到悬浮容器 名称：fullScreenActive
     */
    public boolean fullScreenActive;

    /**
     * 功能介绍：播放资源，本地路径或者服务器地址 名称：mediaPath
     */
    public String mediaPath;

    /**
     * 功能介绍：播放器 名称：DataSource.Factory
     */
    public DataSource.Factory dataSourceFactory;

    /**
     * 功能介绍：播放器事件监听 名称：componentListener
     */
    public ComponentListener componentListener = new ComponentListener();
    public RectImageView coverView;

    /**
     * Audio service from the application context, read for the music stream level.
     */
    public AudioManager audioManager;

    /**
     * 功能介绍：播放时长 名称：duration
     */
    public long duration;
    /**
     * Prompt shown instead of playing on a mobile network without manualPlay; it is hidden on
     * attach, on detach and on every setPlayer.
     */
    public FrameLayout mobileNetLayout;
    public TextView mobileNetStartText;
    /**
     * Broadcast action and extra that VolumeChangeReceiver checks so it reacts only to
     * music-stream volume changes.
     */
    public static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public VideoPlayerView(Context context) {
        this(context, null);

    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. progressUpdater, window and iconPadding must exist before
     * initAudioManager runs, because it calls bindViews, which pads icons with iconPadding and
     * wires listeners that run updateProgress. The styled attributes are obtained and recycled
     * without reading any value.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressUpdater = () -> updateProgress();
        window = new Timeline.Window();
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VideoPlayerView);
            typedArray.recycle();
        }
        iconPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_22);
        initAudioManager();
    }

    /**
     * 初始化播放内容
     */
    private void prepareSource() {

        // The data source factory is built once, from the application context, and reused for
        // later sources.
        if (dataSourceFactory == null) {
            dataSourceFactory = VideoPlayerManager.createDefaultDataSourceFactory(getContext().getApplicationContext());
        }
        MediaSource mediaSource = VideoPlayerManager.createMediaSource2(dataSourceFactory, mediaPath);
        ExoPlayer player = (ExoPlayer) getPlayer();
        // prepare with both reset flags false keeps the player's current position and state rather
        // than resetting them.
        player.prepare(mediaSource, false, false);// 准备播放资源
    }

    /**
     * 注册音量变化的广播接收器
     */
    private void registerVolumeReceiver() {
        // A new receiver object is registered on every attach. onDetachedFromWindow unregisters
        // the current one, so attach and detach must stay paired.
        volumeReceiver = new VolumeChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        getContext().registerReceiver(volumeReceiver, filter);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before updateProgress, which returns early while the view is not attached.
        attached = true;
        updateProgress();
        registerVolumeReceiver();
        mobileNetLayout.setVisibility(GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Cancels the pending progress tick so the loop stops along with the view.
        removeCallbacks(progressUpdater);
        getContext().unregisterReceiver(volumeReceiver);
        playWhenReady = true;
        // Unregister failures are swallowed so detach always completes its remaining steps.
        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {

        }
        mobileNetLayout.setVisibility(GONE);
    }

    private void updateProgress() {
        // Polling stops while the view is hidden or detached; nothing is rescheduled from here in
        // that case.
        if (getVisibility() != VISIBLE || !attached) {
            return;
        }

        // While the controls are shown, the thin bar is hidden and no tick is scheduled. The
        // visibility listener set in bindViews calls this again whenever the controls change,
        // which restarts the loop.
        if (controlView.isVisible()) {

            progressBar.setVisibility(GONE);
            return;
        }
        long position = 0;
        long bufferedPosition = 0;
        Player player = getPlayer();
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();
            long duration = 0;
            long windowPositionUs = 0;
            // duration starts at 0. For a non-empty timeline it ends as the current window's
            // duration in ms, e.g. 15,000,000 us gives 15,000 ms; an empty timeline leaves it at
            // 0.
            if (!timeline.isEmpty()) {

                int windowIndex = player.getCurrentWindowIndex();
                duration = C.usToMs(windowPositionUs);
                timeline.getWindow(windowIndex, window);

                windowPositionUs = window.durationUs;
                duration += C.usToMs(windowPositionUs);

            }
            position += player.getContentPosition();
            bufferedPosition += player.getContentBufferedPosition();
            if (progressBar != null) {
                progressBar.setPosition(position);
                progressBar.setBufferedPosition(bufferedPosition);
                progressBar.setDuration(duration);
                // The bar appears only once the position is past 0, so it stays hidden before
                // playback begins.
                progressBar.setVisibility(position > 0 ? VISIBLE : GONE);
            }
        }

        // Cancel any pending updates and schedule a new one if necessary.
        removeCallbacks(progressUpdater);
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        // Ticks continue only while the player is buffering or ready. With no player the state
        // counts as IDLE, so no tick is posted.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs = 1000;
            boolean playing = player.getPlayWhenReady() && playbackState == Player.STATE_READY;
            if (playing) {
                float playbackSpeed = player.getPlaybackParameters().speed;
                if (playbackSpeed > 0.1f) {
                    if (playbackSpeed <= 5f) {
                        // Aligns the next tick to the next whole period of media time. At speed 1
                        // and position 2300 ms the period is 1000, giving a delay of 700. At 2900
                        // ms the delay of 100 is under 200 (a fifth of the period), so 1000 is
                        // added for 1100. At speed 0.5 the period is 1000/2 = 500, so 2300 ms
                        // gives 200, scaled to 400 ms of real time.
                        long mediaTimeUpdatePeriodMs = 1000 / Math.max(1, Math.round(1 / playbackSpeed));
                        long mediaTimeDelayMs = mediaTimeUpdatePeriodMs - (position % mediaTimeUpdatePeriodMs);
                        if (mediaTimeDelayMs < mediaTimeUpdatePeriodMs / 5) {
                            mediaTimeDelayMs += mediaTimeUpdatePeriodMs;
                        }
                        delayMs = playbackSpeed == 1 ? mediaTimeDelayMs : (long) (mediaTimeDelayMs / playbackSpeed);
                    } else {
                        // Above 5x it polls every 200 ms. At 0.1x or slower, or when not playing,
                        // the default 1000 ms stays.
                        delayMs = 200;
                    }
                }

            }
            postDelayed(progressUpdater, delayMs);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 获取裁剪视图
     *
     * @return ContentFrame
     */

    public AspectRatioFrameLayout getContentFrame() {
        return contentFrame;
    }

    /**
     * 控制栏是否展示
     *
     * @return true:can show
     */
    public boolean getControlViewVisible() {
        return controlView.isVisible();
    }

    /**
     * 功能介绍：视频OnClickListener 名称：VideoTouchListener
     */
    public interface VideoTouchListener {


        void onSingleTap(MotionEvent event);

        void onDoubleClick(MotionEvent event);
    }

    /**
     * 功能介绍：获取父视图的上下文 名称：getVideoParentContext
     *
     * @return 父视图的上下文
     */
    public Context getVideoParentContext() {
        // Returns null when the view has no parent; the cast assumes any parent is a ViewGroup.
        if (getParent() != null) {
            return ((ViewGroup) getParent()).getContext();
        } else {
            return null;
        }
    }

    /**
     * With a player, the icon follows the player's current volume; without one, the button is
     * hidden.
     */
    private void updateVoiceButton(boolean hasPlayer) {

        if (hasPlayer) {
            updateVoiceButtonIcon(getPlayer().getAudioComponent().getVolume());
        } else {
            voiceButton.setVisibility(GONE);
        }
    }

    private void updateVoiceButtonIcon(float volume) {
        // The feed voice button is hidden here in either case; only its icon changes, off for
        // volume 0 and on otherwise.
        voiceButton.setVisibility(GONE);
        if (volume == 0) {
            voiceButton.setImageResource(R.drawable.feed_sound_off);
        } else {
            voiceButton.setImageResource(R.drawable.feed_sound_on);
        }
    }

    /**
     * 监听网络状态
     *
     * @param changeEvent 网络变换的事件
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("rx_tag_network_state_change")
    })
    public void newWorkStateChange(NetworkState.NetworkType changeEvent) {
        // Acts only when an event arrives while the view is attached with a player, and only if
        // playback is requested.
        if (changeEvent != null && getPlayer() != null && attached) {
            if (isPlaying()) {
                // Playback continues when manualPlay is set or the new network is not mobile.
                // Otherwise it pauses and shows the mobile-network prompt.
                if (VideoPlayerManager.manualPlay == true || changeEvent != NetworkState.NetworkType.NETWORK_MOBILE) {

                }else{
                    pausePlayer();
                    mobileNetLayout.setVisibility(VISIBLE);
                }

            }
        }
    }

    /**
     * 功能介绍：播放器播放状态监听 名称：PlayStateListener
     */
    public interface PlayStateListener {


        void onPlaybackEnded();

        void onPlaybackReset();

        void onPlaybackIdle();

        void onPause();
    }

    /**
     * 功能介绍：视频播放播放控制回调 名称：FullscreenController
     */
    private final class FullscreenController implements PlayerControlCallback {

        /**
         * Width-over-height ratio from the aspect-ratio listener or setVideoSize. Above 1,
         * entering full screen hides the system UI and requests an orientation change.
         */
        public float aspectRatio;

        public PlayerView playerView;

        /**
         * Parent and child index captured before the view is moved, so it returns to the same
         * slot. Full-screen and floating switches share these fields, so the last switch's values
         * win.
         */
        public ViewGroup originalParent;

        /**
         * While this is null, switchParentView returns without moving anything.
         */
        public ViewGroup floatingContainer;

        public int originalIndex;

        // 全屏展示
        public ViewGroup fullScreenLayout;

        // 原始的参数
        public FrameLayout.LayoutParams savedLayoutParams;


        /**
         * Listens to the player view's aspect-ratio updates so aspectRatio follows the displayed
         * content ratio.
         */
        public FullscreenController(PlayerView playerView) {
            super();
            this.playerView = playerView;
            this.playerView.setAspectRatioListener(new AspectRatioFrameLayout.AspectRatioListener() {

                @Override
                public void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio,
                                                 boolean aspectRatioMismatch) {
                    setAspectRatio(targetAspectRatio);
                }
            });
        }

        /**
         * 功能介绍：设置视频宽高比例 名称：setAspectRatio
         *
         * @param aspectRatio 宽高比例 = 宽度 / 高度
         */
        public void setAspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        /**
         * 功能介绍：进入全屏 名称：onError
         */
        @Override
        public void onError() {
            // Enters full screen. The guard prevents a second move, where adding the full-screen
            // layout to the content view again would throw because it already has a parent.
            // savedHeight is read after the switch but before a new measure pass, so it still
            // holds the earlier height.
            if (fullScreen) {
                return;
            }
            setFullScreenLayout(true);
            fullScreen = true;
            applyFullScreenLayout(true);
            savedHeight = getMeasuredHeight();
        }

        /**
         * 功能介绍：退出全屏 名称：onStart
         */
        @Override
        public void onStart() {
            // Leaves full screen only when in it, undoing the steps of onError.
            if (!fullScreen) {
                return;
            }
            setFullScreenLayout(false);
            fullScreen = false;
            applyFullScreenLayout(false);
        }


        /**
         * 功能介绍：恢复播放窗口大小，视图层级结构 名称：onRelease
         */
        @Override
        public void onRelease() {
            // Moves the view back out of the floating container and leaves floating mode; it does
            // nothing unless onHide switched first.
            if (!fullScreenActive) {
                return;
            }
            fullScreenActive = false;
            switchParentView(false);
            setFloatingMode(false);
        }

        /**
         * 功能介绍：切换到悬浮容器 名称：onHide
         */
        @Override
        public void onHide() {

            // Moves the view into the floating container and enters floating mode, at most once
            // until onRelease.
            if (fullScreenActive) {
                return;
            }
            fullScreenActive = true;
            switchParentView(true);
            setFloatingMode(true);
        }

        /**
         * 功能介绍：切换布局 名称：setFullScreenLayout
         *
         * @param toFullScreen 是否是全屏
         */
        private void setFullScreenLayout(boolean toFullScreen) {
            // Requires the view's context to unwrap to an Activity, whose content root hosts the
            // full-screen layout.
            Activity activity = findActivity(VideoPlayerView.this.getContext());
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            FrameLayout.LayoutParams fullLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (toFullScreen) {/** 1.设置视频view 的布局属性 **/
                // Saved so that exit restores the exact params; the cast requires the original
                // parent to use FrameLayout params.
                savedLayoutParams = (FrameLayout.LayoutParams) playerView.getLayoutParams();
                controlView.setBackVisible(true);

                // 初始化View
                if (fullScreenLayout == null) {
                    // Inflated on first entry and reused on later entries.
                    fullScreenLayout = (ViewGroup) LayoutInflater.from(VideoPlayerView.this.getContext())
                            .inflate(R.layout.video_view_full_screen_layout, contentView, false);
                }

                // 2.原始布局
                originalParent = (ViewGroup) playerView.getParent();
                originalIndex = originalParent.indexOfChild(playerView);

                // 3.切换根布局
                originalParent.removeView(playerView);
                // The view fills the full-screen layout, which fills the content root, placing it
                // above the activity's other content.
                fullScreenLayout.addView(playerView, fullLayoutParams);
                contentView.addView(fullScreenLayout, fullLayoutParams);

                // 4.更新状态栏
                if (aspectRatio > 1) {
                    // Wide videos (ratio above 1) get immersive system UI flags and a requested
                    // orientation change. Other videos stay as they are and only pad the toolbar
                    // below the status bar.
                    contentView.setSystemUiVisibility(getFullScreenFlags());
                    activity.setRequestedOrientation(6);
                } else {
                    controlView.setToolbarPadding(DisplayData.getInstance().getStatusBarHeight());
                }
                hideBlurBackground();// 隐藏高斯模糊封面
                // FIT keeps the whole frame visible in full screen.
                VideoPlayerView.this.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

            } else {
                controlView.setBackVisible(false);
                contentView.removeView(fullScreenLayout);
                fullScreenLayout.removeView(playerView);
                // Fallback when no params were saved: MATCH_PARENT width and savedHeight, or
                // MATCH_PARENT if savedHeight is 0.
                if (savedLayoutParams == null) {
                    int height = savedHeight != 0 ? savedHeight : LayoutParams.MATCH_PARENT;
                    savedLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                }
                // Reinserts the view at its saved index so sibling order in the original parent is
                // unchanged. It then forces portrait and restores the stable layout flags.
                originalParent.addView(playerView, originalIndex, savedLayoutParams);
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                contentView.setSystemUiVisibility(getExitFlags());
                controlView.setToolbarPadding(0);
            }
        }

        /**
         * 功能介绍：切换播放视图的父布局 名称：switchParentView
         *
         * @param full 是否切换到悬浮容器
         */
        private void switchParentView(boolean full) {

            // Floating uses MATCH_PARENT params with END gravity; the restore also uses these new
            // params, not the original ones.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END;
            if (floatingContainer == null && floatingContainer == null) {
                return;
            }
            if (full) {
                originalParent = (ViewGroup) playerView.getParent();
                originalIndex = originalParent.indexOfChild(playerView);
                originalParent.removeView(playerView);
                floatingContainer.addView(playerView, layoutParams);
            } else {
                floatingContainer.removeView(playerView);
                originalParent.addView(playerView, originalIndex, layoutParams);
            }
        }

        /**
         * 功能介绍：全屏 名称：isReady
         *
         * @return 是否是全屏
         */
        @Override
        public boolean isReady() {
            // handleBackPress relies on this to decide whether back should exit full screen.
            return VideoPlayerView.this.fullScreen;
        }

        /**
         * 功能介绍：查找Activity 名称：findActivity
         *
         * @param context 上下文
         * @return Activity
         */
        private Activity findActivity(Context context) {
            // Walks ContextWrapper base contexts until an Activity is found; returns null for null
            // or for a context that is neither.
            if (context == null) {
                return null;
            }
            if (context instanceof Activity) {
                return (Activity) context;
            } else if (context instanceof ContextWrapper) {
                return findActivity(((ContextWrapper) context).getBaseContext());
            }
            return null;
        }

        private int getFullScreenFlags() {
            // Hides the status bar with sticky immersive behavior and lays content out behind the
            // system bars.
            return View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN

                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        private int getExitFlags() {
            // Keeps the layout-behind-system-bars flags but drops the hiding flags, so the bars
            // return.
            return View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
    }

    //初始化TextureView
    private void setupTextureView() {

        // Clears any previous TextureView so only one render surface lives in contentFrame; the
        // new listener receives the new surface.
        contentFrame.removeAllViews();
        surfaceTexture = null;
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new PlayerSurfaceListener(this));
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        contentFrame.addView(textureView, params);
    }
    /**
     * 设置播放地址
     *
     * @param mediaPath 播放的视频的地址
     */
    public void setMediaSourcePath(String mediaPath) {

        stopPlayer(true);
        // Stops with reset first, so the old media's surface and controls are cleared. A non-empty
        // path is passed through AppUtils.prefixPicUrl2. A null or empty path is stored as is, and
        // play then returns early.
        this.mediaPath = !TextUtils.isEmpty(mediaPath) ? AppUtils.prefixPicUrl2(mediaPath) : mediaPath;
    }

/**
 * 获取封面的View
 * @return 封面的View
 */
    public ImageView getCoverView() {
        return coverView;
    }

    /**
     * 设置封面地址
     *
     * @param coverPath 封面图片的地址
     */
    public void setCoverPath(String coverPath) {
        ImageLoader2.display(coverView, coverPath, false, R.drawable.icon_image_placeholder,
                R.drawable.icon_image_placeholder, Integer.MIN_VALUE, Integer.MIN_VALUE, null, null, null);
    }

    /**
     * 设置封面宽度
     *
     * @param width 封面宽度，小于等于0时不处理
     */
    public void setCoverWidth(int width) {
        // A width of 0 or less is ignored. With no params the cover gets width by MATCH_PARENT; an
        // existing different width is updated and a relayout requested; an equal width does
        // nothing.
        if (width <= 0) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) coverView.getLayoutParams();
        if (layoutParams == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
            coverView.setLayoutParams(params);
        } else if (layoutParams.width != width) {
            layoutParams.width = width;
            coverView.requestLayout();
        }
    }

    /**
     * Static accessors that read and write the view's surface texture and texture view from
     * outside the instance.
     */
    public static SurfaceTexture getSurfaceTexture(VideoPlayerView view) {
        return view.surfaceTexture;
    }

    public static void setSurfaceTexture(VideoPlayerView view, SurfaceTexture surfaceTexture) {
        view.surfaceTexture = surfaceTexture;
    }

    public static TextureView getTextureView(VideoPlayerView view) {
        return view.textureView;
    }

    public void setOnClickVideoListener(VideoTouchListener videoTouchListener) {
        this.touchListener = videoTouchListener;
    }

    public void setOnPlayStateListener(PlayStateListener playListener) {
        this.playStateListener = playListener;
    }

    /**
     * 获取控制栏
     *
     * @return 控制栏
     */
    public PlayerControlCallback getControll() {
        // Returns the full-screen controller through its callback interface; it is null until
        // bindViews runs.
        return fullscreenController;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * 功能介绍：视频是否在播放 名称：isPlaying
     *
     * @return true: 是 false: 否
     */
    public boolean isPlaying() {
        // True whenever playback is requested, including while buffering, not only while frames
        // advance.
        return getPlayer() != null && getPlayer().getPlayWhenReady();
    }

    /**
     * Receives player and video events, serves as the playback preparer and handles clicks on the
     * preview and both voice buttons.
     */
    private final class ComponentListener
            implements Player.EventListener, VideoListener, PlaybackPreparer, View.OnClickListener {

        @Override
        public void preparePlayback() {
            // Called through PlayerView's preparer hook and by play when the player is idle or
            // ended.
            prepareSource();
        }

        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            updateProgress();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // IDLE and ENDED are recorded only when a listener is set; READY is always recorded.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    if (playStateListener != null) {
                        playState = Player.STATE_IDLE;
                        playStateListener.onPlaybackIdle();
                    }
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_READY:
                    // 准备完成，可以开始播放视频了
                    playState = Player.STATE_READY;
                    // Duration is taken at the first READY and kept while nonzero, so later READY
                    // states do not update it.
                    if (duration == 0) {
                        duration = getPlayer().getDuration();
                    }

                    // The play/pause button shows only while playback is paused.
                    if (!playWhenReady) {
                        controlView.setPlayPauseVisible(true);
                    } else {
                        controlView.setPlayPauseVisible(false);
                    }
                    VideoPlayerView.this.playWhenReady = playWhenReady;
                    break;
                case Player.STATE_ENDED:
                    if (playStateListener != null) {
                        playState = Player.STATE_ENDED;
                        playStateListener.onPlaybackEnded();
                    }
                    break;
                default:
                    break;
            }

            // 保持屏幕常亮
            if (playWhenReady) {
                // The screen stays on exactly while playback is requested.
                setKeepScreenOn(true);
            } else {
                setKeepScreenOn(false);
            }
            updateProgress();
        }

        @Override
        public void onRenderedFirstFrame() {
            // Hides the buffering indicator once the first frame renders.
            setShowBuffering(false);
        }

        @Override
        public void onVideoSizeChanged(
                int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (width != videoWidth || height != videoHeight) {
                setVideoSize(width, height);
            }
        }

        /**
         * Static join-point description for onClick, built once in the static block and shared by
         * every click.
         */
        public static JoinPoint.StaticPart clickStaticPart = null;

        /**
         * ClickInterval annotation read by reflection on the first click and cached for later
         * ones.
         */
        public static Annotation clickAnnotation;

        static {
            initClickAop();
        }

        /**
         * 初始化onClick 的aop 织入代码，以供后续使用
         */
        public static void initClickAop() {

            Factory factory = new Factory("VideoPlayerView.java", ComponentListener.class);
            clickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.video.VideoPlayerView$ComponentListener", "android.view.View", "v", "", "void"), 676);
        }

        @Override
        @ClickInterval(500)
        public void onClick(View view) {
            try {
                // Each click builds a join point carrying this listener and the clicked view. It
                // passes that, the aspect instance and the annotation to handleClickAspect, which
                // applies the click-interval check before dispatching.
                JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
                ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
                Annotation annotation = clickAnnotation;
                if (annotation == null) {
                    Method enclosingMethod = ComponentListener.class.getDeclaredMethod("onClick", View.class);
                    clickAnnotation = enclosingMethod.getAnnotation(ClickInterval.class);
                    annotation = clickAnnotation;
                }
                handleClickAspect(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
            } catch (Throwable throwable) {
                // sneakyThrow rethrows any Throwable, checked or not, without wrapping it.
                throw sneakyThrow(throwable);
            }
        }

        public static final void handleClickAspect(ComponentListener component,View view,JoinPoint joinPoint,ClickIntervalAop aspectOf,
                                                    ProceedingJoinPoint proceedingJoinPoint,ClickInterval clickInterval){
            // The ClickInterval value on onClick is 500 ms. The aspect's check decides from it and
            // the target whether this click passes; a rejected click is dropped.
            long interval = clickInterval.value();
            Object target = null;
            try{
                target = proceedingJoinPoint.getTarget();
            }catch (Exception e){
                e.printStackTrace();
            }
            boolean check = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, target);
            if (!check) {
                return;
            }
            try {
                // Dispatches with the join point's first argument when arguments exist, else with
                // the passed view.
                if (proceedingJoinPoint.getArgs() != null) {

                    handleControlClick(component,(View) proceedingJoinPoint.getArgs()[0],proceedingJoinPoint);
                } else {
                    handleControlClick(component,view, proceedingJoinPoint);
                }
                // Afterwards, if the clicked view carries a ReportViewClick tag under
                // report_event_click_tag, a click event is reported. Reporting errors are
                // swallowed so they do not affect the click.
                try {
                    Object args[] = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object reportViewClick = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (reportViewClick != null && reportViewClick instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportViewClick).getEvent(),
                                    ((ReportViewClick) reportViewClick).getFromPage(),
                                    ((ReportViewClick) reportViewClick).getPosChain(),
                                    ((ReportViewClick) reportViewClick).getPageBean(),
                                    ((ReportViewClick) reportViewClick).getPosBean(),
                                    ((ReportViewClick) reportViewClick).getEventBean());
                        }
                    }
                }catch (Exception e){}
            }catch (Throwable e){
                // Errors from dispatch are printed, not rethrown.
                e.printStackTrace();
            }
        }

        public static final void handleControlClick(ComponentListener component,View v, JoinPoint joinPoint) {
            switch (v.getId()) {
                case R.id.preview_layout:{

                    // Tapping the preview notifies the listener with floating mode true, starts
                    // playback, and hides the preview and the controls.
                    if (component.getOuterView().playButtonClickListener != null) {
                        component.getOuterView().playButtonClickListener.onFloatingModeChanged(true);
                    }

                    component.getOuterView().play();
                    component.getOuterView().hidePreview();
                    component.getOuterView().controlView.hide();
                    break;
                }

                case R.id.control_voice_btn: {
                    // XOR with true flips the shared soundEnabled flag; updateVoiceIcons then
                    // applies the matching volume and icons.
                    VideoPlayerManager.soundEnabled ^= true;
                    component.getOuterView().updateVoiceIcons();
                    break;
                }
                case R.id.voice_btn:
                    // Same toggle, with icons and volume set directly as updateVoiceIcons does: on
                    // restores the music stream level, off sets volume 0.
                    VideoPlayerManager.soundEnabled ^= true;
                    if (VideoPlayerManager.soundEnabled) {
                        component.getOuterView().voiceButton.setImageResource(R.drawable.feed_sound_on);
                        int musicVolume = component.getOuterView().getCurrentMusicVolume();
                        component.getOuterView().getPlayer().getAudioComponent().setVolume(musicVolume);
                        component.getOuterView().controlVoiceButton.setImageResource(R.drawable.sound_on);
                    } else {
                        component.getOuterView().voiceButton.setImageResource(R.drawable.feed_sound_off);
                        component.getOuterView().getPlayer().getAudioComponent().setVolume(0);
                        component.getOuterView().controlVoiceButton.setImageResource(R.drawable.sound_off);
                    }
                    break;
                default:
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private  VideoPlayerView getOuterView() {
            return VideoPlayerView.this;
        }
    }


    /**
     * 功能介绍：暂停播放 名称：pausePlayer
     */
    public void pausePlayer() {
        // Does nothing without a player; otherwise pauses playback and notifies onPause.
        Player player = VideoPlayerView.this.getPlayer();
        if (player != null) {
            player.setPlayWhenReady(false);
            if (playStateListener != null) {
                playStateListener.onPause();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayer(boolean reset) {
        // reset is passed on to stop. With reset, the preview returns, the controls hide and the
        // TextureView is removed; preparePlayer builds a new one on the next play.
        if (getPlayer() != null) {
            getPlayer().stop(reset);
        }
        if (reset) {
            showPreview();
            controlView.hide();
            contentFrame.removeAllViews();
        }
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        // Order: hide the progress bar, stop with reset, detach the player (releasing the surface
        // texture and leaving RxBus), then call releaseIfAttached on the manager.
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        stopPlayer(true);
        setPlayer(null);
        VideoPlayerManager.getInstance().releaseIfAttached(this);
    }

    public void setOnPlayButtonClickListener(VideoPlayerControlView.ControlVisibilityListener listener) {
        this.playButtonClickListener = listener;
    }

    public void showPreview() {
        if (previewLayout != null) {
            previewLayout.setVisibility(VISIBLE);
        }
    }

    public void hidePreview() {
        if (previewLayout != null) {
            previewLayout.setVisibility(INVISIBLE);
        }
    }

    public boolean handleBackPress() {
        // Consumes back only in full screen, exiting it through onStart.
        if(fullscreenController != null  &&  fullscreenController.isReady()){
            fullscreenController.onStart();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void setPlayer(@Nullable Player player) {
        // Read before super.setPlayer replaces it, so listeners can be moved from the old player
        // to the new one.
        Player oldPlayer = getPlayer();
        super.setPlayer(player);

        // Listeners move only when the player actually changes, so none are added twice; a missing
        // video component is skipped.
        if (oldPlayer != player) {
            if (oldPlayer != null) {
                oldPlayer.removeListener(componentListener);
                Player.VideoComponent oldVideoComponent = oldPlayer.getVideoComponent();
                if (oldVideoComponent != null) {
                    oldVideoComponent.removeVideoListener(componentListener);
                }
            }
            if (player != null) {
                player.addListener(componentListener);
                Player.VideoComponent newVideoComponent = player.getVideoComponent();
                if (newVideoComponent != null) {
                    newVideoComponent.addVideoListener(componentListener);
                }
            }

        }
        // The UI steps below run on every call, even when the player is the same.
        mobileNetLayout.setVisibility(GONE);
        if (player != null) {
            hidePreview();
            updateVoiceButton(true);
            // Network events are subscribed only while a player is set.
            RxBus.get().register(this);

        } else {
            // Without a player: keep-screen-on is turned off, buffering is shown, the preview
            // returns, the voice button hides, and the TextureView is removed with its surface
            // texture released.
            setKeepScreenOn(false);
            setShowBuffering(true);

            showPreview();
            updateVoiceButton(false);
            contentFrame.removeView(textureView);
            if(surfaceTexture != null){
                surfaceTexture.release();
                surfaceTexture = null;
            }

            // Unregister failures are ignored here too.
            try {
                RxBus.get().unregister(this);
            }catch (Exception e){

            }
        }

    }

    /**
     * Same sequence as play, then hides the controls. On a mobile network without manualPlay it
     * shows the prompt and starts nothing.
     */
    public void playWithControls() {
        if(VideoPlayerManager.manualPlay == false && VideoPlayerManager.networkState == NetworkState.NetworkType.NETWORK_MOBILE){
            mobileNetLayout.setVisibility(VISIBLE);
            return;
        }else{
            mobileNetLayout.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(mediaPath)) {
            return;
        }
        preparePlayer();
        //重头播放
        Player player = getPlayer();
        int playbackState = player.getPlaybackState();
        // IDLE (never prepared, or stopped) prepares the source. ENDED prepares again and seeks
        // with C.TIME_UNSET to the current window's default position, so playback restarts. Other
        // states just resume.
        if (playbackState == Player.STATE_IDLE) {
            componentListener.preparePlayback();

        } else if (playbackState == Player.STATE_ENDED) {
            componentListener.preparePlayback();
            player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        player.setPlayWhenReady(true);
        setControlViewVisible(false);

    }

    /**
     * Starts or resumes playback without touching the controls, with the same network and
     * empty-path gating as playWithControls.
     */
    public void play() {

        if(VideoPlayerManager.manualPlay == false && VideoPlayerManager.networkState == NetworkState.NetworkType.NETWORK_MOBILE){
            mobileNetLayout.setVisibility(VISIBLE);
            return;
        }else{
            mobileNetLayout.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(mediaPath)) {
            return;
        }
        preparePlayer();
        //重头播放
        Player player = getPlayer();
        int playbackState = player.getPlaybackState();
        if (playbackState == Player.STATE_IDLE) {
            componentListener.preparePlayback();
        } else if (playbackState == Player.STATE_ENDED) {
            componentListener.preparePlayback();
            player.seekTo(player.getCurrentWindowIndex(), C.TIME_UNSET);
        }
        player.setPlayWhenReady(true);
    }

    public void setFloatingMode(boolean isFloating) {

        // The blur background is hidden while floating and shown otherwise.
        controlView.setFloatingMode(isFloating);
        blurBackground.setVisibility(isFloating ? GONE : VISIBLE);

    }

    /**
     * Swaps the full-screen button icon, the blur background and the icon padding. The control
     * placeholder toggles only in floating mode.
     */
    public void applyFullScreenLayout(boolean isFull) {
        if (isFull) {

            controlView.fullScreenButton.setImageResource(R.drawable.ic_video_exit_full_screen);
            blurBackground.setVisibility(GONE);
            if (floating) {
                controlView.setPlaceholderVisible(false);
            }
            controlView.playIcon.setPadding(0, 0, 0, 0);
            controlView.pauseIcon.setPadding(0, 0, 0, 0);
            previewImage.setPadding(0, 0, 0, 0);

        } else {

            controlView.fullScreenButton.setImageResource(R.drawable.ic_video_enter_full_screen);
            blurBackground.setVisibility(VISIBLE);
            if (floating) {
                controlView.setPlaceholderVisible(true);
            }

            controlView.playIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            controlView.pauseIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            previewImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }

    }

    /**
     * Runs from the constructor, so every referenced child id must already exist in the layout
     * PlayerView inflated.
     */
    private void bindViews() {

        mobileNetLayout = this.findViewById(R.id.fl_mobilenet_start);
        mobileNetStartText =  this.findViewById(R.id.tv_mobilenet_start);
        // The mobile-network start text gets a PlayerClickListener bound to this view.
        mobileNetStartText.setOnClickListener(new PlayerClickListener(this));
        blurBackground = findViewById(R.id.blur_background);
        seekTimeLayout = findViewById(R.id.rl_seek_time);
        seekTimeText = findViewById(R.id.seek_time);
        coverView = findViewById(R.id.exo_shutter);
        controlView = findViewById(R.id.exo_controller);
        contentFrame = findViewById(R.id.exo_content_frame);
        progressBar = findViewById(R.id.progress_bar);
        voiceButton = findViewById(R.id.voice_btn);
        previewLayout = findViewById(R.id.preview_layout);
        previewImage = findViewById(R.id.iv_preview);
        setShowBuffering(true);
        // The controller hides itself after 3 seconds.
        setControllerShowTimeoutMs(3_000);
        fullscreenController = new FullscreenController(this);
        controlView.setVideoViewControl(fullscreenController);
        // Every control visibility change reruns updateProgress, resuming the polling that stops
        // while the controls show.
        controlView.setVisibilityListener(visibility -> updateProgress());
        // componentListener serves as the preparer and as the click handler for the preview and
        // both voice buttons.
        setPlaybackPreparer(componentListener);
        previewLayout.setOnClickListener(componentListener);
        voiceButton.setOnClickListener(componentListener);
        controlVoiceButton = findViewById(R.id.control_voice_btn);
        controlVoiceButton.setOnClickListener(componentListener);
        if (controlView != null && controlView.playIcon != null && controlView.pauseIcon != null) {
            // During construction fullScreen is still false, so the icons get iconPadding here.
            if (fullScreen) {
                controlView.playIcon.setPadding(0, 0, 0, 0);
                controlView.pauseIcon.setPadding(0, 0, 0, 0);
            } else {
                controlView.playIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                controlView.pauseIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            }
        }

        if (fullScreen) {
            previewImage.setPadding(0, 0, 0, 0);
        } else {
            previewImage.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }
    }

    private void preparePlayer() {
        if (getPlayer() == null) {
            // Attaches a player from the manager only when none is set, applies the stored repeat
            // mode, then routes it through setPlayer so listeners are moved. Voice state is
            // applied and a new TextureView is built on every call.
            Player player = VideoPlayerManager.getInstance().attachPlayer(getContext().getApplicationContext(), this);
            player.setRepeatMode(repeatMode);

            setPlayer(player);

        }
        updateVoiceIcons();
        //添加SurfaceTexture
        setupTextureView();
    }

    private void initAudioManager() {
        // bindViews is reached only through here, from the constructor.
        audioManager = (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        bindViews();
    }


    private int getCurrentMusicVolume() {
        // Returns the music stream's volume index, or 0 without an audio manager.
        return audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    /**
     * 功能介绍：音量变化监听器 名称：VolumeChangeReceiver
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {

        /**
         * Handles only music-stream changes. When the player volume differs from the stream's
         * index, it is set to that index (e.g. index 7 sets volume 7.0). onVolumeChanged then
         * updates soundEnabled and the control icon.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //如果音量发生变化则更改Toolbar中的音量button
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction()) &&
                    intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                int cvolume = getCurrentMusicVolume();
                if (VideoPlayerView.this.getPlayer() != null && VideoPlayerView.this.getPlayer().getAudioComponent() != null) {
                    float currentPlayerVolume = getPlayer().getAudioComponent().getVolume();
                    if (currentPlayerVolume != (float) cvolume) {
                        getPlayer().getAudioComponent().setVolume((float) cvolume);
                    }
                }
                onVolumeChanged(cvolume);
            }
        }
    }

    /**
     * Volume 0 turns the shared soundEnabled off and shows the off icon; any other value turns it
     * on.
     */
    public void onVolumeChanged(float volume) {
        if (volume == 0) {
            VideoPlayerManager.soundEnabled = false;
            if (controlVoiceButton != null) {
                controlVoiceButton.setImageResource(R.drawable.sound_off);
            }
        } else {
            VideoPlayerManager.soundEnabled = true;
            if (controlVoiceButton != null) {
                controlVoiceButton.setImageResource(R.drawable.sound_on);
            }
        }
    }

    /**
     * Changes controller visibility through performClick. It clicks only when the current state
     * differs from the wanted one, so the toggle never flips it the wrong way.
     */
    public void setControlViewVisible(boolean visible) {
        if (visible) {
            if (!getControlViewVisible()) {
                performClick();
            }
        } else {
            if (getControlViewVisible()) {
                performClick();
            }
        }

    }

    /**
     * Does nothing unless both buttons, a player and its audio component exist. Sound on sets the
     * player volume to the music stream index; sound off sets it to 0.
     */
    private void updateVoiceIcons() {
        if (controlVoiceButton != null && voiceButton != null && getPlayer() != null && getPlayer().getAudioComponent() != null) {
            if (VideoPlayerManager.soundEnabled) {
                controlVoiceButton.setImageResource(R.drawable.sound_on);
                int musicVolume = getCurrentMusicVolume();
                getPlayer().getAudioComponent().setVolume(musicVolume);
                voiceButton.setImageResource(R.drawable.feed_sound_on);
            } else {
                controlVoiceButton.setImageResource(R.drawable.sound_off);
                getPlayer().getAudioComponent().setVolume(0);
                voiceButton.setImageResource(R.drawable.feed_sound_off);
            }
        }
    }

    /**
     * Stored for players attached later and applied to the current one at once.
     */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (getPlayer() != null) {
            getPlayer().setRepeatMode(repeatMode);
        }
    }

    public void showBlurBackground() {
        blurBackground.setVisibility(VISIBLE);
    }

    public void hideBlurBackground() {
        blurBackground.setVisibility(GONE);
    }

    public void hideCoverView() {
        coverView.setVisibility(GONE);
    }

    public void setBackVisible(boolean isVisible) {
        controlView.setBackVisible(isVisible);
    }

    /**
     * Returns the flag recorded at the last READY state, not the player's live value.
     */
    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Minimum height becomes the video height in pixels. The ratio is width over height, e.g.
     * 1920x1080 gives about 1.78, so full screen goes landscape. A height of 0 gives Infinity, or
     * NaN when the width is also 0.
     */
    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        setMinimumHeight(videoHeight);
        if (fullscreenController != null) {
            fullscreenController.setAspectRatio(width / (float) height);
        }
    }

    /**
     * Records the floating state for applyFullScreenLayout and shows the placeholder while
     * floating.
     */
    public void setFloating(boolean isFloating) {
        floating = isFloating;
        controlView.setPlaceholderVisible(isFloating);
    }

}
