package app.ui.adapter.click;

import android.widget.TextView;

/**
 * Clamps the cartoon intro once its text view has been laid out and has a width.
 */
public class ClampTextRunnable implements Runnable {
    public final CartoonDetailInfoAdapter adapter;
    public final TextView textView;
    public final String text;

    public ClampTextRunnable(CartoonDetailInfoAdapter adapter, TextView textView, String text) {
        this.adapter = adapter;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        int width = textView.getMeasuredWidth();
        if (width > 0) {
            CartoonDetailInfoAdapter.applyClampedText(adapter, textView, text, width);
        } else {
            // Still not measured: show the text as it is.
            textView.setText(text);
        }
    }
}
