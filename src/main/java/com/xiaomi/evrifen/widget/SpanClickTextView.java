/*
 * Dispatches taps to ClickableSpans without needing a movement method. On finger-up over spanned
 * text, it maps the touch point to a character offset in the layout and calls the first clickable
 * span at that offset. All other touches go to the normal text view handling.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class SpanClickTextView extends AppCompatTextView {

    public SpanClickTextView(Context context) {
        super(context);
    }

    public SpanClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        CharSequence text = getText();
        // Only SpannedString and SpannableString are checked, so other Spanned types such as
        // SpannableStringBuilder fall through to the superclass. Only ACTION_UP is handled here.
        if ((text instanceof SpannedString || text instanceof SpannableString) && action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates: remove the padding and compound
            // drawables, then add the scroll. For example, a touch at x 40 with total left padding
            // 16 and no scroll gives layout x 24.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();
            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            // Gives the nearest character offset on that line, so a tap past the end of a line
            // still resolves to a character of that line.
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] click_spans = null;
            if (text instanceof SpannedString) {
                // An empty range at off matches any span that starts at, ends at, or contains that
                // offset.
                click_spans = ((SpannedString) text).getSpans(off, off, ClickableSpan.class);
            } else {
                click_spans = ((SpannableString) text).getSpans(off, off, ClickableSpan.class);
            }
            if (click_spans.length != 0) {
                //click to handle
                click_spans[0].onClick(this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
