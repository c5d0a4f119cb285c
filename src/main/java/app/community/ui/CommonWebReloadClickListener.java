/*
 * Click handler that shows the owning web fragment's loading indicator and then reloads its web
 * view, passing null to reload.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class CommonWebReloadClickListener implements View.OnClickListener {
    public final WebViewFragment owner;

    public CommonWebReloadClickListener(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        owner.getLoadingView().startLoading();
        owner.getWebView().reload(null);
    }
}
