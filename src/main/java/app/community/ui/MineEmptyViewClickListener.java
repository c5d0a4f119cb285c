package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * Retry on the "mine" page's error view: shows loading again and reloads the page.
 */
public class MineEmptyViewClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineEmptyViewClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        fragment.startLoading2();
        MineFragment.accessWebView(fragment).reload(null);
    }
}
