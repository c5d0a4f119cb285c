/*
 * Handles taps on the tag list's bottom sort control. Unless sort type 0 is already set, it
 * switches the view model to type 0, updates the rank icons and refreshes the list.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class CommunityTagSortClick implements View.OnClickListener {

    private final CommunityTagFragment fragment;

    public CommunityTagSortClick(CommunityTagFragment fragment) {
        this.fragment = fragment;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        if (fragment.getViewModel().getSortType() == 0) return;
        fragment.getViewModel().setSortType(0);
        fragment.refreshTagList();
        // Passes true only when the list is empty.
        fragment.getViewModel().refresh(fragment.adapter.getItemcount() <= 0);
    }
}
