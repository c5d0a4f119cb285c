/*
 * Feeds a RecyclerView with animation blocks and native ad slots, each block's display type
 * choosing a layout from the static supportItems table. replaceAll and appendItems drop blocks
 * whose type has no table entry, notify the adapter and start an ad request for each type-999
 * block that carries ad info, keying it by the block's position. getItemViewtype turns a 999 block
 * into one of the types 994 to 998 once togetherAdMetaDataMap holds ad data with a known style
 * under that position key. onBindViewholder then sends content types to per-layout binders that
 * attach report tags and click listeners, and sends ad types to bindAdItem. releaseAds destroys
 * the stored ads and runs before the position-keyed maps are reused.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AdCoverContentBinding;
import app.databinding2.AdFeedPictureListBinding;
import app.databinding2.AdFeedStandardPictureListOneBinding;
import app.databinding2.AdFeedStandardVideoBinding;
import app.databinding2.Ad997Data;
import app.databinding2.AnimListItemBinding;
import app.databinding2.AnimationListBinding;
import app.databinding2.BlockAnimItemBinding;
import app.databinding2.ItemListAnim4Binding;
import app.databinding2.ItemListAnimBannerBinding;
import app.databinding2.ItemListTodayTypeAdVideoBinding;
import app.databinding2.TodayAdCoverBinding;
import app.databinding2.TodayAdPictureOneBinding;
import app.databinding2.TodayAdPictureThreeBinding;
import app.databinding2.TodayAdPictureTwoBinding;
import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;

import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.BR;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.DiscoverSupportItem;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * getItemViewtype, getItemcount, getLayoutResId, onBindViewholder and haveNoMoreUI override hooks
 * of EvriFenBaseAdapter; getContext, getRecyclerView and getTypeIndex are inherited from that
 * base.
 */
public class AnimationListAdapter extends EvriFenBaseAdapter {
    /**
     * Blocks in display order; a block's index here is the adapter position that also serves as
     * its ad map key. replaceAll and appendItems add only blocks whose display type is in
     * supportItems.
     */
    public List<BaseBlockType> items = new ArrayList<>();
    /**
     * Shared by every instance and filled once by the static block: display type code to item
     * class and layout. A block whose type is missing here is dropped when loaded.
     */
    public static Map<Integer, DiscoverSupportItem> supportItems = new HashMap<>();
    /**
     * Ads keyed by position string; releaseAds destroys each non-null value.
     */
    public Map<String, ADMetaData> adMetaDataMap = new HashMap<>();
    /**
     * Loaded ad data keyed by String.valueOf(position), the same key handed to
     * AdHelper.loadNative. getItemViewtype reads the ad style from it and bindAdItem reads the ad
     * to bind; a missing entry, or one with null ad data, keeps the row at type 999.
     */
    public Map<String, TogetherAdMetaData> togetherAdMetaDataMap = new HashMap<>();

    /**
     * Pixel offset of R.dimen.view_dimen_20, read once in the constructor and passed to every
     * AdHelper bind call.
     */
    public int itemOffset;

    /**
     * Report context from the caller, handed to every ReportViewExpose, ReportViewClick and the
     * banner, so all rows report into these same list objects.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    public ReportPage reportPage;

    static {
        // Content layouts use codes 40 to 46 and ad layouts 994 to 999; 999 maps to the empty ad
        // layout shown until a styled ad is stored for its position. Every entry names
        // BlockAnimation, which onBindViewholder relies on when it casts each item.
        supportItems.put(40, new DiscoverSupportItem(40, BlockAnimation.class, R.layout.item_list_anim_banner));
        supportItems.put(41, new DiscoverSupportItem(41, BlockAnimation.class, R.layout.item_list_anim_1_3));
        supportItems.put(43, new DiscoverSupportItem(43, BlockAnimation.class, R.layout.item_list_anim_3));
        supportItems.put(44, new DiscoverSupportItem(44, BlockAnimation.class, R.layout.item_list_anim_4));
        supportItems.put(46, new DiscoverSupportItem(46, BlockAnimation.class, R.layout.item_list_anim_6));

        supportItems.put(999, new DiscoverSupportItem(999, BlockAnimation.class, R.layout.item_list_type_ad_empty));
        supportItems.put(998, new DiscoverSupportItem(998, BlockAnimation.class, R.layout.item_list_today_type_ad_video));
        supportItems.put(997, new DiscoverSupportItem(997, BlockAnimation.class, R.layout.item_list_today_type_ad_picture_three));
        supportItems.put(996, new DiscoverSupportItem(996, BlockAnimation.class, R.layout.item_list_today_type_ad_picture_two));
        supportItems.put(995, new DiscoverSupportItem(995, BlockAnimation.class, R.layout.item_list_today_type_ad_picture_one));
        supportItems.put(994, new DiscoverSupportItem(994, BlockAnimation.class, R.layout.item_list_today_type_ad_cover));
    }

    /**
     * The three report arguments are kept by reference, not copied, so the report objects built on
     * each bind receive the caller's own lists.
     */
    public AnimationListAdapter(Context context, CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        super(context);
        this.reportPages=reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
        itemOffset = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
    }

    /**
     * Returns the clickListener of the given adapter; it is null until setOnItemClickListener has
     * been called on it.
     */
    public static OnItemClickListener getItemClickListener(AnimationListAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * Ad style maps to type as 5 to 998, 4 to 997, 3 to 996, 2 to 995 and 1 to 994. Example: the
     * block at position 7 has type 999 and the entry under key "7" holds ad data of style 3, so
     * the row becomes 996 and uses the two-picture ad layout; with no entry, null ad data or
     * another style it stays 999. Blocks of other types return their display type unchanged.
     */
    @Override
    public int getItemViewtype(int position) {
        int viewType = items.get(position).getDisplayType();
        if (viewType == 999) {
            // 广告位根据已加载广告的样式选择布局
            TogetherAdMetaData adMetaData = togetherAdMetaDataMap.get(String.valueOf(position));
            int adStyle = -1;
            if (adMetaData != null && adMetaData.getAdMetaData() != null) {
                adStyle = adMetaData.getAdMetaData().getStyleType();
            }
            if (adMetaData != null && adMetaData.getAdMetaData() != null) {
                if (adStyle == 5) {
                    return 998;
                } else if (adStyle == 4) {
                    return 997;
                } else if (adStyle == 3) {
                    return 996;
                } else if (adStyle == 2) {
                    return 995;
                } else if (adStyle == 1) {
                    return 994;
                }
            }
        }
        return viewType;
    }

    @Override
    public int getItemcount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The argument is looked up as a supportItems key, so it must be a registered type code such
     * as 41 or 994; for any other key get returns null and the getter call throws a
     * NullPointerException.
     */
    @Override
    public int getLayoutResId(int position) {
        return supportItems.get(position).getDiscoverItemTypeLayoutId();
    }

    /**
     * Assumes the footer holder is a FootViewHolder and, after the base handling, sets its text to
     * the linear_recyclerview_loadmore_state_6 string.
     */
    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        super.haveNoMoreUI(holder);
        ((FootViewHolder) holder).tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_6));
    }

    /**
     * The switch uses the type getItemViewtype gives for this position, and each cast of
     * holder.dataBinding assumes the holder was inflated with that type's layout. Content rows get
     * the block as BR.data before their binder adds report tags and listeners; ad rows skip
     * BR.data and are filled entirely by bindAdItem.
     */
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        BaseBlockType translateItem = items.get(position);
        int viewtype = getItemViewtype(position);
        switch (viewtype) {
            case 40:
                holder.dataBinding.setVariable(BR.data, translateItem);
                bindBannerItems((ItemListAnimBannerBinding) holder.dataBinding, (BlockAnimation) translateItem, position);
                break;
            case 41:
                holder.dataBinding.setVariable(BR.data, translateItem);
                bindFourPictureItems((AnimListItemBinding) holder.dataBinding, (BlockAnimation) translateItem, position);
                break;
            case 43:
                holder.dataBinding.setVariable(BR.data, translateItem);
                bindThreePictureItems((AnimationListBinding) holder.dataBinding, (BlockAnimation) translateItem, position);
                break;
            case 44:
                holder.dataBinding.setVariable(BR.data, translateItem);
                bindFourMixedItems((ItemListAnim4Binding) holder.dataBinding, (BlockAnimation) translateItem, position);
                break;
            case 46:
                holder.dataBinding.setVariable(BR.data, translateItem);
                bindSixPictureItems((BlockAnimItemBinding) holder.dataBinding, (BlockAnimation) translateItem, position);
                break;
            // All six ad codes share one path; bindAdItem decides from the type whether to request
            // an ad or bind a loaded one.
            case 999:
            case 998:
            case 997:
            case 995:
            case 996:
            case 994:
                bindAdItem(holder, holder.dataBinding, position, (BlockAnimation) translateItem, viewtype);
                break;
            default:
                break;
        }
        // Applies pending binding changes now instead of on the next frame, so a reused row shows
        // the new block at once.
        holder.dataBinding.executePendingBindings();
    }

    /**
     * Filtering goes through the passed list's own iterator, so unsupported blocks are also
     * removed from the caller's list, which must support remove. A null argument just empties the
     * adapter and its ad maps.
     */
    public void replaceAll(List<BaseBlockType> items) {
        // The ad maps are keyed by position, so they are emptied before the new list gives those
        // positions to other blocks. The old ads are destroyed first.
        releaseAds();
        adMetaDataMap.clear();
        togetherAdMetaDataMap.clear();
        this.items.clear();
        if (items != null) {
            Iterator<BaseBlockType> iterator = items.iterator();
            while (iterator.hasNext()) {
                BaseBlockType news = iterator.next();
                if (supportItems.get(news.getDisplayType()) == null) {
                    iterator.remove();
                }
            }
            this.items.addAll(items);
        }
        notifyDataSetChanged();
        // Ad requests start only after notifyDataSetChanged. The key is the block index plus
        // getAdOffset, which is 0, so the block at index 4 gets key "4", the same key
        // getItemViewtype and bindAdItem look up for position 4. The same map and key go to both
        // loadNative and the AdRecyclerListener.
        if (this.items.size() > 0) {
            for (int i = 0; i < this.items.size(); i++) {
                BaseBlockType item = this.items.get(i);
                // A 999 block without ad info requests no ad.
                if (item != null && item.getDisplayType() == 999 && ((BlockAnimation) item).getAdInfo() != null) {
                    int adPosition = i + getAdOffset();
                    AdHelper.loadNative(getContext(), ((BlockAnimation) item).getAdInfo().getAdvertiseId(), togetherAdMetaDataMap, String.valueOf(adPosition), new AdRecyclerListener(adPosition, getRecyclerView(), this, null, togetherAdMetaDataMap));
                }
            }
        }
    }

    /**
     * Adds blocks at the end; like replaceAll it removes unsupported blocks from the passed list
     * itself. A null or empty list adds nothing, and the ad loop below then finds no new block
     * because it starts at the old size.
     */
    public void appendItems(List<BaseBlockType> items) {
        // Size before the append; the ad loop starts here so blocks already present are not
        // requested again. Example: with 10 blocks present and a 999 block third in the filtered
        // new list, that block lands at index 12 and its ad is keyed "12".
        int startPos = this.items.size();
        if (items != null && items.size() > 0) {
            Iterator<BaseBlockType> iterator = items.iterator();
            while (iterator.hasNext()) {
                BaseBlockType news = iterator.next();
                if (supportItems.get(news.getDisplayType()) == null) {
                    iterator.remove();
                }
            }
            int beforeSize = getItemcount();
            this.items.addAll(items);
            // The inserted range starts at the old count and spans the filtered list, so only the
            // new rows are bound.
            notifyItemRangeInserted(beforeSize, items.size());
        }
        if (this.items.size() > 0) {
            for (int i = startPos; i < this.items.size(); i++) {
                BaseBlockType item = this.items.get(i);
                if (item != null && item.getDisplayType() == 999 && ((BlockAnimation) item).getAdInfo() != null) {
                    int adPosition = i + getAdOffset();
                    AdHelper.loadNative(getContext(), ((BlockAnimation) item).getAdInfo().getAdvertiseId(), togetherAdMetaDataMap, String.valueOf(adPosition), new AdRecyclerListener(adPosition, getRecyclerView(), this, null, togetherAdMetaDataMap));
                }
            }
        }
    }

    public List<BaseBlockType> getItems() {
        return items;
    }

    public interface OnItemClickListener {
        void onAnimationClick(AnimationData data);

        void onAnimationReport(AnimationData data, ReportPosInfo reportPosInfo);
    }

    /**
     * Set by setOnItemClickListener; each call replaces the previous receiver.
     */
    public OnItemClickListener clickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }


    //动态添加的数量
    private int getAdOffset() {
        // Always 0, so ad keys equal list indexes and match the plain position key used by
        // bindAdItem.
        return 0;
    }


    /**
     * 发现推荐页banner
     */
    private void bindBannerItems(ItemListAnimBannerBinding binding, BlockAnimation data, int pos) {
        // The banner receives the shared report lists, the "animBanner" tag and this row's type
        // index, then every entry of data.getList() as its slides, with a click listener built on
        // this adapter.
        binding.animationBanner.updatePointData(reportPages, reportPosInfos, reportPage, "animBanner", getTypeIndex(pos));
        binding.animationBanner.setData(data.getList());
        binding.animationBanner.setClickListener(new AnimationBannerClickListener(this));
    }

    /**
     * 绑定四张图片
     */
    private void bindFourPictureItems(AnimListItemBinding binding, BlockAnimation data, int position) {
        // An empty list leaves all four slots as they are; no report tags or listeners are
        // attached.
        if (CommonUtils.isEmpty(data.getList())) {
            return;
        }
        // Each slot gets a position info whose pos joins "viewType", the display type, the type
        // index and the slot number; display type 41 at type index 2 gives "viewType41_2_0" for
        // slot 0. rid is the block id, contentId the item id, and expose and click report objects
        // built from it are stored as view tags under report_event_view_tag and
        // report_event_click_tag.
        ReportPosInfo gamePosInfo = new ReportPosInfo();
        gamePosInfo.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_0");
        gamePosInfo.setRid(String.valueOf(data.getId()));
        gamePosInfo.setContentType("animation");
        gamePosInfo.setContentId(String.valueOf(data.getList().get(0).getId()));
        ReportViewExpose exposeContent1 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.rootLayout.setTag(R.id.report_event_view_tag, exposeContent1);
        ReportViewClick clickContent1 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.rootLayout.setTag(R.id.report_event_click_tag, clickContent1);
        binding.rootLayout.setOnClickListener(new AnimationClickListener8(this, data));
        // Each size check stops once the list runs out: with two items only rootLayout and
        // titleBinding are bound, and items past the fourth are never bound.
        if (data.getList().size() < 2) {
            return;
        }
        ReportPosInfo gamePosInfo1 = new ReportPosInfo();
        gamePosInfo1.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_1");
        gamePosInfo1.setRid(String.valueOf(data.getId()));
        gamePosInfo1.setContentType("animation");
        gamePosInfo1.setContentId(String.valueOf(data.getList().get(1).getId()));
        ReportViewExpose exposeContent2 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo1);
        binding.titleBinding.rootLayout.setTag(R.id.report_event_view_tag, exposeContent2);
        ReportViewClick clickContent2 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo1);
        binding.titleBinding.rootLayout.setTag(R.id.report_event_click_tag, clickContent2);
        binding.titleBinding.rootLayout.setOnClickListener(new AnimationClickListener9(this, data));
        if (data.getList().size() < 3) {
            return;
        }
        ReportPosInfo gamePosInfo2 = new ReportPosInfo();
        gamePosInfo2.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_2");
        gamePosInfo2.setRid(String.valueOf(data.getId()));
        gamePosInfo2.setContentType("animation");
        gamePosInfo2.setContentId(String.valueOf(data.getList().get(2).getId()));
        ReportViewExpose exposeContent3 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo2);
        binding.coverBinding.rootLayout.setTag(R.id.report_event_view_tag, exposeContent3);
        ReportViewClick clickContent3 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo2);
        binding.coverBinding.rootLayout.setTag(R.id.report_event_click_tag, clickContent3);
        binding.coverBinding.rootLayout.setOnClickListener(new AnimationItemClickListener2(this, data));

        if (data.getList().size() < 4) {
            return;
        }
        ReportPosInfo gamePosInfo3 = new ReportPosInfo();
        gamePosInfo3.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_3");
        gamePosInfo3.setRid(String.valueOf(data.getId()));
        gamePosInfo3.setContentType("animation");
        gamePosInfo3.setContentId(String.valueOf(data.getList().get(3).getId()));
        ReportViewExpose exposeContent4 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo3);
        binding.infoBinding.rootLayout.setTag(R.id.report_event_view_tag, exposeContent4);
        ReportViewClick clickContent4 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo3);
        binding.infoBinding.rootLayout.setTag(R.id.report_event_click_tag, clickContent4);
        binding.infoBinding.rootLayout.setOnClickListener(new AnimationClickListener10(this, data));
    }

    /**
     * 绑定六张图片
     */
    private void bindSixPictureItems(BlockAnimItemBinding binding, BlockAnimation data, int position) {
        // Same report scheme as the four-picture binder, over six slots includeA to includeF with
        // pos suffixes _0 to _5.
        if (CommonUtils.isEmpty(data.getList())) {
            return;
        }
        ReportPosInfo gamePosInfo = new ReportPosInfo();
        gamePosInfo.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_0");
        gamePosInfo.setRid(String.valueOf(data.getId()));
        gamePosInfo.setContentType("animation");
        gamePosInfo.setContentId(String.valueOf(data.getList().get(0).getId()));
        ReportViewExpose exposeContent1 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.includeA.rootLayout.setTag(R.id.report_event_view_tag, exposeContent1);
        ReportViewClick clickContent1 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.includeA.rootLayout.setTag(R.id.report_event_click_tag, clickContent1);
        binding.includeA.rootLayout.setOnClickListener(new AnimationFirstClickListener2(this, data));
        // The early returns stop at the list size, so a block of three items binds includeA to
        // includeC only.
        if (data.getList().size() < 2) {
            return;
        }
        ReportPosInfo gamePosInfo1 = new ReportPosInfo();
        gamePosInfo1.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_1");
        gamePosInfo1.setRid(String.valueOf(data.getId()));
        gamePosInfo1.setContentType("animation");
        gamePosInfo1.setContentId(String.valueOf(data.getList().get(1).getId()));
        ReportViewExpose exposeContent2 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo1);
        binding.includeB.rootLayout.setTag(R.id.report_event_view_tag, exposeContent2);
        ReportViewClick clickContent2 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo1);
        binding.includeB.rootLayout.setTag(R.id.report_event_click_tag, clickContent2);
        binding.includeB.rootLayout.setOnClickListener(new AnimationSecondClickListener2(this, data));
        if (data.getList().size() < 3) {
            return;
        }
        ReportPosInfo gamePosInfo2 = new ReportPosInfo();
        gamePosInfo2.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_2");
        gamePosInfo2.setRid(String.valueOf(data.getId()));
        gamePosInfo2.setContentType("animation");
        gamePosInfo2.setContentId(String.valueOf(data.getList().get(2).getId()));
        ReportViewExpose exposeContent3 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo2);
        binding.includeC.rootLayout.setTag(R.id.report_event_view_tag, exposeContent3);
        ReportViewClick clickContent3 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo2);
        binding.includeC.rootLayout.setTag(R.id.report_event_click_tag, clickContent3);
        binding.includeC.rootLayout.setOnClickListener(new AnimationThirdClickListener2(this, data));
        if (data.getList().size() < 4) {
            return;
        }
        ReportPosInfo gamePosInfo3 = new ReportPosInfo();
        gamePosInfo3.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_3");
        gamePosInfo3.setRid(String.valueOf(data.getId()));
        gamePosInfo3.setContentType("animation");
        gamePosInfo3.setContentId(String.valueOf(data.getList().get(3).getId()));
        ReportViewExpose exposeContent4 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo3);
        binding.includeD.rootLayout.setTag(R.id.report_event_view_tag, exposeContent4);
        ReportViewClick clickContent4 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo3);
        binding.includeD.rootLayout.setTag(R.id.report_event_click_tag, clickContent4);
        binding.includeD.rootLayout.setOnClickListener(new AnimationClickListener12(this, data));
        if (data.getList().size() < 5) {
            return;
        }
        ReportPosInfo gamePosInfo4 = new ReportPosInfo();
        gamePosInfo4.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_4");
        gamePosInfo4.setRid(String.valueOf(data.getId()));
        gamePosInfo4.setContentType("animation");
        gamePosInfo4.setContentId(String.valueOf(data.getList().get(4).getId()));
        ReportViewExpose exposeContent5 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo4);
        binding.includeE.rootLayout.setTag(R.id.report_event_view_tag, exposeContent5);
        ReportViewClick clickContent5 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo4);
        binding.includeE.rootLayout.setTag(R.id.report_event_click_tag, clickContent5);
        binding.includeE.rootLayout.setOnClickListener(new AnimationBlockClickListener(this, data));
        if (data.getList().size() < 6) {
            return;
        }
        ReportPosInfo gamePosInfo5 = new ReportPosInfo();
        gamePosInfo5.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_5");
        gamePosInfo5.setRid(String.valueOf(data.getId()));
        gamePosInfo5.setContentType("animation");
        gamePosInfo5.setContentId(String.valueOf(data.getList().get(5).getId()));
        ReportViewExpose exposeContent6 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo5);
        binding.includeF.rootLayout.setTag(R.id.report_event_view_tag, exposeContent6);
        ReportViewClick clickContent6 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo5);
        binding.includeF.rootLayout.setTag(R.id.report_event_click_tag, clickContent6);
        binding.includeF.rootLayout.setOnClickListener(new AnimationClickListener(this, data));
    }

    /**
     * 绑定四张混合图
     */
    private void bindFourMixedItems(ItemListAnim4Binding binding, BlockAnimation data, int position) {
        if (CommonUtils.isEmpty(data.getList())) {
            return;
        }
        // Slots are not in view-name order: item 0 goes to animationItem2, item 1 to
        // animationItem4, item 2 to animationItem3 and item 3 to animationItem1. pos, rid and
        // contentId follow the same scheme as the other binders.
        ReportPosInfo gamePosInfo = new ReportPosInfo();
        gamePosInfo.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_0");
        gamePosInfo.setRid(String.valueOf(data.getId()));
        gamePosInfo.setContentType("animation");
        gamePosInfo.setContentId(String.valueOf(data.getList().get(0).getId()));
        ReportViewExpose exposeContent1 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.animationItem2.setTag(R.id.report_event_view_tag, exposeContent1);
        ReportViewClick clickContent1 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.animationItem2.setTag(R.id.report_event_click_tag, clickContent1);
        binding.animationItem2.setOnClickListener(new AnimationClickListener8(this, data));
        // Each later slot is guarded by its own size check instead of an early return; for a short
        // list the outcome is the same, and items past the fourth are ignored.
        if (data.getList().size() > 1) {
            ReportPosInfo gamePosInfo1 = new ReportPosInfo();
            gamePosInfo1.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_1");
            gamePosInfo1.setRid(String.valueOf(data.getId()));
            gamePosInfo1.setContentType("animation");
            gamePosInfo1.setContentId(String.valueOf(data.getList().get(1).getId()));
            ReportViewExpose exposeContent2 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo1);
            binding.animationItem4.setTag(R.id.report_event_view_tag, exposeContent2);
            ReportViewClick clickContent2 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo1);
            binding.animationItem4.setTag(R.id.report_event_click_tag, clickContent2);
            binding.animationItem4.setOnClickListener(new AnimationClickListener4(this, data));
        }
        if (data.getList().size() > 2) {
            ReportPosInfo gamePosInfo2 = new ReportPosInfo();
            gamePosInfo2.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_2");
            gamePosInfo2.setRid(String.valueOf(data.getId()));
            gamePosInfo2.setContentType("animation");
            gamePosInfo2.setContentId(String.valueOf(data.getList().get(2).getId()));
            ReportViewExpose exposeContent3 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo2);
            binding.animationItem3.setTag(R.id.report_event_view_tag, exposeContent3);
            ReportViewClick clickContent3 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo2);
            binding.animationItem3.setTag(R.id.report_event_click_tag, clickContent3);
            binding.animationItem3.setOnClickListener(new AnimationThirdItemClickListener(this, data));
        }
        if (data.getList().size() > 3) {
            ReportPosInfo gamePosInfo3 = new ReportPosInfo();
            gamePosInfo3.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_3");
            gamePosInfo3.setRid(String.valueOf(data.getId()));
            gamePosInfo3.setContentType("animation");
            gamePosInfo3.setContentId(String.valueOf(data.getList().get(3).getId()));
            ReportViewExpose exposeContent4 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo3);
            binding.animationItem1.setTag(R.id.report_event_view_tag, exposeContent4);
            ReportViewClick clickContent4 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo3);
            binding.animationItem1.setTag(R.id.report_event_click_tag, clickContent4);
            binding.animationItem1.setOnClickListener(new AnimationFourthItemClickListener(this, data));
        }
    }

    /**
     * 绑定三张图
     */
    private void bindThreePictureItems(AnimationListBinding binding, BlockAnimation data, int position) {
        if (CommonUtils.isEmpty(data.getList())) {
            return;
        }

        // Items 0, 1 and 2 go to itemFirst, itemSecond and itemThird with pos suffixes _0 to _2;
        // items beyond the third are ignored.
        ReportPosInfo gamePosInfo = new ReportPosInfo();
        gamePosInfo.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_0");
        gamePosInfo.setRid(String.valueOf(data.getId()));
        gamePosInfo.setContentType("animation");
        gamePosInfo.setContentId(String.valueOf(data.getList().get(0).getId()));
        ReportViewExpose exposeContent1 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.itemFirst.rootLayout.setTag(R.id.report_event_view_tag, exposeContent1);
        ReportViewClick clickContent1 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo);
        binding.itemFirst.rootLayout.setTag(R.id.report_event_click_tag, clickContent1);
        binding.itemFirst.rootLayout.setOnClickListener(new AnimationClickListener3(this, data));

        if (data.getList().size() > 1) {
            ReportPosInfo gamePosInfo2 = new ReportPosInfo();
            gamePosInfo2.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_1");
            gamePosInfo2.setRid(String.valueOf(data.getId()));
            gamePosInfo2.setContentType("animation");
            gamePosInfo2.setContentId(String.valueOf(data.getList().get(1).getId()));
            ReportViewExpose exposeContent2 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo2);
            binding.itemSecond.rootLayout.setTag(R.id.report_event_view_tag, exposeContent2);
            ReportViewClick clickContent2 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo2);
            binding.itemSecond.rootLayout.setTag(R.id.report_event_click_tag, clickContent2);
            binding.itemSecond.rootLayout.setOnClickListener(new AnimationClickListener4(this, data));
        }

        if (data.getList().size() > 2) {
            ReportPosInfo gamePosInfo3 = new ReportPosInfo();
            gamePosInfo3.setPos("viewType" + data.getDisplayType() + "_" + getTypeIndex(position) + "_2");
            gamePosInfo3.setRid(String.valueOf(data.getId()));
            gamePosInfo3.setContentType("animation");
            gamePosInfo3.setContentId(String.valueOf(data.getList().get(2).getId()));
            ReportViewExpose exposeContent3 = new ReportViewExpose(reportPages, reportPosInfos, reportPage, gamePosInfo3);
            binding.itemThird.rootLayout.setTag(R.id.report_event_view_tag, exposeContent3);
            ReportViewClick clickContent3 = new ReportViewClick(reportPages, reportPosInfos, reportPage, gamePosInfo3);
            binding.itemThird.rootLayout.setTag(R.id.report_event_click_tag, clickContent3);
            binding.itemThird.rootLayout.setOnClickListener(new AnimationClickListener5(this, data));
        }
    }

    /**
     * 发现广告item展示
     */

    private void bindAdItem(BaseAdapter.BaseViewHolder baseViewHolder, ViewDataBinding binding, int position, BlockAnimation data, int type) {
        // Rows without ad info, or whose advertise id is empty, keep their inflated views; no ad
        // is requested or bound for them.
        if (data == null || data.getAdInfo() == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getAdInfo().getAdvertiseId())) {
            return;
        }
        // Type 999 means getItemViewtype found no usable ad under this position, so a request is
        // started with the plain position as key, the same key format replaceAll and appendItems
        // use.
        if (type == 999) {
            AdHelper.loadNative(getContext(), data.getAdInfo().getAdvertiseId(), togetherAdMetaDataMap, String.valueOf(position), new AdRecyclerListener(position, getRecyclerView(), this, null, togetherAdMetaDataMap));
        } else {
            // The entry and its ad data are non-null here: getItemViewtype, called just before in
            // onBindViewholder, returns 994 to 998 only after checking both under this same
            // position key.
            ADMetaData adMetaData = togetherAdMetaDataMap.get(String.valueOf(position)).getAdMetaData();
            // Each style first shows its container if hidden, then hands AdHelper the advertise
            // id, the root view, the ad, that layout's slot views and itemOffset, plus a listener
            // built on this adapter and the binding: 998 binds a video card, 997 three images, 996
            // two images, 995 a feed item, and the last branch, reached only by 994, a single
            // cover image.
            if (type == 998) {
                ItemListTodayTypeAdVideoBinding adVideo = (ItemListTodayTypeAdVideoBinding) binding;
                if (adVideo.adContainer.getVisibility() != View.VISIBLE) {
                    adVideo.adContainer.setVisibility(View.VISIBLE);
                }
                AdFeedStandardVideoBinding video = adVideo.adVideoBinding;
                AdHelper.bindCardItem(data.getAdInfo().getAdvertiseId(), (ViewGroup) adVideo.getRoot(), adMetaData, video.container, video.cardView, itemOffset, video.avatar, video.desc, video.cover, video.author, video.infoLayout, video.title, new AnimationClickListener6(this, adVideo));
            } else if (type == 997) {
                TodayAdPictureThreeBinding adTree = (TodayAdPictureThreeBinding) binding;
                if (adTree.adFrame.getVisibility() != View.VISIBLE) {
                    adTree.adFrame.setVisibility(View.VISIBLE);
                }
                Ad997Data ad997Binding = adTree.includedBinding;
                AdHelper.bindThreeImageItem(data.getAdInfo().getAdvertiseId(), (ViewGroup) adTree.getRoot(), adMetaData, ad997Binding.coverLeft, ad997Binding.coverMiddle, ad997Binding.coverRight, itemOffset, ad997Binding.countText, ad997Binding.tagIcon, ad997Binding.subtitleText, ad997Binding.bottomLayout, ad997Binding.titleText, new AnimationClickListener7(this, adTree));
            } else if (type == 996) {
                TodayAdPictureTwoBinding adTwo = (TodayAdPictureTwoBinding) binding;
                if (adTwo.includedItem.getVisibility() != View.VISIBLE) {
                    adTwo.includedItem.setVisibility(View.VISIBLE);
                }
                AdFeedPictureListBinding adTwoPictureItem = adTwo.includedItemBinding;
                AdHelper.bindTwoImageItem(data.getAdInfo().getAdvertiseId(), (ViewGroup) adTwo.getRoot(), adMetaData, adTwoPictureItem.coverLeft, adTwoPictureItem.coverRight, itemOffset
                        , adTwoPictureItem.countText, adTwoPictureItem.tagIcon, adTwoPictureItem.subtitleText, adTwoPictureItem.bottomLayout, adTwoPictureItem.titleText, new AnimationHideClickListener(this, adTwo));
            } else if (type == 995) {
                TodayAdPictureOneBinding adOne = (TodayAdPictureOneBinding) binding;
                if (adOne.adContainer.getVisibility() != View.VISIBLE) {
                    adOne.adContainer.setVisibility(View.VISIBLE);
                }
                AdFeedStandardPictureListOneBinding adOnePictureItem = adOne.adContent;
                AdHelper.bindFeedItem(data.getAdInfo().getAdvertiseId(), (ViewGroup) adOne.getRoot(), adMetaData, adOnePictureItem.roundImageView, itemOffset
                        , adOnePictureItem.thirdTextView, adOnePictureItem.imageView, adOnePictureItem.secondTextView, adOnePictureItem.titleView, adOnePictureItem.firstTextView, new HideViewClickListener(this, adOne));
            } else {
                TodayAdCoverBinding adCover = (TodayAdCoverBinding) binding;
                if (adCover.container.getVisibility() != View.VISIBLE) {
                    adCover.container.setVisibility(View.VISIBLE);
                }
                AdCoverContentBinding adCoverItem = adCover.adCover;
                AdHelper.bindSingleImageItem(data.getAdInfo().getAdvertiseId(), (ViewGroup) adCover.getRoot(), adMetaData, adCoverItem.coverImage, itemOffset
                        , adCoverItem.subtitleText, adCoverItem.tagIcon, adCoverItem.countText, adCoverItem.bottomLayout, adCoverItem.titleText, new AnimationHideClickListener2(this, adCover));
            }
        }
    }

    /**
     * Destroys each stored ad and sets its entry to null while keeping the key; setValue changes
     * no map structure, so it is allowed inside the entrySet loop. A key left with a null value
     * counts as no ad in getItemViewtype, keeping that row at 999 until the maps are cleared or
     * refilled.
     */
    public void releaseAds() {
        if (togetherAdMetaDataMap != null && togetherAdMetaDataMap.size() > 0) {
            for (Map.Entry<String, TogetherAdMetaData> metaData : togetherAdMetaDataMap.entrySet()) {
                // Entries whose ad data is already null are skipped, so a second call destroys no
                // ad twice.
                if (metaData.getValue() != null && metaData.getValue().getAdMetaData() != null) {
                    metaData.getValue().getAdMetaData().onDestroy();
                    metaData.setValue(null);
                }
            }
        }

        if (adMetaDataMap != null && adMetaDataMap.size() > 0) {
            for (Map.Entry<String, ADMetaData> metaData : adMetaDataMap.entrySet()) {
                if (metaData.getValue() != null) {
                    metaData.getValue().onDestroy();
                    metaData.setValue(null);
                }
            }
        }
    }
}
