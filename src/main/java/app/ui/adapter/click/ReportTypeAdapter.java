/*
 * Shows a list of report types, each with a mark that shows whether it is the current selection.
 * replaceAll loads the entries and onBindViewHolder draws each row. Every row except the selected
 * one gets a ReportCommunityClickListener, and the static accessors expose the selection and the
 * listener to that click class. Selection is matched by type string, so it survives replaceAll.
 */
package app.ui.adapter.click;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ReportInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报类型选择列表的适配器
 */
public class ReportTypeAdapter extends RecyclerView.Adapter<ReportTypeAdapter.ReportViewHolder> {

    /**
     * Owned by the adapter; replaceAll copies entries into it instead of keeping the caller's
     * list.
     */
    public List<ReportInfo> items = new ArrayList<>();

    /**
     * Matched to rows by type, not by object identity, so a different object with the same type
     * counts as selected.
     */
    public ReportInfo selected;

    public SelectReportListener listener;

    /**
     * Assigns and returns the new selection without notifying the adapter, so rows change their
     * mark only on their next bind.
     */
    public static ReportInfo setSelectedOf(ReportTypeAdapter proxy, ReportInfo info) {
        return proxy.selected = info;
    }

    public static SelectReportListener listenerOf(ReportTypeAdapter proxy) {
        return proxy.listener;
    }

    public static ReportInfo selectedOf(ReportTypeAdapter proxy) {
        return proxy.selected;
    }

    public ReportTypeAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ReportInfo getSelect() {
        return selected;
    }

    /**
     * A null or empty list leaves the adapter empty; in both cases the whole list is redrawn and
     * the selection is kept.
     */
    public void replaceAll(List<ReportInfo> list) {
        items.clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectReportListener(SelectReportListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reportcommunity_type, parent, false);
        return new ReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        ReportInfo item = items.get(position);
        // Null entries are skipped without binding.
        if (item == null) {
            return;
        }
        holder.nameView.setText(item.getName());

        // TextUtils.equals treats two null types as equal, so when the selection's type is null,
        // every row with a null type shows as selected.
        if (selected != null && TextUtils.equals(selected.getType(), item.getType())) {
            holder.selectView.setImageResource(R.drawable.icon_video_select_pre);
            // Clearing matters because holders are recycled and may still carry a listener from an
            // unselected row; tapping the selected row does nothing.
            holder.contentLayout.setOnClickListener(null);
        } else {
            holder.selectView.setImageResource(R.drawable.icon_video_select_nor);
            // A new listener per bind ties the row to the item currently at this position.
            holder.contentLayout.setOnClickListener(new ReportCommunityClickListener(this, item));
        }

    }

    static class ReportViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout contentLayout;
        public TextView nameView;
        public ImageView selectView;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            nameView = itemView.findViewById(R.id.tv_name);
            selectView = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Receives a chosen report type; the adapter only stores it and exposes it through listenerOf.
     */
    public interface SelectReportListener {
        void onReportSelected(ReportInfo item);
    }
}
