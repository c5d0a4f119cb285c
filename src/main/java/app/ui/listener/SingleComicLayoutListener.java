/*
 * Runs on every global layout pass of the single-comic screen to keep nested views sized to the
 * outer scroll view. The foot view height follows the container. The nested scroll view and the
 * web fragment's WebView are both forced to the scroll view's measured height. The bottom view is
 * then shifted up by its own height.
 */
package app.ui.listener;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;

public class SingleComicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SingleComicActivity activity;

    public SingleComicLayoutListener(SingleComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // All work is skipped until the three bound views and the WebView are non-null, since any
        // of them may still be null on early passes.
        if (SingleComicActivity.getBinding(activity).scrollView != null && SingleComicActivity.getBinding(activity).container != null && SingleComicActivity.getBinding(activity).nestedScroll != null && SingleComicActivity.getWebFragment(activity).getWebView() != null) {
            SingleComicActivity.getBinding(activity).scrollView.setFootViewHeight(SingleComicActivity.getBinding(activity).container.getMeasuredHeight());
            // Height is only rewritten when it differs. requestLayout causes another layout pass
            // that calls this listener again, and this comparison is what stops that from looping.
            if (SingleComicActivity.getBinding(activity).nestedScroll.getMeasuredHeight() != SingleComicActivity.getBinding(activity).scrollView.getMeasuredHeight()) {
                ((LinearLayout.LayoutParams) SingleComicActivity.getBinding(activity).nestedScroll.getLayoutParams()).height = SingleComicActivity.getBinding(activity).scrollView.getMeasuredHeight();
                SingleComicActivity.getBinding(activity).nestedScroll.requestLayout();
            }
            // The cast on the next line requires the WebView's parent to be a FrameLayout, just as
            // the one above requires a LinearLayout parent.
            if (SingleComicActivity.getWebFragment(activity).getWebView().getMeasuredHeight() != SingleComicActivity.getBinding(activity).scrollView.getMeasuredHeight()) {
                ((FrameLayout.LayoutParams) SingleComicActivity.getWebFragment(activity).getWebView().getLayoutParams()).height = SingleComicActivity.getBinding(activity).scrollView.getMeasuredHeight();
                SingleComicActivity.getWebFragment(activity).getWebView().requestLayout();
            }
            // A translation of minus the view's height, for example -120 for 120 px, moves it up
            // by exactly its height. It is reapplied on every pass, so it follows any height
            // change.
            SingleComicActivity.getBottomView(activity).setTranslationY(-SingleComicActivity.getBottomView(activity).getMeasuredHeight());
        }
    }
}
