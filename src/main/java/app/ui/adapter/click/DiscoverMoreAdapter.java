/*
 * Shows a single-type list of CartoonInfo rows, each with its data bound, up to three tag chips
 * built in code, and report data attached to the title view. replaceAll resets the list with a
 * full refresh, while appendItems inserts only the new range. The report page lists and the page
 * given to the constructor are passed unchanged into the ReportViewClick of every bound row.
 * Clicks go to listener classes created with the adapter and the row position, and those classes
 * read the listener and items through the static accessors.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import app.databinding2.DiscoverMoreType1Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoverMoreAdapter extends EvriFenBaseAdapter {
    /**
     * Shared report state handed unchanged to each row's ReportViewClick.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> posInfos;
    public ReportPage reportPage;

    public DiscoverMoreAdapter(Context context, CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> posInfos, ReportPage reportPage) {
        super(context);
        this.reportPages = reportPages;
        this.posInfos = posInfos;
        this.reportPage = reportPage;
    }

    public static ItemClickListener getClickItemListener(DiscoverMoreAdapter adapter) {
        return adapter.clickItemListener;
    }

    public static List getItems(DiscoverMoreAdapter adapter) {
        return adapter.items;
    }

    public interface ItemClickListener {
        void onItemClick(CartoonInfo data);

        void onItemClickWithState(CartoonInfo info, boolean isCollect);
    }

    public ItemClickListener clickItemListener;

    /**
     * Starts empty. replaceAll and appendItems clear or add to this same list instead of replacing
     * it.
     */
    public List<CartoonInfo> items = new ArrayList<>();

    /**
     * A null or empty list leaves the adapter empty, and a full refresh is signalled in every
     * case.
     */
    public void replaceAll(List<CartoonInfo> list) {
        items.clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setClickItemListener(ItemClickListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    public List<CartoonInfo> getItems() {
        return items;
    }

    public void appendItems(List<CartoonInfo> items) {
        // A null or empty batch is ignored with no notification. Otherwise the count is taken
        // before addAll, so with 10 rows and 5 new ones, positions 10 to 14 are notified.
        if (items != null && items.size() > 0) {
            int currentSize = getItemcount();
            this.items.addAll(items);
            notifyItemRangeInserted(currentSize, items.size());
        }
    }

    @Override
    public int getItemViewtype(int position) {
        return 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_discover_more_type1;
    }

    @Override
    public int getItemcount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        DiscoverMoreType1Binding binding = (DiscoverMoreType1Binding) holder.dataBinding;
        binding.setCartoonInfo(items.get(position));
        binding.executePendingBindings();
        // 主题标签
        ArrayList<CartoonTag> cartoonTag = items.get(position).getTag();
        // 清空标签视图
        binding.rightLayout.removeAllViews();
        // Chips are rebuilt on each bind after the layout was emptied above, since a recycled row
        // still holds its previous item's chips.
        if (cartoonTag != null && cartoonTag.size() > 0) {
            for (int i = 0; i < cartoonTag.size(); i++) {
                // At most three chips are added, so an item with five tags shows only indices 0 to
                // 2.
                if (i >= 3) {
                    break;
                }
                CartoonTag temp = cartoonTag.get(i);
                TextView view = new TextView(binding.getRoot().getContext());                  // 设置TextView内容
                view.setText(temp.getName());
                view.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.black_40_transparent));
                view.setBackgroundResource(R.drawable.bg_corner_100_stroke_000000_40);
                // The size is given in pixels because getDimensionPixelOffset already converted
                // the dimension resource to pixels.
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_30));
                // 文本框内容与外框的上下左右边距
                view.setPadding(binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_14),
                        binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_5),
                        binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_14),
                        binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_5));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //设置控件之间的边距
                params.rightMargin = binding.getRoot().getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_16);
                //添加标签
                binding.rightLayout.addView(view, params);
            }
        }

        //上报
        ReportPosInfo reportPos = new ReportPosInfo();
        // The position id ends in the row position, so row 4 reports as "DiscoverMoreAdapter_0_4";
        // the content id is the comic id.
        reportPos.setPos("DiscoverMoreAdapter_0_" + position);
        reportPos.setContentType("comic");
        reportPos.setContentId(String.valueOf(items.get(position).getComicsId()));
        EventBean eventBean = new EventBean();
        // The event name is the title view's current text, read after executePendingBindings above
        // applied this row's binding.
        eventBean.setName(binding.titleText.getText().toString());
        eventBean.setId(String.valueOf(items.get(position).getComicsId()));
        ReportViewClick reportViewClick = new ReportViewClick("EVENT_COLLECT", reportPages, posInfos, reportPage, reportPos, eventBean);
        // The report data is attached to the title view under the report_event_click_tag key,
        // replacing whatever an earlier bind stored there.
        binding.titleText.setTag(R.id.report_event_click_tag, reportViewClick);

        // Taps on the title and taps on the left area get separate listeners, each created with
        // this row's bind-time position.
        binding.titleText.setOnClickListener(new DiscoverMoreCollectClickListener(this, position));
        binding.leftLayout.setOnClickListener(new DiscoverMoreClickListener(this, position));
    }

}
