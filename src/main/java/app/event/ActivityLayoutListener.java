/*
 * One-shot global layout callback. On the first layout pass it unregisters itself from the
 * activity's decor view tree observer before calling onReload, so later layout passes do not
 * reload again.
 */
package app.event;

import android.view.ViewTreeObserver;

import com.xiaomi.evrifen.base.mvvm.BaseActivity;

public class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseActivity activity;

    public ActivityLayoutListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.onReload();
    }
}
