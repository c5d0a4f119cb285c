/*
 * Makes the clicked recharge product the one selected row and stores its product code on the
 * activity.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.bean.Product;
import com.xiaomi.evrifen.view.activity.ReChargeActivity;

import app.base.ui.BaseRecyclerAdapter;

public class ReChargeItemClickListener implements BaseRecyclerAdapter.OnItemClickListener<Product> {

    public final ReChargeActivity activity;

    public ReChargeItemClickListener(ReChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Product product, View v, int position) {
        // The clicked product is flagged first. The loop then unflags every other index and passes
        // the item at the clicked position to setViewModel.
        product.setSelected(true);
        for (int i = 0; i < ReChargeActivity.getAdapter(activity).getItemCount(); i++) {
            Product p = ReChargeActivity.getAdapter(activity).getItems(i);
            if (i != position) {
                p.setSelected(false);
            } else {
                ReChargeActivity.getAdapter(activity).setViewModel(p);
            }
        }
        // If getSelectedItem returns null, an empty string is stored as the product code.
        ReChargeActivity.setProductCode(activity, ReChargeActivity.getAdapter(activity).getSelectedItem() != null ? ReChargeActivity.getAdapter(activity).getSelectedItem().getProductCode() : "");
    }
}
