/*
 * Handles item events from the discover-more list. A plain click opens the comic's detail screen.
 * A click that carries a selection state updates the comic's collect status through the activity's
 * view model.
 */
package app.ui.listener;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;
import app.ui.adapter.click.DiscoverMoreAdapter;

public class DiscoverMoreItemListener implements DiscoverMoreAdapter.ItemClickListener {
    private final DiscoverMoreActivity activity;

    public DiscoverMoreItemListener(DiscoverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CartoonInfo cartoonInfo) {
        DiscoverMoreActivity activity = this.activity;
        activity.startActivity(CartoonDetailActivty.createIntent(activity, cartoonInfo));
    }

    @Override
    public void onItemClickWithState(CartoonInfo cartoonInfo, boolean isSelect) {
        // isSelect is passed on unchanged as the new collected state for this comic id.
        this.activity.getViewModel().updateCollect(cartoonInfo.getComicsId(), isSelect);
    }
}
