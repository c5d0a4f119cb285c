/*
 * Switches the tag fragment's view model to sort type 2 on a throttled click, then refreshes the
 * tag list and reloads data.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class CommunityTagClickListener5 implements View.OnClickListener {

    public final CommunityTagFragment fragment;

    public CommunityTagClickListener5(CommunityTagFragment fragment) {
        this.fragment = fragment;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // Clicking the sort that is already active does nothing.
        if (CommunityTagFragment.getViewModel(fragment).getSortType() == 2) {
            return;
        }
        CommunityTagFragment.getViewModel(fragment).setSortType(2);
        fragment.refreshTagList();
        // True is passed only when the adapter has no items yet.
        CommunityTagFragment.getViewModel(fragment).refresh(CommunityTagFragment.getAdapter(fragment).getItemcount() <= 0);
    }
}
