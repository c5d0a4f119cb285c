/*
 * Opens the URL of a tapped outside-search result in the shared web view screen, launching it from
 * the fragment given at construction.
 */
package app.community.ui;

import app.ui.adapter.click.CartoonOutSideAdapter;

import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;

public class CartoonOutSideClickListener implements CartoonOutSideAdapter.OnItemClickListener {

    public final SearchResultOutsideFragment fragment;

    public CartoonOutSideClickListener(SearchResultOutsideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CartoonOutSide outSide) {
        // The context is fetched from the fragment at click time rather than stored.
        fragment.startActivity(CommonWebViewActivity.newIntent(fragment.getContext(), outSide.getUrl()));
    }

}
