/*
 * Click handler for one viewpoint row in a cartoon detail adapter. When the host has a listener,
 * it reports the article id of viewpoint position - 1, so row position 1 maps to the first
 * viewpoint in the list.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

public class CartoonDetailClickListener6 implements View.OnClickListener {

    public final CartoonDetailInfoAdapter host;
    public final int position;

    public CartoonDetailClickListener6(CartoonDetailInfoAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        if (CartoonDetailInfoAdapter.getClickListener(host) != null) {
            CartoonDetailInfoAdapter.getClickListener(host).onViewpointClick(
                    CartoonDetailInfoAdapter.getCartoonInfo(host).getViewpoint().get(position - 1).getArticleId());
        }
    }
}
