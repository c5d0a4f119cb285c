/*
 * Click handler that passes a comics id from the browsing-record adapter's cartoon list to its
 * start-activity listener, if that listener is set.
 */
package app.ui.adapter.click;

import android.view.View;


/**
 * 动漫或漫画的点击监听器
 */
public class CartoonComicsClickListener2 implements View.OnClickListener {
    private final BrowsingRecordAdapter host;

    public CartoonComicsClickListener2(BrowsingRecordAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (BrowsingRecordAdapter.startActivityListenerOf(host) != null) {
            // Always reads the sixth cartoon entry (index 5), whatever view was clicked; a list
            // with fewer than six entries makes get throw.
            BrowsingRecordAdapter.startActivityListenerOf(host).onCartoonClick(BrowsingRecordAdapter.cartoonsOf(host).get(5).getComicsId());
        }
    }
}
