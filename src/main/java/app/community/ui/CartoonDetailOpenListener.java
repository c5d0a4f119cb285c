/*
 * Opens the detail screen for a cartoon tapped in the find-cartoon list, using the owning fragment
 * to build and start the intent.
 */
package app.community.ui;

import app.ui.adapter.click.FindCartoonAdapter;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

public class CartoonDetailOpenListener implements FindCartoonAdapter.OnCartoonClickListener {

    public final FindCartoonListFragment fragment;

    public CartoonDetailOpenListener(FindCartoonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CartoonInfo cartoonInfo) {
        // The fragment's own context builds the intent, so a click only works while the fragment
        // is attached to its host.
        fragment.startActivity(CartoonDetailActivty.createIntent(fragment.getContext(), cartoonInfo));
    }
}
