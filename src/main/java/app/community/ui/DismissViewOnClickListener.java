/*
 * Hides ImportantFragment's banner frame when the attached view is clicked, by reaching it through
 * the fragment's binding.
 */
package app.community.ui;

import android.view.View;

public class DismissViewOnClickListener implements View.OnClickListener {
    public final ImportantFragment fragment;

    public DismissViewOnClickListener(ImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the banner's layout space.
        ImportantFragment.getBinding(fragment).bannerFrame.setVisibility(View.GONE);
    }
}
