/*
 * Recycler adapter listing cartoon entries with a single layout, where each bound row gets a fresh
 * click listener carrying its position. Items are replaced wholesale by replaceAll or extended by
 * appendItems, each sending the matching notification. haveNoMoreUI switches the footer between a
 * no-more-data message and an empty view, depending on whether any items exist. Static getters
 * expose the list and the click listener to the listener classes.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemFindCartoonDataBinding;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindCartoonAdapter extends EvriFenBaseAdapter {

    /**
     * Backing list for every count and bind call; change it through replaceAll or appendItems so
     * the notifications stay in step with its contents.
     */
    public List<CartoonInfo> items = new ArrayList<>();

    public OnCartoonClickListener itemClickListener;

    public FindCartoonAdapter(Context context) {
        super(context);
    }

    public static OnCartoonClickListener getItemClickListener(FindCartoonAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List getItems(FindCartoonAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemViewtype(int i) {
        return 0;
    }

    @Override
    public int getLayoutResId(int itemViewtype) {
        return R.layout.item_findcartoon_data_item;
    }

    @Override
    public int getItemcount() {
        return items.size();
    }

    /**
     * A new FindCartoonClickListener is created on every bind with the position at that moment, so
     * a row's listener carries the position from its latest bind.
     */
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        ((ItemFindCartoonDataBinding) holder.dataBinding).setCartoonInfo(items.get(position));
        ((ItemFindCartoonDataBinding) holder.dataBinding).infoLayout.setOnClickListener(new FindCartoonClickListener(this, position));
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // The holder must be a FootViewHolder. With items, the empty view is hidden and the
        // no-more text is shown; with none, the text is hidden and the empty view is padded down
        // from the top.
        if (getItemcount() > 0){
            FootViewHolder foot = (FootViewHolder) holder;
            if (foot.tvLoadMoreState.getVisibility() != View.VISIBLE) {
                foot.tvLoadMoreState.setVisibility(View.VISIBLE);
                foot.llMoreEmpty.setVisibility(View.GONE);
            }
            foot.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        }else{
            FootViewHolder foot = (FootViewHolder) holder;
            foot.tvLoadMoreState.setVisibility(View.GONE);
            foot.llMoreEmpty.setVisibility(View.VISIBLE);
            foot.llMoreEmpty.setPadding(0, getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_500),0,0);
        }
    }

    public void replaceAll(List<CartoonInfo> collection) {
        items.clear();
        // A null collection leaves the list empty rather than failing.
        if (collection != null) {
            items.addAll(collection);
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<CartoonInfo> collection) {
        if (collection != null) {
            // The start position is read before adding: with 10 items and 5 new ones, the range
            // notified is (10, 5). A null collection is ignored and sends no notification.
            int startPosition = getItemcount();
            items.addAll(collection);
            notifyItemRangeInserted(startPosition, collection.size());
        }
    }

    public void setItemClickListener(OnCartoonClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnCartoonClickListener{
        void onItemClick(CartoonInfo cartoonInfo);
    }
}
