/*
 * Binds a daily list that mixes comic rows with day rows, each row chosen by its display type.
 * replaceAll and appendComics fill the shared items list and notify the view; binding a comic row
 * builds its report position, tags the status text and the row for click and exposure reporting,
 * and attaches the two comic click listeners that reach the adapter's OnDailyItemClickListener.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.BR;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.DiscoverSupportItem;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.DailyDay;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import app.databinding2.DailyListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DailyAdapter extends EvriFenBaseAdapter {

    /**
     * Display type to row description: 1 is a ComicInfo row, 2 a DailyDay row; no other types have
     * entries.
     */
    public static Map<Integer, DiscoverSupportItem> supportItems = new HashMap<>();

    static {
        supportItems.put(1, new DiscoverSupportItem(1, ComicInfo.class, R.layout.item_list_daily));
        supportItems.put(2, new DiscoverSupportItem(2, DailyDay.class, R.layout.item_daily_day));
    }

    public OnDailyItemClickListener itemClickListener;

    public List<BaseBlockType> items;
    public CopyOnWriteArrayList<ReportPage> pageList;
    public CopyOnWriteArrayList<ReportPosInfo> posInfoList;
    public ReportPage page;

    public DailyAdapter(Context context, CopyOnWriteArrayList<ReportPage> pageList, CopyOnWriteArrayList<ReportPosInfo> posInfoList, ReportPage page) {
        super(context);
        items = new ArrayList<>();
        this.pageList = pageList;
        this.posInfoList = posInfoList;
        this.page = page;
    }

    public static OnDailyItemClickListener getItemClickListener(DailyAdapter adapter) {
        return adapter.itemClickListener;
    }

    @Override
    public int getItemViewtype(int postion) {
        // The display type each item reports is used directly as the view type, so it must be a
        // key of supportItems.
        BaseBlockType baseBlockType = items.get(postion);
        return baseBlockType.getDisplayType();
    }

    @Override
    public int getItemcount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getLayoutResId(int viewType) {
        return supportItems.get(viewType).getDiscoverItemTypeLayoutId();
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        BaseBlockType baseBlockType = items.get(position);
        holder.dataBinding.setVariable(BR.data, baseBlockType);
        // Applies the new data at once so the row shows the right item before any tags and
        // listeners are attached.
        holder.dataBinding.executePendingBindings();
        if (baseBlockType.getDisplayType() == 1) {
            ComicInfo bean = (ComicInfo) baseBlockType;
            ReportPosInfo reportPosInfo = new ReportPosInfo();
            // Position string is title, type index and 0 joined by underscores; for title "A" and
            // type index 3 it is "A_3_0".
            reportPosInfo.setPos(bean.getTitle() + "_" + getTypeIndex(position) + "_0");
            reportPosInfo.setRid(bean.getTitle());
            reportPosInfo.setContentType("comic");
            reportPosInfo.setContentId(String.valueOf(bean.comicsId));
            // One ReportViewClick instance is shared by the status text and the whole row, so a
            // click on either reports the same position.
            ReportViewClick mReportViewClick = new ReportViewClick(pageList, posInfoList, page, reportPosInfo);
            ((DailyListItemBinding) holder.dataBinding).statusText.setTag(R.id.report_event_click_tag, mReportViewClick);
            ((DailyListItemBinding) holder.dataBinding).statusText.setOnClickListener(new DailyComicClickListener(this, bean, reportPosInfo));
            ReportViewExpose mReportViewExpose = new ReportViewExpose(pageList, posInfoList, page, reportPosInfo);
            holder.itemView.setTag(R.id.report_event_view_tag, mReportViewExpose);
            holder.itemView.setTag(R.id.report_event_click_tag, mReportViewClick);
            // The row and its status text get different listener classes; day rows get no
            // listeners.
            holder.itemView.setOnClickListener(new DailyComicClickListener2(this, bean, reportPosInfo));
        }
    }

    public void replaceAll(List<BaseBlockType> newItems) {
        items.clear();
        // A null list just clears the adapter; the full refresh then shows an empty list.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setOnDailyItemClickListener(OnDailyItemClickListener listener) {
        itemClickListener = listener;
    }

    public void appendComics(List<ComicInfo> list) {
        if (list.size() > 0) {
            // New rows start at the old count: with 10 items, appending 5 notifies an insert of 5
            // at position 10; an empty list notifies nothing.
            int start = getItemcount();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public List<BaseBlockType> getItems() {
        // Returns the backing list itself, so changes made through it trigger no notification.
        return items;
    }

    public interface OnDailyItemClickListener {
        void onItemClicked(long comicId, int status, ReportPosInfo source);

        void onItemPositionClicked(long comicId, ReportPosInfo source);
    }
}
