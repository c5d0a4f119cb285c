/*
 * Displays BlockDataType8Item rows in a RecyclerView, inflating each row through data binding and
 * filling it in onBindViewHolder. Each bind reads the shared report fields to build one
 * ReportPosInfo per row. That object goes to an exposure tag, a click tag and a
 * DiscoverAmwayClickListener on the row container. replaceAll swaps the data and rebinds every
 * row. setReportInfo changes only the fields, so only rows bound after it carry the new report
 * values.
 */
package app.ui.adapter.click;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType8Item;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding2.AmwayTypeItemBinding;

public class AmwayListAdapter extends RecyclerView.Adapter<AmwayListAdapter.AmwayViewHolder> {

    /**
     * replaceAll changes this list in place, and getItems returns this same live list rather than
     * a copy.
     */
    public List<BlockDataType8Item> items = new ArrayList<>();

    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    public ReportPage reportPage;
    public int viewType;
    public int viewSubType;
    public long contentId;

    public AmwayItemListener itemClickListener;

    public AmwayListAdapter(CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage, long contentId, int viewType, int viewSubType) {

        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
        this.contentId = contentId;
        this.viewType = viewType;
        this.viewSubType = viewSubType;
    }

    /**
     * These static accessors let code that holds only the adapter, such as the click listener
     * built in onBindViewHolder, read the listener and the item list.
     */
    public static AmwayItemListener getItemClickListener(AmwayListAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List getItems(AmwayListAdapter adapter) {
        return adapter.items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null update just empties the list. The elements are copied into the existing list, so
     * later changes to update do not reach the adapter. notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void replaceAll(List<BlockDataType8Item> update) {
        items.clear();
        if (update != null)
            items.addAll(update);
        notifyDataSetChanged();
    }

    public void setItemClickListener(AmwayItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This does not notify. Rows already bound keep the tags and listener built from the old
     * values until they are rebound.
     */
    public void setReportInfo(CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage, long contentId, int viewType, int viewSubType) {
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
        this.contentId = contentId;
        this.viewType = viewType;
        this.viewSubType = viewSubType;
    }

    @NonNull
    @Override
    public AmwayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AmwayTypeItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_list_discover_amway_type, parent, false);
        return new AmwayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AmwayViewHolder holder, int position) {

        holder.binding.setItem(items.get(position));

        //分割线
        if (position == 0) {
            holder.binding.divider1.setVisibility(View.VISIBLE);
            holder.binding.divider3.setVisibility(getItemCount() == 1 ? View.VISIBLE : View.GONE);
            holder.binding.divider2.setVisibility(View.VISIBLE);
        } else if (position == getItemCount() - 1) {
            holder.binding.divider1.setVisibility(View.GONE);
            holder.binding.divider3.setVisibility(View.VISIBLE);
            holder.binding.divider2.setVisibility(View.GONE);
        } else {
            holder.binding.divider1.setVisibility(View.GONE);
            holder.binding.divider3.setVisibility(View.GONE);
            holder.binding.divider2.setVisibility(View.GONE);
        }

        /**
         * 埋点点位 只到项
         */
        ReportPosInfo posInfo = new ReportPosInfo();
        // With viewType 8, subtype 2 and position 3 this gives "viewType8_2_3". contentId becomes
        // the rid.
        posInfo.setPos("viewType" + viewType + "_" + viewSubType + "_" + position);
        posInfo.setRid(String.valueOf(contentId));
        posInfo.setContentType("comic");
        posInfo.setContentId(String.valueOf(items.get(position).getComicsId()));

        /**
         * 绑定曝光 View TAG
         */
        ReportViewExpose expose = new ReportViewExpose(reportPages, reportPosInfos, reportPage, posInfo);
        holder.binding.container.setTag(R.id.report_event_view_tag, expose);

        /**
         * 绑定触发 View TAG
         */
        ReportViewClick click = new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo);
        holder.binding.container.setTag(R.id.report_event_click_tag, click);

        holder.binding.container.setOnClickListener(new DiscoverAmwayClickListener(this, position, posInfo));

        // Flushes the pending binding updates now, before the chapter text below is set on
        // nameText.
        holder.binding.executePendingBindings();

        String updateTo = holder.binding.getRoot().getContext().getString(R.string.fragment_discover_update_to);
        BlockDataType8Item item = items.get(position);
        String result = "";
        // TextUtils.isEmpty treats null as empty. With name "Ch.5" and title "Ch.5 Reunion", the
        // title splits into "Ch.5" and "Reunion". The name contains "Ch.5", so the line becomes
        // the prefix plus "Ch.5·Reunion". With title "Reunion" there is only one part, so the
        // whole title follows the dot.
        if (TextUtils.isEmpty(item.getLastChapter().getTitle())) {
            result = updateTo + item.getLastChapter().getName();
        } else if (TextUtils.isEmpty(item.getLastChapter().getName())) {
            result = updateTo + item.getLastChapter().getTitle();
        } else {
            String[] lists = item.getLastChapter().getTitle().split(" ");
            if (lists == null || lists.length < 2 || !item.getLastChapter().getName().contains(lists[0])) {
                result = updateTo + item.getLastChapter().getName() + "·" + item.getLastChapter().getTitle();
            } else {
                result = updateTo + item.getLastChapter().getName() + "·" + lists[1];
            }
        }
        holder.binding.nameText.setText(result);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly.
     */
    static class AmwayViewHolder extends RecyclerView.ViewHolder {
        public AmwayTypeItemBinding binding;

        public AmwayViewHolder(@NonNull AmwayTypeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Defines the callbacks for a cartoon click, which also carries the row's position info, and
     * for a user click.
     */
    public interface AmwayItemListener {
        void onCartoonClick(CartoonInfo cartoon, ReportPosInfo posInfo);

        void onUserClick(UserInfo user);
    }
}
