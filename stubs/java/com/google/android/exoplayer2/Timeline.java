// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2, not served): the windows (items) a player holds. This stand-in has at most one.
package com.google.android.exoplayer2;

public class Timeline {

    public static final Timeline EMPTY = new Timeline(0, C.TIME_UNSET);

    public static final class Window {
        public long durationUs = C.TIME_UNSET;
    }

    private final int windowCount;
    private final long durationUs;

    public Timeline(int windowCount, long durationUs) {
        this.windowCount = windowCount;
        this.durationUs = durationUs;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public final Window getWindow(int windowIndex, Window window) {
        window.durationUs = durationUs;
        return window;
    }
}
