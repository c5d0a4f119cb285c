/*
 * Resizes an activity's root content view to follow the visible window area, for example when a
 * soft keyboard shrinks it. A global layout listener calls refreshLayout after each layout pass.
 * The view is changed only when the bottom of the visible frame has moved since the last pass;
 * previousBottom starts at 0, so the first pass always checks.
 */
package app.account.session;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 虚拟键盘监听器。
 */
public class KeyboardHeightWatcher {

    public View contentView;
    public int previousBottom = 0;//之前底部position

    public KeyboardHeightWatcher(Activity activity) {
        // Needs the content view to be set already, because child 0 of android.R.id.content is the
        // view that gets resized.
        FrameLayout framelayout = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = framelayout.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    /**
     * 当可见区域变化时，刷新布局。
     * @param holder 监听器
     */
    public static void refreshLayout(KeyboardHeightWatcher holder) {
        holder.adjustContentHeight();
    }

    /**
     * 调整内容高度。
     */
    private void adjustContentHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        if (bottom == previousBottom) {
            return;
        }
        previousBottom = bottom;
        if (contentView.getMeasuredHeight() <= 0 || contentView
                .getMeasuredHeight() != rect.bottom - rect.top) {
            // Example: with a visible frame from top 72 to bottom 1200, view top 0 and measured
            // height 1928, the height becomes 1200, and requestLayout applies it.
            contentView.getLayoutParams().height = previousBottom - contentView.getTop();
            contentView.requestLayout();
        }
    }
}
