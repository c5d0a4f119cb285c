/*
 * Turns a list of cartoons into discover-more rows, each showing the bound cartoon, up to two tag
 * chips and a report tag for click reporting. onBindViewholder binds the item and rebuilds the
 * chips. It then builds a ReportViewClick from the shared report lists and page plus a per-row
 * position and event, and attaches two click listeners that hold the row position. replaceAll
 * swaps the whole list, and appendItems adds a page with a range insert; both copy entries into
 * items.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding2.DiscoverMoreType1Binding;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoverMoreAdapter2 extends EvriFenBaseAdapter {


    @Override
    public int getItemcount() {
        return items == null ? 0 : items.size();
    }

    public List<CartoonInfo> items = new ArrayList<>();
    public DiscoverItemClickListener clickListener;
    /**
     * Report context passed by reference into every ReportViewClick built during binding.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    public ReportPage reportPage;

    public DiscoverMoreAdapter2(Context context, CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        super(context);
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
    }

    /**
     * Static accessors for the row listeners, which are given this adapter and a position.
     */
    public static DiscoverItemClickListener getClickListener(DiscoverMoreAdapter2 adapter) {
        return adapter.clickListener;
    }

    /**
     * Returns the live list as a raw List.
     */
    public static List getItems(DiscoverMoreAdapter2 adapter) {
        return adapter.items;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        DiscoverMoreType1Binding binding = (DiscoverMoreType1Binding) holder.dataBinding;
        binding.setCartoonInfo(items.get(position));
        // Bindings are applied now, so the title text read further down already shows this item.
        binding.executePendingBindings();
        ArrayList<CartoonTag> tags = items.get(position).getTag();
        // Chips are rebuilt on every bind, because recycled holders still contain the previous
        // item's chips.
        binding.rightLayout.removeAllViews();
        if (!CommonUtils.isEmpty(tags)) {
            // The i <= 1 bound caps the chips at two. Five tags add only the first two, and one
            // tag adds one.
            for (int i = 0; i < tags.size() && i <= 1; i++) {
                TextView textView = new TextView(getContext());
                textView.setText(tags.get(i).getName());
                textView.setTextColor(getContext().getResources().getColor(R.color.black_40_transparent));
                textView.setBackgroundResource(R.drawable.bg_corner_100_stroke_000000_40);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelOffset(R.dimen.text_font_size_30));
                textView.setPadding(
                        getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_14),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_5),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_14),
                        getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_5));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.view_dimen_16);
                binding.rightLayout.addView(textView, layoutParams);
            }
        }

        ReportPosInfo qualityGoods = new ReportPosInfo();
        // Position 3 gives the pos QualityGoodsAdapter_0_3, and the content id is the comic id as
        // text.
        qualityGoods.setPos("QualityGoodsAdapter" + "_0_" + position);
        qualityGoods.setContentType("comic");
        qualityGoods.setContentId(String.valueOf(items.get(position).getComicsId()));
        EventBean eventBean = new EventBean();
        eventBean.setName(binding.titleText.getText().toString());
        eventBean.setId(String.valueOf(items.get(position).getComicsId()));
        ReportViewClick qualityGoodsClick = new ReportViewClick("EVENT_COLLECT",
                reportPages, reportPosInfos, reportPage, qualityGoods, eventBean);
        // Only the title view carries this report tag, so report data is attached only to clicks
        // there.
        binding.titleText.setTag(R.id.report_event_click_tag, qualityGoodsClick);
        // The title and the left layout get different listener classes, each holding this adapter
        // and the bound position.
        binding.titleText.setOnClickListener(new QualityGoodsClickListener2(this, position));
        binding.leftLayout.setOnClickListener(new QualityGoodsClickListener(this, position));
    }


    public void replaceAll(List<CartoonInfo> list) {
        items.clear();
        // A null or empty list leaves the adapter empty. Otherwise the entries are copied into
        // items, not kept.
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        // The full change notice is sent even when the list ends up empty, so stale rows
        // disappear.
        notifyDataSetChanged();
    }

    public void setClickItemListener(DiscoverItemClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    public int getItemViewtype(int position) {
        // There is one view type, and every row inflates item_discover_more_type1, matching the
        // binding cast in onBindViewholder.
        return 0;
    }

    @Override
    public int getLayoutResId(int position) {
        return R.layout.item_discover_more_type1;
    }

    /**
     * Returns the live list, so changes made through it skip adapter notifications.
     */
    public List<CartoonInfo> getCartoons() {
        return items;
    }

    /**
     * Callback for play and detail actions on a cartoon; it stays null until setClickItemListener
     * is called.
     */
    public interface DiscoverItemClickListener {
        void onPlayClick(CartoonInfo cartoon);
        void onDetailClick(CartoonInfo cartoon);
    }

    public void appendItems(List<CartoonInfo> list) {
        if (list != null && list.size() > 0) {
            // The old size is read before adding, so appending 5 items to 10 notifies an insert of
            // 5 starting at 10. Null or empty input changes nothing and sends no notice.
            int originSize = getItemcount();
            items.addAll(list);
            notifyItemRangeInserted(originSize, list.size());
        }
    }
}
