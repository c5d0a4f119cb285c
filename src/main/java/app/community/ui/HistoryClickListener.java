/*
 * Click listener that asks its HistoryAnimFragment to reload data, with onClick annotated
 * @ClickInterval(500).
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class HistoryClickListener implements View.OnClickListener {
    public final HistoryAnimFragment fragment;

    public HistoryClickListener(HistoryAnimFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        HistoryAnimFragment.reloadData(fragment);
    }

}
