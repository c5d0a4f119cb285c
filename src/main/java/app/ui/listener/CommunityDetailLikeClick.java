package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

/**
 * Back arrow of the post detail's title bar: leaves the page the same way as the Back key.
 */
public class CommunityDetailLikeClick implements View.OnClickListener {
    public final CommunityDetailActivity activity;

    public CommunityDetailLikeClick(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
