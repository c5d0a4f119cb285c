package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.SearchActivity;

/**
 * Back arrow of the search page: closes the open panel first, like the Back key.
 */
public class SearchTipClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchTipClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
