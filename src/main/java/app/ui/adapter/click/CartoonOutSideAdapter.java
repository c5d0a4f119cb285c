/*
 * Shows CartoonOutSide search results in a list that uses one layout, and routes each row tap
 * through a SearchOutsideClickListener to the registered OnItemClickListener. replaceAll swaps the
 * data and refreshes the whole list. The static getters expose the list and the listener to the
 * click class.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding2.SearchResultOutsideBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CartoonOutSideAdapter extends EvriFenBaseAdapter {

    /**
     * The backing list for the count and for binding; replaceAll changes its contents in place and
     * never reassigns it.
     */
    public List<CartoonOutSide> items = new ArrayList<>();
    public OnItemClickListener clickItemListener;

    public CartoonOutSideAdapter(Context context) {
        super(context);
    }

    public static OnItemClickListener getClickItemListener(CartoonOutSideAdapter adapter) {
        return adapter.clickItemListener;
    }

    public static List getItems(CartoonOutSideAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_list_searchresult_outside_type;
    }

    @Override
    public int getItemViewtype(int postion){
        return 0;
    }

    @Override
    public int getItemcount() {
        return items.size();
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        SearchResultOutsideBinding dataBinding = (SearchResultOutsideBinding) holder.dataBinding;
        dataBinding.setCartoonOutSide(items.get(position));
        // The position is captured at bind time, so the click listener refers to whatever index
        // this row had when it was last bound.
        dataBinding.rootLayout.setOnClickListener(new SearchOutsideClickListener(this, position));
    }

    public void replaceAll(List<CartoonOutSide> data) {
        // Null data leaves the list empty; for example, replaceAll(null) after three items gives a
        // count of 0.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setClickItemListener(OnItemClickListener listener){
        this.clickItemListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(CartoonOutSide outSide);
    }
}
