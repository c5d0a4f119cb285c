package app.community.ui;

import android.view.ViewTreeObserver;

import app.account.session.DisplayScaler;

/**
 * After the "mine" web view's first layout, the app's display scale is applied once, then the
 * listener removes itself.
 */
public class MineGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MineFragment fragment;

    public MineGlobalLayoutListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.getContext() != null) {
            DisplayScaler.getInstance().applyScale(fragment.getContext());
        }
        MineFragment.accessWebView(fragment).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
