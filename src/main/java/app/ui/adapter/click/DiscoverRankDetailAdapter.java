/*
 * Feeds a RecyclerView on the discover rank detail page: one row per ranked cartoon, then a single
 * grid row of rank kinds when any exist. Data come in through setCartoons and setRankKinds, which
 * copy into the adapter's own lists and refresh everything. Binding a cartoon row sets its rank,
 * tag and divider flags, attaches click listeners built from this adapter and the position, and
 * tags the collect text with a ReportViewClick made from the page data given to the constructor.
 * The grid row hosts a nested two-column DiscoverRankAdapter2 that receives the rank kinds.
 * Listener classes reach the click listener and cartoon list through the static accessors.
 */
package app.ui.adapter.click;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.OtherRankBaseBinding;
import app.databinding2.RankDetailItemBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 发现排行榜详情页adapter
 */
public class DiscoverRankDetailAdapter extends RecyclerView.Adapter {

    /**
     * Positions 0 to size-1 map directly onto this list; it is cleared and refilled in place,
     * never replaced.
     */
    public List<CartoonInfo> cartoons = new ArrayList<>();
    public ArrayList<DiscoverRankDetailKind> rankKinds = new ArrayList<>();
    public RankAdapterClickListener clickListener;
    /**
     * The constructor's three report values are handed by reference to every ReportViewClick built
     * in onBindViewHolder.
     */
    public CopyOnWriteArrayList<ReportPage> pages;
    public CopyOnWriteArrayList<ReportPosInfo> posInfos;
    public ReportPage page;
    public DiscoverRankDetailAdapter(CopyOnWriteArrayList<ReportPage> pages,
                                     CopyOnWriteArrayList<ReportPosInfo> posInfos, ReportPage page){
        this.pages = pages;
        this.posInfos = posInfos;
        this.page = page;
    }

    /**
     * Static accessors used by the click listener classes, which hold only an adapter reference.
     */
    public static RankAdapterClickListener getClickListener(DiscoverRankDetailAdapter adapter) {
        return adapter.clickListener;
    }

    public static List getCartoonList(DiscoverRankDetailAdapter adapter) {
        return adapter.cartoons;
    }

    static class RankItemViewHolder extends BaseAdapter.BaseViewHolder<RankDetailItemBinding> {
        public RankItemViewHolder(@NonNull RankDetailItemBinding itemView) {
            super(itemView);
        }
    }

    static class CartoonGridViewHolder extends BaseAdapter.BaseViewHolder<OtherRankBaseBinding> {

        /**
         * 排行榜类型列表适配器
         */
        public DiscoverRankAdapter2 cartoonAdapter;

        public CartoonGridViewHolder(@NonNull OtherRankBaseBinding itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one grid row only when rank kinds exist: 3 cartoons and 2 kinds give 4 items, while
        // 3 cartoons and no kinds give 3.
        return cartoons.size() + (rankKinds.size() == 0 ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the cartoons gets type 2; with 3 cartoons, positions 0 to 2 are type
        // 1 and position 3 is type 2.
        if (position < cartoons.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            // 排行榜榜单的条目
            RankItemViewHolder rankItemViewHolder = (RankItemViewHolder) holder;
            // Ranks are one-based, so position 0 shows 1.
            rankItemViewHolder.dataBinding.setRankValue(position + 1);
            // With a single cartoon, position 0 is also the last, and this first branch wins, so
            // that row shows the tag and no divider.
            if (position == 0) {
                // 设置展示排行榜标识
                rankItemViewHolder.dataBinding.setShowTag(true);
                rankItemViewHolder.dataBinding.setShowDivider(false);
            } else if (position == cartoons.size() - 1) {
                // 展示分割线
                rankItemViewHolder.dataBinding.setShowTag(false);
                rankItemViewHolder.dataBinding.setShowDivider(true);
            } else {
                rankItemViewHolder.dataBinding.setShowTag(false);
                rankItemViewHolder.dataBinding.setShowDivider(false);
            }
            rankItemViewHolder.dataBinding.setCartoonInfo(cartoons.get(position));
            rankItemViewHolder.dataBinding.rootLayout.setOnClickListener(new DiscoverRankClickListener5(this, position));
            ReportPosInfo posInfo = new ReportPosInfo();
            // Position key is DiscoverRankDetailAdapter_0_ followed by the position, e.g.
            // DiscoverRankDetailAdapter_0_2 for the third row.
            posInfo.setPos("DiscoverRankDetailAdapter_0_"+position);
            posInfo.setContentType("comic");
            posInfo.setContentId(String.valueOf(cartoons.get(position).getComicsId()));
            EventBean eventBean = new EventBean();
            eventBean.setName(rankItemViewHolder.dataBinding.rankText.getText().toString());
            eventBean.setId(String.valueOf(cartoons.get(position).getComicsId()));
            // Stored on rankText under report_event_click_tag, the key the click listeners in this
            // package read to report a click after handling it.
            ReportViewClick reportViewClick = new ReportViewClick("EVENT_COLLECT", pages, posInfos, page, posInfo, eventBean);
            rankItemViewHolder.dataBinding.rankText.setTag(R.id.report_event_click_tag, reportViewClick);
            rankItemViewHolder.dataBinding.rankText.setOnClickListener(new DiscoverRankCollectClickListener(this, position));
            // Applies the pending binding changes now so a recycled row shows the new cartoon
            // before it is drawn.
            rankItemViewHolder.dataBinding.executePendingBindings();
        } else {
            final CartoonGridViewHolder viewHolder = (CartoonGridViewHolder) holder;
            // The nested adapter is created once per holder and kept across rebinds.
            if (viewHolder.cartoonAdapter == null) {
                viewHolder.cartoonAdapter = new DiscoverRankAdapter2();
            }
            // 设置GridLayoutManager
            RecyclerView.LayoutManager layoutManager = viewHolder.dataBinding.recyclerView.getLayoutManager();
            // Sets a two-column grid only when no layout manager is attached, so rebinding keeps
            // the existing one.
            if (layoutManager == null) {
                viewHolder.dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(viewHolder.itemView.getContext(), 2));
            }
            //绑定Adapter
            RecyclerView.Adapter adapter = viewHolder.dataBinding.recyclerView.getAdapter();
            // Attaches the holder's adapter only when the list has none or one of another type;
            // items and the forwarding listener are still replaced on every bind.
            if (adapter == null || !(adapter instanceof DiscoverRankAdapter2)) {
                viewHolder.dataBinding.recyclerView.setAdapter(viewHolder.cartoonAdapter);
            }
            viewHolder.cartoonAdapter.setItems(rankKinds);
            viewHolder.cartoonAdapter.setClickListener(new DiscoverRankKindForwarder(this));
            viewHolder.dataBinding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the cartoon row layout and any other type the grid layout; each binding
        // is cast to its matching generated binding class.
        if (viewType == 1) {
            ViewDataBinding rankDetailItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_discover_rankdetail_type1, parent, false);
            // The lifecycle owner is set only when the context is one, letting the binding observe
            // lifecycle-aware data; otherwise it is left unset.
            if (parent.getContext() instanceof LifecycleOwner) {
                rankDetailItemBinding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new RankItemViewHolder((RankDetailItemBinding) rankDetailItemBinding);
        } else {
            ViewDataBinding baseRankBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_discover_rankdetail_type2, parent, false);
            if (parent.getContext() instanceof LifecycleOwner) {
                baseRankBinding.setLifecycleOwner((LifecycleOwner) parent.getContext());
            }
            return new CartoonGridViewHolder((OtherRankBaseBinding) baseRankBinding);
        }
    }

    /**
     * 设置点击监听器
     *
     * @param clickListener 点击监听器
     */
    public void setClickListener(RankAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置排行榜类型列表
     *
     * @param rankKinds 排行榜类型列表
     */
    public void setRankKinds(ArrayList<DiscoverRankDetailKind> rankKinds) {
        // A null argument just empties the list; copying means later changes to the caller's list
        // do not reach the adapter.
        this.rankKinds.clear();
        if (rankKinds != null) {
            this.rankKinds.addAll(rankKinds);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made through it bypass notifyDataSetChanged.
     */
    public ArrayList<DiscoverRankDetailKind> getRankKinds() {
        return rankKinds;
    }

    /**
     * 设置漫画列表
     *
     * @param cartoons 漫画列表
     */
    public void setCartoons(List<CartoonInfo> cartoons) {
        // Same copy-then-refresh rule as setRankKinds: null clears, and the caller's list is not
        // kept.
        this.cartoons.clear();
        if (cartoons != null) {
            this.cartoons.addAll(cartoons);
        }
        notifyDataSetChanged();
    }

    public List<CartoonInfo> getCartoons() {
        return cartoons;
    }

    public interface RankAdapterClickListener {
        /**
         * 点击漫画类型
         *
         * @param rankDetailKind 类型详情
         */
        void onRankKindClick(DiscoverRankDetailKind rankDetailKind);

        /**
         * 点击漫画
         *
         * @param cartoonInfo 漫画信息
         */
        void onCartoonClick(CartoonInfo cartoonInfo);

        /**
         * 点击收藏
         *
         * @param cartoonInfo 收藏条目状况
         * @param collect     是否收藏
         */
        void onCartoonCollectToggle(CartoonInfo cartoonInfo, boolean collect);
    }
}
