/*
 * Extends ExoPlayer's PlayerControlView with custom buttons, a play/pause image and a top toolbar,
 * and acts as its own ControlDispatcher, so each seek, play/pause, repeat, shuffle and stop is
 * applied straight to the player and reported as handled. onFinishInflate binds the views from the
 * layout and makes this view their click listener. Each click runs through onClick, which builds a
 * join point and passes it with the cached ClickInterval annotation to handleClickInterval, where
 * ClickIntervalAop decides whether handleClick runs and a click report is sent. setPlayer moves
 * eventListener from the old player to the new one. The visibility setters use the bound views, so
 * onFinishInflate must run first.
 */
package com.xiaomi.evrifen.video;

import app.video.player.PlayerStateListener;
import app.video.player.PlayerControlCallback;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class VideoPlayerControlView  extends PlayerControlView implements ControlDispatcher, View.OnClickListener
{

    public ImageView fullScreenButton;
    public View replayView;
    /**
     * Set through setVideoViewControl and null until then, in which case full-screen and back
     * clicks do nothing.
     */
    public PlayerControlCallback controlListener;
    public View playButton;
    public View pauseButton;
    public View moreButton;
    public ImageView pauseIcon;
    public ImageView playIcon;
    public ImageView playPauseAnim;
    public RelativeLayout topToolbar;
    public View progressContainer;
    public View backButton;
    /**
     * Written only by setFloatingMode, together with hiding or showing the progress container.
     */
    public boolean floatingMode;
    public View playFrame, timeBarLayout, placeHolder;
    public VideoPlayerControlView(Context context)
    {
        this(context, null);
    }

    /**
     * true shows the play icon and hides the pause icon; false does the reverse.
     */
    public void setPlayPauseVisible(boolean isShow)
    {
        pauseIcon.setVisibility(isShow ? View.GONE : View.VISIBLE);
        playIcon.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Each dispatch method applies the call to the player and returns true, telling the base class
     * the action was handled.
     */
    @Override
    public boolean dispatchSeekTo(Player player, int windowIndex, long positionMs)
    {
        player.seekTo(windowIndex, positionMs);
        return true;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean playWhenReady)
    {
        player.getPlayWhenReady();
        player.setPlayWhenReady(playWhenReady);
        return true;
    }

    @Override
    public boolean dispatchSetRepeatMode(Player player, int repeatMode)
    {
        player.setRepeatMode(repeatMode);
        return true;
    }

    @Override
    public boolean dispatchSetShuffleModeEnabled(Player player, boolean shuffleModeEnabled)
    {
        player.setShuffleModeEnabled(shuffleModeEnabled);
        return true;
    }

    @Override
    public boolean dispatchStop(Player player, boolean reset)
    {
        player.stop(reset);
        return true;
    }

    /**
     * The 500 ms value reaches handleClickInterval through the cached annotation and sets the
     * minimum gap between accepted clicks.
     */
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // clickStaticPart is filled by the static initializer, so the join point has its
            // static part before any click can arrive.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            Annotation annotation = clickAnnotation;
            // The annotation is cached in a static field shared by all instances; a failed lookup
            // is caught below and rethrown.
            if (annotation == null) {
                // 首次点击时缓存onClick上的ClickInterval注解
                annotation = VideoPlayerControlView.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClickInterval(this, v, joinPoint, aspect, (ProceedingJoinPoint) joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked Throwables leave onClick, which declares none, without
            // wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        playButton = findViewById(R.id.exo_play);
        pauseButton = findViewById(R.id.exo_pause);
        backButton = findViewById(R.id.back);
        moreButton = findViewById(R.id.more);
        topToolbar = findViewById(R.id.rl_top);
        pauseIcon = findViewById(R.id.pause_iv);
        playIcon = findViewById(R.id.play_iv);
        playPauseAnim = findViewById(R.id.play_pause_anim);
        fullScreenButton = findViewById(R.id.exo_full_screen);
        replayView = findViewById(R.id.reply_view);
        progressContainer = findViewById(R.id.progress_container);
        playFrame = findViewById(R.id.playFl);
        timeBarLayout = findViewById(R.id.timebarLl);
        placeHolder = findViewById(R.id.place_holder);

        // All six views below are dereferenced, so each of these ids must exist in the inflated
        // layout or a NullPointerException follows; playButton and pauseButton may be missing
        // because handleClick checks them.
        playPauseAnim.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        replayView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pauseIcon.setOnClickListener(this);
        playIcon.setOnClickListener(this);
    }


    public VideoPlayerControlView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }


    public void setBackVisible(boolean visible)
    {
        backButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public VideoPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Registering this view as the dispatcher routes the base class's own button actions to
        // the dispatch methods above.
        setControlDispatcher(this);
    }


    public void setFloatingMode(boolean isFloatingMode)
    {
        this.floatingMode = isFloatingMode;
        progressContainer.setVisibility(isFloatingMode ? GONE : VISIBLE);
    }


    public void setFullScreenVisible(boolean visible)
    {
        fullScreenButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPlayer(Player player)
    {
        // Returning early for the same player keeps eventListener from being added to it twice.
        if (getPlayer() == player)
        {
            return;
        }
        if (getPlayer() != null)
        {
            // The listener leaves the old player before super.setPlayer switches players.
            getPlayer().removeListener(eventListener);
        }
        if (player != null)
        {
            player.addListener(eventListener);
        }
        super.setPlayer(player);
    }


    public void setReplayVisible(boolean visible)
    {
        replayView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setToolbarPadding(int top)
    {
        // The cast needs topToolbar's parent to be a RelativeLayout; the top margin is set and
        // left, right and bottom are reset to 0.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topToolbar.getLayoutParams();
        params.setMargins(0, top, 0, 0);
        topToolbar.setLayoutParams(params);
    }

    public void setVideoViewControl(PlayerControlCallback controlListener)
    {
        this.controlListener = controlListener;
    }

    /**
     * One listener per view, built with this view so player events can update it.
     */
    public Player.DefaultEventListener eventListener=new PlayerStateListener(this);

    /**
     * Static initializers run in source order, so this null is assigned before the static block
     * below fills the field in.
     */
    public static JoinPoint.StaticPart clickStaticPart=null;
    public static Annotation clickAnnotation;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory joinPointFactory = new Factory("VideoPlayerControlView.java", VideoPlayerControlView.class);
        // The static part describes onClick(View) of this class and is reused by every join point
        // onClick builds.
        clickStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.video.VideoPlayerControlView",  "android.view.View", "v", "", "void"), 140);
    }

    public void setPlaceholderVisible(boolean showPlaceHolder)
    {
        // true hides the play frame and time bar and shows the placeholder; false does the
        // reverse.
        if (showPlaceHolder)
        {
            playFrame.setVisibility(GONE);
            timeBarLayout.setVisibility(GONE);
            placeHolder.setVisibility(VISIBLE);
        }
        else
        {
            playFrame.setVisibility(VISIBLE);
            timeBarLayout.setVisibility(VISIBLE);
            placeHolder.setVisibility(GONE);

        }
    }

    public interface ControlVisibilityListener
    {
        void onFloatingModeChanged(boolean floatingMode);
    }


    public static final void handleClick(VideoPlayerControlView videoPlayerControlView, View view, JoinPoint joinPoint) {
        // Clicks are matched by identity against the bound views; a view that matches none is
        // ignored.
        if (view == videoPlayerControlView.fullScreenButton) {
            PlayerControlCallback callback = videoPlayerControlView.controlListener;
            if (callback != null) {
                // Full-screen: a ready listener gets onStart, otherwise onError.
                if (callback.isReady()) {
                    videoPlayerControlView.controlListener.onStart();
                } else {
                    videoPlayerControlView.controlListener.onError();
                }
            }
        } else if (view == videoPlayerControlView.replayView) {
            if (videoPlayerControlView.getPlayer() == null) {
                return;
            }
            // Replay keeps the controls up for 3000 ms and seeks the current window to
            // C.TIME_UNSET, which ExoPlayer takes as the window's default position.
            videoPlayerControlView.setShowTimeoutMs(3000);
            videoPlayerControlView.dispatchSeekTo(videoPlayerControlView.getPlayer(), videoPlayerControlView.getPlayer().getCurrentWindowIndex(), C.TIME_UNSET);
        } else if (view == videoPlayerControlView.playPauseAnim) {
            if (videoPlayerControlView.getPlayer() == null) {
                // With no player, state 1 (Player.STATE_IDLE) makes onPlayerStateChanged show the
                // pause drawable.
                videoPlayerControlView.onPlayerStateChanged(false, 1);
            } else {
                videoPlayerControlView.onPlayerStateChanged(videoPlayerControlView.getPlayer().getPlayWhenReady(), videoPlayerControlView.getPlayer().getPlaybackState());
            }
        } else if (videoPlayerControlView.backButton == view) {
            PlayerControlCallback callback = videoPlayerControlView.controlListener;
            if (callback != null) {
                // Back: a ready listener gets onStart, otherwise the host is finished, which needs
                // the view's context to be an Activity or the cast throws.
                if (callback.isReady()) {
                    videoPlayerControlView.controlListener.onStart();
                } else {
                    ((Activity) videoPlayerControlView.getContext()).finish();
                }
            }
        } else if (videoPlayerControlView.pauseIcon == view) {
            if (videoPlayerControlView.pauseButton != null) {
                // The custom icons forward to ExoPlayer's exo_pause and exo_play buttons, so the
                // base class's own play/pause handling runs.
                videoPlayerControlView.pauseButton.performClick();
            }
        } else if (videoPlayerControlView.playIcon == view) {
            if (videoPlayerControlView.playButton != null) {
                videoPlayerControlView.playButton.performClick();
            }
        }
    }

    public static final void handleClickInterval(VideoPlayerControlView videoPlayerControlView, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target;
        long value = clickInterval.value();

        try {
            // If the target can't be read it stays null and is still passed to the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click runs only when ClickIntervalAop's check passes for this interval and target;
        // otherwise it is dropped.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // The view comes from the join point's first argument when arguments exist, which
                // for onClick is v.
                if (proceedingJoinPoint.getArgs() != null) {
                    handleClick(videoPlayerControlView, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    handleClick(videoPlayerControlView, view, proceedingJoinPoint);
                }
                // The report is sent only after handleClick returns normally, and any error while
                // building it is ignored.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        // The tag must be a ReportViewClick stored under
                        // R.id.report_event_click_tag; its six fields feed createClickData.
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // Failures from handleClick are printed and not rethrown, so a bad click never
                // leaves this method.
                throwable.printStackTrace();
            }
        }
    }

    public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
        // The play drawable shows only while playWhenReady is set and the state is BUFFERING or
        // READY; e.g. (true, STATE_ENDED) shows pause.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady )
        {
            playPauseAnim.setImageResource(R.drawable.play);
        }
        else
        {
            playPauseAnim.setImageResource(R.drawable.pause);
        }
    }

    // 不经包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original Throwable is thrown unchanged;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }

}
