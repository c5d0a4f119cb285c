package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

import app.databinding2.CommunityAdCoverItemBinding;

/**
 * Close button of a cover ad row in the community list: hides the row's content, which the
 * adapter makes visible again when the row is bound next.
 */
public class CommunityHideClickListener implements View.OnClickListener {

    public final CommunityListAdapter adapter;
    public final CommunityAdCoverItemBinding binding;

    public CommunityHideClickListener(CommunityListAdapter adapter, CommunityAdCoverItemBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Same 500 ms guard as the other ad close listeners of this adapter.
        if (ClickIntervalAop.aspectOf().check(500L, this)) {
            binding.content.setVisibility(View.GONE);
        }
    }
}
