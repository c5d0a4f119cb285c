// Stand-in for ExoPlayer 2.9 UI (com.google.android.exoplayer2.ui, not served): a progress bar with position, buffered position and duration.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * There is no touch seeking, no listener and no scrubber or ad markers. ExoPlayer's bar can be
 * dragged to seek and reports that to its listeners.
 */
public class DefaultTimeBar extends View {

    private long position;
    private long bufferedPosition;
    private long duration;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(0, 0, w, h, paint);
        if (duration > 0) {
            paint.setColor(0x66FFFFFF);
            canvas.drawRect(0, 0, w * Math.min(1f, (float) bufferedPosition / duration), h, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(0, 0, w * Math.min(1f, (float) position / duration), h, paint);
        }
    }
}
