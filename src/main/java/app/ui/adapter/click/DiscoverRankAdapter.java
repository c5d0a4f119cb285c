/*
 * Shows a list of rank entries in a RecyclerView, binding each entry to a data-binding layout that
 * has a header frame and up to four comic slots. On each bind it picks which dividers show from
 * the row's position and builds report position info from the shared reporting fields. It then
 * tags the header and each filled slot with exposure and click report objects, plus a click
 * listener built from this adapter and the row's position. replaceAll swaps the data and redraws;
 * updateReportInfo changes only the fields read on later binds.
 */
package app.ui.adapter.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.databinding2.RankTypeBinding;

/**
 * 描述:
 * 探索排行列表
 */
public class DiscoverRankAdapter extends RecyclerView.Adapter<DiscoverRankAdapter.RankViewHolder> {
    /**
     * Created once and only cleared and refilled, so the list handed out by getRankList stays the
     * same object across replaceAll calls.
     */
    public List<BlockDataType9RankList> rankList = new ArrayList<>();
    /**
     * Null until setItemClickListener is called.
     */
    public RankItemClickListener itemClickListener;

    /**
     * Reporting context read on every bind; each row's report objects capture the values current
     * at bind time.
     */
    public CopyOnWriteArrayList<ReportPage> pages;
    public CopyOnWriteArrayList<ReportPosInfo> posInfos;
    public ReportPage page;
    public String rid;
    public int groupIndex;
    public int rowIndex;

    public DiscoverRankAdapter(CopyOnWriteArrayList<ReportPage> pages, CopyOnWriteArrayList<ReportPosInfo> posInfos,
                               ReportPage page, String rid, int groupIndex, int rowIndex) {
        this.pages = pages;
        this.posInfos = posInfos;
        this.page = page;
        this.rid = rid;
        this.groupIndex = groupIndex;
        this.rowIndex = rowIndex;
    }

    /**
     * Static accessor for the listener; it returns null while none is set, so callers must check.
     */
    public static RankItemClickListener getItemClickListener(DiscoverRankAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static List<BlockDataType9RankList> getRankList(DiscoverRankAdapter adapter) {
        return adapter.rankList;
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    /**
     * A null list leaves the adapter empty rather than throwing; notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void replaceAll(List<BlockDataType9RankList> list) {
        rankList.clear();
        if (list != null) {
            rankList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(RankItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the reporting context without notifying, so rows already bound keep their old
     * report objects until they are bound again.
     */
    public void updateReportInfo(CopyOnWriteArrayList<ReportPage> pages, CopyOnWriteArrayList<ReportPosInfo> posInfos,
                                 ReportPage page, String rid, int groupIndex, int rowIndex) {
        this.pages = pages;
        this.posInfos = posInfos;
        this.page = page;
        this.rid = rid;
        this.groupIndex = groupIndex;
        this.rowIndex = rowIndex;
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        RankTypeBinding rankTypeBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_list_discover_rank_type,
                        parent,
                        false
                );
        return new RankViewHolder(rankTypeBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        holder.binding.setRankList(rankList.get(position));
        // Position 0 shows dividers 1 and 2, the last row shows only divider 3, and middle rows
        // show none; with a single row the first branch wins, so divider 3 stays hidden.
        if (position == 0) {
            holder.binding.divider1.setVisibility(View.VISIBLE);
            holder.binding.divider3.setVisibility(View.GONE);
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
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        // For groupIndex 2, rowIndex 1 and position 3 this gives viewType2_1_3; the comic slots
        // below reuse the same pos, so only content type and id tell them apart.
        reportPosInfo.setPos("viewType" + groupIndex + "_" + rowIndex + "_" + position);
        reportPosInfo.setRid(rid);
        reportPosInfo.setContentType("discover_rank");
        // The entry's rank id becomes the header's content id, under content type discover_rank.
        reportPosInfo.setContentId(rankList.get(position).getRank_id());
        ReportViewExpose reportViewExpose = new ReportViewExpose(pages, posInfos,
                page, reportPosInfo);
        holder.binding.frameTwo.setTag(R.id.report_event_view_tag, reportViewExpose);

        ReportViewClick reportViewClick = new ReportViewClick(pages, posInfos,
                page, reportPosInfo);
        holder.binding.frameTwo.setTag(R.id.report_event_click_tag, reportViewClick);
        // A new listener is built on each bind so it holds the current position and report info.
        holder.binding.frameTwo.setOnClickListener(new DiscoverRankClickListener(this, position, reportPosInfo));
        // Comics fill slots in this order: comic 0 goes to exposeSecond, 1 to exposeFourth, 2 to
        // exposeThird and 3 to exposeFirst.
        View[] comicSlots = {holder.binding.exposeSecond, holder.binding.exposeFourth,
                holder.binding.exposeThird, holder.binding.exposeFirst};
        // Clearing first matters for recycled holders: a row bound earlier with more comics would
        // otherwise keep its tags and listener on slots this entry leaves empty.
        for (View slot : comicSlots) {
            slot.setTag(R.id.report_event_view_tag, null);
            slot.setTag(R.id.report_event_click_tag, null);
            slot.setOnClickListener(null);
        }
        // The size checks are cumulative: a list of two comics fills only the first two slots, and
        // a null list fills none.
        if (rankList.get(position).getComics() != null && rankList.get(position).getComics().size() >= 1) {
            ReportPosInfo reportPosInfo2 = new ReportPosInfo();
            reportPosInfo2.setPos("viewType" + groupIndex + "_" + rowIndex + "_" + position);
            reportPosInfo2.setRid(rid);
            reportPosInfo2.setContentType("comic");
            // The element's comic id is reported as a string.
            reportPosInfo2.setContentId(String.valueOf(rankList.get(position).getComics().get(0).getComicsId()));
            ReportViewExpose reportViewExpose2 = new ReportViewExpose(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeSecond.setTag(R.id.report_event_view_tag, reportViewExpose2);

            ReportViewClick reportViewClick2 = new ReportViewClick(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeSecond.setTag(R.id.report_event_click_tag, reportViewClick2);
            // Each slot gets its own listener class, built with the row's position and that slot's
            // report info.
            holder.binding.exposeSecond.setOnClickListener(new DiscoverRankClick(this, position, reportPosInfo2));

        }
        if (rankList.get(position).getComics() != null && rankList.get(position).getComics().size() >= 2) {
            ReportPosInfo reportPosInfo2 = new ReportPosInfo();
            reportPosInfo2.setPos("viewType" + groupIndex + "_" + rowIndex + "_" + position);
            reportPosInfo2.setRid(rid);
            reportPosInfo2.setContentType("comic");
            reportPosInfo2.setContentId(String.valueOf(rankList.get(position).getComics().get(1).getComicsId()));
            ReportViewExpose reportViewExpose2 = new ReportViewExpose(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeFourth.setTag(R.id.report_event_view_tag, reportViewExpose2);

            ReportViewClick reportViewClick2 = new ReportViewClick(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeFourth.setTag(R.id.report_event_click_tag, reportViewClick2);
            holder.binding.exposeFourth.setOnClickListener(new DiscoverRankClickListener2(this, position, reportPosInfo2));

        }
        if (rankList.get(position).getComics() != null && rankList.get(position).getComics().size() >= 3) {
            ReportPosInfo reportPosInfo2 = new ReportPosInfo();
            reportPosInfo2.setPos("viewType" + groupIndex + "_" + rowIndex + "_" + position);
            reportPosInfo2.setRid(rid);
            reportPosInfo2.setContentType("comic");
            reportPosInfo2.setContentId(String.valueOf(rankList.get(position).getComics().get(2).getComicsId()));
            ReportViewExpose reportViewExpose2 = new ReportViewExpose(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeThird.setTag(R.id.report_event_view_tag, reportViewExpose2);

            ReportViewClick reportViewClick2 = new ReportViewClick(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeThird.setTag(R.id.report_event_click_tag, reportViewClick2);
            holder.binding.exposeThird.setOnClickListener(new DiscoverRankClickListener3(this, position, reportPosInfo2));

        }
        if (rankList.get(position).getComics() != null && rankList.get(position).getComics().size() >= 4) {
            ReportPosInfo reportPosInfo2 = new ReportPosInfo();
            reportPosInfo2.setPos("viewType" + groupIndex + "_" + rowIndex + "_" + position);
            reportPosInfo2.setRid(rid);
            reportPosInfo2.setContentType("comic");
            reportPosInfo2.setContentId(String.valueOf(rankList.get(position).getComics().get(3).getComicsId()));
            ReportViewExpose reportViewExpose2 = new ReportViewExpose(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeFirst.setTag(R.id.report_event_view_tag, reportViewExpose2);

            ReportViewClick reportViewClick2 = new ReportViewClick(pages, posInfos,
                    page, reportPosInfo2);
            holder.binding.exposeFirst.setTag(R.id.report_event_click_tag, reportViewClick2);
            holder.binding.exposeFirst.setOnClickListener(new DiscoverRankClickListener4(this, position, reportPosInfo2));

        }
        // Applies the setRankList binding now instead of on the next frame, so the row shows the
        // new entry before it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the dividers, header frame and
     * comic slots without view lookups.
     */
    static class RankViewHolder extends RecyclerView.ViewHolder {

        public RankTypeBinding binding;

        public RankViewHolder(@NonNull RankTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Callbacks for the rank list: one takes a cartoon with its report info, the other a value,
     * href and rank id with report info.
     */
    public interface RankItemClickListener {
        void onCartoonClick(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo);

        void onRankClick(String value, String href, String rankId, ReportPosInfo reportPosInfo);
    }


}
