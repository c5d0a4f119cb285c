/*
 * Hides the ad container of one list item when its view is clicked; the adapter is stored
 * alongside the binding, but onClick touches only the binding's adContainer.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

import app.databinding2.ItemListTodayTypeAdVideoBinding;

public class AnimationClickListener6 implements View.OnClickListener {
    public final ItemListTodayTypeAdVideoBinding binding;
    public final AnimationListAdapter adapter;

    public AnimationClickListener6(AnimationListAdapter adapter, ItemListTodayTypeAdVideoBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        binding.adContainer.setVisibility(View.GONE);
    }
}
