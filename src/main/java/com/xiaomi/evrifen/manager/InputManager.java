/*
 * Resizes the activity's content view to fit the visible window area, for example when the soft
 * keyboard opens. It listens for global layout on the first child of the content frame and sets
 * that child's height to the visible bottom minus its top. It must be constructed after
 * setContentView, because that child has to exist.
 */
package com.xiaomi.evrifen.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class InputManager {
    private View mChildOfContent;
    /**
     * The last visible-frame bottom that was handled; starting at 0 means the first layout always
     * gets checked.
     */
    private int bottom = 0;

    public InputManager(Activity activity) {
        FrameLayout content = (FrameLayout) activity
                .findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });

    }

    // 根据可见区域（如软键盘弹出后）调整内容视图的高度
    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();

        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Acting only when the bottom changes stops a loop, because requestLayout fires another
        // global layout.
        if (r.bottom != bottom) {
            bottom = r.bottom;
            if (mChildOfContent.getMeasuredHeight() > 0) {
                // Nothing is done when the measured height already equals the visible height.
                if (mChildOfContent.getMeasuredHeight() == r.bottom - r.top) {
                    return;
                }
            }
            // For example, a bottom of 1200 and a top of 80 give a height of 1120.
            mChildOfContent.getLayoutParams().height = bottom
                    - mChildOfContent.getTop();
            mChildOfContent.requestLayout();
        }
    }
}
