package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.base.aop.ClickIntervalAop;

/**
 * Share button of the cartoon info row.
 */
public class CartoonShareClickListener implements View.OnClickListener {
    public final CartoonDetailInfoAdapter adapter;

    public CartoonShareClickListener(CartoonDetailInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (ClickIntervalAop.aspectOf().check(500L, this)
                && CartoonDetailInfoAdapter.getClickListener(adapter) != null) {
            CartoonDetailInfoAdapter.getClickListener(adapter).onCartoonShare(CartoonDetailInfoAdapter.getCartoonInfo(adapter));
            ClickIntervalAop.reportClick(v);
        }
    }
}
