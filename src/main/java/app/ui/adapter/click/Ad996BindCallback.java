package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import app.databinding2.TodayAdPictureTwoBinding;

/**
 * Close button of a two-picture ad row in the today list: hides the ad item. The adapter makes
 * it visible again when the row is bound next.
 */
public class Ad996BindCallback implements View.OnClickListener {

    public final TodayAdapter adapter;
    public final TodayAdPictureTwoBinding binding;

    public Ad996BindCallback(TodayAdapter adapter, TodayAdPictureTwoBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        if (ClickIntervalAop.aspectOf().check(500L, this)) {
            binding.includedItem.setVisibility(View.GONE);
        }
    }
}
