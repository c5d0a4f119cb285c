/*
 * Click listener that hides an ad cover card by setting its container to GONE, which also frees
 * the space it took in layout.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

import app.databinding2.TodayAdCoverBinding;

public class TodayHideClickListener2 implements View.OnClickListener {

    public final TodayAdCoverBinding holder;
    public final TodayAdapter adapter;

    public TodayHideClickListener2(TodayAdapter adapter, TodayAdCoverBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        hideView(v);
    }

    private void hideView(View v) {
        // Works only on the binding captured at creation; the adapter is not touched.
        holder.container.setVisibility(View.GONE);
    }
}
