/*
 * Feeds a RecyclerView of discover-page blocks. parseBlocks turns a JSON array into typed block
 * objects using the display-type table in supportItems. replaceAll or appendBlocks store those
 * blocks and start native ad loads for ad slots, and one bind method per display type fills the
 * matching layout. Ad slots are keyed in adMetas by their position as a string, and
 * getItemViewtype reads that map, so a slot shows the empty 999 layout until an ad arrives and
 * then the layout for that ad's style. Each cartoon slot gets one ReportPosInfo behind both an
 * exposure tag and a click tag, and every report object shares the reportPages, reportPosInfos and
 * reportPage given to the constructor. replaceAll calls releaseAds before clearing adMetas, so ads
 * loaded for the old list are destroyed before their keys are dropped.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverSupportItem;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockAd;
import com.xiaomi.evrifen.bean.block.BlockBanner;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.block.BlockDataType8;
import com.xiaomi.evrifen.bean.block.BlockDataType9;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.bean.block.BlockDiscoverBanner;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;
import app.databinding2.AdPictureTwoItemBinding;
import app.databinding2.BannerItemBinding2;
import app.databinding2.CartoonDiscoverItemBinding;
import app.databinding2.DiscoverAdCoverItemBinding;
import app.databinding2.DiscoverAdPictureItemBinding;
import app.databinding2.DiscoverAdPictureThreeBinding;
import app.databinding2.DiscoverBannerBinding;
import app.databinding2.DiscoverCartoon8Binding;
import app.databinding2.DiscoverCartoonItemBinding;
import app.databinding2.DiscoverCartoonItemBinding2;
import app.databinding2.ItemDiscoverCartoon6Binding;
import app.databinding2.ItemDiscoverCartoon9Binding;
import app.databinding2.ItemListDiscoverTypeAdVideoBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Overrides the base adapter's hooks for view type, item count, layout id, holder creation and
 * binding. The layout id for every view type comes from the static supportItems table.
 */
public class DiscoverAdapter extends EvriFenBaseAdapter{
    /**
     * Maps each display type to the block class its JSON is parsed into and the layout shown for
     * it. Every view type getItemViewtype can return (4, 6, 7, 8, 9, 10, 11, 15 and 994 to 999)
     * needs an entry here, because getLayoutResId dereferences the lookup without a null check.
     * The map is static and shared by all adapter instances, so an entry added at runtime affects
     * every one of them.
     */
    public static Map<Integer,DiscoverSupportItem> supportItems = new HashMap<>();
    static {
        // Types 4, 6, 7 and 10 all parse into BlockCartoon and differ only in their layout and in
        // the bind method that onBindViewholder picks for them.
        supportItems.put(4,new DiscoverSupportItem(4, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_4));
        supportItems.put(6,new DiscoverSupportItem(6, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_6));
        supportItems.put(7,new DiscoverSupportItem(7, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_7));
        supportItems.put(8,new DiscoverSupportItem(8, BlockDataType8.class, R.layout.item_list_discover_type_cartoon_8));
        supportItems.put(9,new DiscoverSupportItem(9, BlockDataType9.class, R.layout.item_list_discover_type_cartoon_9));
        supportItems.put(10,new DiscoverSupportItem(10, BlockCartoon.class, R.layout.item_list_discover_type_cartoon_10));
        supportItems.put(11,new DiscoverSupportItem(11, BlockBanner.class, R.layout.item_list_discover_type_banner_11));
        supportItems.put(15,new DiscoverSupportItem(15, BlockDiscoverBanner.class, R.layout.item_list_discover_type_banner_15));

        // All six ad types parse as BlockAd. Type 999 is the one that ad blocks carry as their
        // display type; 994 to 998 are also produced by getItemViewtype from a loaded ad's style
        // type, and need entries here so their layouts can be found.
        supportItems.put(999,new DiscoverSupportItem(999, BlockAd.class, R.layout.item_list_type_ad_empty));
        supportItems.put(998,new DiscoverSupportItem(998, BlockAd.class, R.layout.item_list_discover_type_ad_video));
        supportItems.put(997,new DiscoverSupportItem(997, BlockAd.class, R.layout.item_list_discover_type_ad_picture_three));
        supportItems.put(996,new DiscoverSupportItem(996, BlockAd.class, R.layout.item_list_discover_type_ad_picture_two));
        supportItems.put(995,new DiscoverSupportItem(995, BlockAd.class, R.layout.item_list_discover_type_ad_picture_one));
        supportItems.put(994,new DiscoverSupportItem(994, BlockAd.class, R.layout.item_list_discover_type_ad_cover));
    }
    /**
     * Callbacks the host implements for clicks and report events from rows. Only the six abstract
     * methods need an implementation; every default method forwards to one of them.
     */
    public interface ItemClickListener{
        /**
         * Target of the five collect-state forwarders below, which pass their collectStatus in the
         * pos argument.
         */
        void onCartoonClick(CartoonInfo cartoonInfo, int pos);

        void onIdClick(long blockId);

        /**
         * onMoreClick forwards here, with the block id as pairKey and the title as pairValue.
         */
        void onPairClick(String pairKey, String pairValue);

        /**
         * Receives the arguments of onCartoonClick(CartoonInfo, ReportPosInfo) and of
         * clickToCartoon unchanged.
         */
        void onCartoonReport(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo);

        /**
         * onRankClick forwards its five arguments here in the same order.
         */
        void onRankListClick(String itemId, String title, String desc, List<BlockDataType9RankList> list, ReportPosInfo reportPosInfo);

        /**
         * onBannerClick forwards the banner link here as tagId, together with its report info.
         */
        void onTagReport(String tagId, ReportPosInfo reportPosInfo);

        // The row listeners reach the callbacks above under these names as well, each forwarding
        // by meaning: opening a cartoon, changing its collect state, opening a block's "more"
        // page, a rank list or a banner link.

        default void onCartoonClick(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo) {
            onCartoonReport(cartoonInfo, reportPosInfo);
        }

        default void clickToCartoon(CartoonInfo cartoonInfo, ReportPosInfo reportPosInfo) {
            onCartoonReport(cartoonInfo, reportPosInfo);
        }

        default void onCollectClick(CartoonInfo cartoonInfo, int collectStatus) {
            onCartoonClick(cartoonInfo, collectStatus);
        }

        default void onCollect(CartoonInfo cartoonInfo, int collectStatus) {
            onCartoonClick(cartoonInfo, collectStatus);
        }

        default void collect(CartoonInfo cartoonInfo, int collectStatus) {
            onCartoonClick(cartoonInfo, collectStatus);
        }

        default void changeCollectStatus(CartoonInfo cartoonInfo, int collectStatus) {
            onCartoonClick(cartoonInfo, collectStatus);
        }

        default void onItemClick(CartoonInfo cartoonInfo, int collectStatus) {
            onCartoonClick(cartoonInfo, collectStatus);
        }

        default void onMoreClick(String blockId, String title) {
            onPairClick(blockId, title);
        }

        default void onRankClick(String itemId, String title, String desc, List<BlockDataType9RankList> list, ReportPosInfo reportPosInfo) {
            onRankListClick(itemId, title, desc, list, reportPosInfo);
        }

        default void onBannerClick(String link, ReportPosInfo reportPosInfo) {
            onTagReport(link, reportPosInfo);
        }
    }
    /**
     * Blocks in adapter-position order. Because getHeaderCount is 0, a block's index and its
     * adapter position are the same number, and the ad keys in adMetas rely on that. setDatas can
     * replace this field with the caller's own list object.
     */
    public List<BaseBlockType> blocks = new ArrayList<>();
    /**
     * Loaded ad data keyed by String.valueOf(adapter position); for example, "3" is the key for
     * the fourth row. The map is handed to AdHelper.loadNative together with each slot's key, and
     * getItemViewtype and bindAd read from it. releaseAds nulls the values, and replaceAll clears
     * the keys. A null value is treated like a missing ad.
     */
    public Map<String, TogetherAdMetaData> adMetas = new HashMap<>();
    /**
     * Stays null until setDataClickListener is called. Code holding the adapter reads it through
     * the static getClickListener.
     */
    public ItemClickListener clickListener;
    /**
     * Passed by reference into every ReportViewExpose, ReportViewClick and nested list adapter
     * built here. All report objects of this adapter therefore share these two lists with the
     * caller that supplied them.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages;
    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos;
    /**
     * Page descriptor handed to every report object, along with the two shared lists.
     */
    public ReportPage reportPage;
    /**
     * Pixel offset read once in the constructor from the view_dimen_10 dimension, then passed to
     * every AdHelper bind call.
     */
    public int itemOffset;
    public DiscoverAdapter(Context context, CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        super(context);
        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;
        // getDimensionPixelOffset truncates the scaled dimension to whole pixels. The context must
        // be non-null at construction because its resources are read here.
        itemOffset = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_10);
    }
    /**
     * Static, so code holding only an adapter reference can reach its listener. Returns null
     * before setDataClickListener has been called.
     */
    public static ItemClickListener getClickListener(DiscoverAdapter adapter) {
        return adapter.clickListener;
    }
    /**
     * Returns the live list, not a copy. Changes made through it bypass the notify calls that
     * replaceAll and appendBlocks make.
     */
    public List<BaseBlockType> getBlocks() {
        return blocks;
    }
    // Ad slots take the view type of the loaded ad's style; 999 while nothing is loaded
    @Override
    public int getItemViewtype(int pos){
        // Throws IndexOutOfBoundsException for a position outside blocks, so callers must pass
        // positions below getItemcount.
        BaseBlockType baseBlockType = blocks.get(pos);
        int itemType = baseBlockType.getDisplayType();
        if (itemType == 999) {
            // Uses the same String key as replaceAll, appendBlocks and bindAd. Example: row 3 is
            // an ad block and adMetas holds "3" with ad data of style type 3; the checks below
            // give itemType 996, whose layout is the two-picture ad. A style type outside 1 to 5,
            // a missing entry or a null entry leaves the type at 999.
            TogetherAdMetaData adMetaData = adMetas.get(String.valueOf(pos));
            int adType = 0;
            if (adMetaData != null && adMetaData.getAdMetaData() != null) {
                ADMetaData data = adMetaData.getAdMetaData();
                adType = data.getStyleType();
            }
            if (adMetaData != null && adMetaData.getAdMetaData() != null) {
                if (adType == 5) {
                    itemType = 998;
                } else if (adType == 4) {
                    itemType = 997;
                } else if (adType == 3) {
                    itemType = 996;
                } else if (adType == 2) {
                    itemType = 995;
                } else if (adType == 1) {
                    itemType = 994;
                }
            }
        }
        // A non-ad block returns its display type unchanged, and that type must be a key of
        // supportItems.
        return itemType;
    }
    @Override
    public int getItemcount() {
        // The null branch matters only after setDatas(null); replaceAll and appendBlocks create a
        // new list whenever the field is null.
        return blocks==null?0:blocks.size();
    }

    @Override
    public int getLayoutResId(int itemType) {
        // Throws NullPointerException for a view type missing from supportItems, so a new display
        // type needs its entry in the static table first.
        return supportItems.get(itemType).getDiscoverItemTypeLayoutId();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        // Types 8 and 9 get their own holders so the snap helper is attached once, when the holder
        // is created, rather than on every bind. All other types use the base class holder.
        if (viewType == 8) {
            return new DataType8Holder<>((DiscoverCartoon8Binding) binding);
        }
        if (viewType == 9) {
            return new DataType9Holder<>((ItemDiscoverCartoon9Binding) binding);
        }
        return super.getViewHolder(parent, viewType, binding);
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // The base handling runs first, and then the footer text is replaced with the no-more
        // string. The holder must be a FootViewHolder, or the cast throws ClassCastException.
        super.haveNoMoreUI(holder);
        ((FootViewHolder)holder).tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_4));
    }

    @Override
    public void onBindViewholder(@NonNull BaseViewHolder baseViewHolder, int i) {
        BaseBlockType baseBlockType = blocks.get(i);
        // Derives the view type the same way getItemViewtype does. An ad slot therefore reaches
        // bindAd with its style-specific type, and each binding cast below matches the layout
        // supportItems gives that type.
        int viewType = getItemViewtype(i);
        // Each case casts both the binding and the block to the classes that supportItems pairs
        // with the type. A block of another class under that display type would throw
        // ClassCastException.
        switch (viewType) {
            case 4:
                bindCartoonType4(baseViewHolder, (DiscoverCartoonItemBinding2) baseViewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                return;
            case 6:
                bindCartoonType6(baseViewHolder, (ItemDiscoverCartoon6Binding) baseViewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                return;
            case 7:
                bindCartoonType7(baseViewHolder, (CartoonDiscoverItemBinding) baseViewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                return;
            case 8:
                bindDataType8((DataType8Holder) baseViewHolder, (DiscoverCartoon8Binding) baseViewHolder.dataBinding, i, (BlockDataType8) baseBlockType);
                return;
            case 9:
                bindDataType9((DataType9Holder) baseViewHolder, (ItemDiscoverCartoon9Binding) baseViewHolder.dataBinding, i, (BlockDataType9) baseBlockType);
                return;
            case 10:
                bindCartoonType10(baseViewHolder, (DiscoverCartoonItemBinding) baseViewHolder.dataBinding, i, (BlockCartoon) baseBlockType);
                return;
            case 11:
                bindBanner(baseViewHolder, (BannerItemBinding2) baseViewHolder.dataBinding, i, (BlockBanner) baseBlockType);
                return;
            case 15:
                bindDiscoverBanner(baseViewHolder, (DiscoverBannerBinding) baseViewHolder.dataBinding, i, (BlockDiscoverBanner) baseBlockType);
                return;
            default:
                // Ad types 994 to 999 share bindAd, which chooses the binding class itself. Any
                // other type binds nothing.
                switch (viewType) {
                    case 994:
                    case 995:
                    case 996:
                    case 997:
                    case 998:
                    case 999:
                        bindAd(baseViewHolder, baseViewHolder.dataBinding, i, (BlockAd) baseBlockType, viewType);
                        return;
                    default:
                        return;
                }
        }
    }
    /**
     * Replaces the whole list. The steps run in this order: destroy loaded ads, drop their keys,
     * swap the blocks, redraw, then request an ad for every ad block that has ad info. Example: a
     * new list [cartoon, ad, cartoon] starts one load keyed "1", and row 1 uses the 999 empty
     * layout until that ad arrives. A null list leaves the adapter empty.
     */
    public void replaceAll(List<BaseBlockType> list) {
        // Runs before adMetas.clear() so that onDestroy is called on every loaded ad while the map
        // still holds it.
        releaseAds();
        adMetas.clear();
        if (blocks == null) {
            blocks = new ArrayList<>();
        }
        blocks.clear();
        int startPos = 0;
        if (list!=null){
            blocks.addAll(list);
        }
        // The redraw happens before any ad request, and adMetas is empty at this point, so every
        // ad row first binds with the empty 999 layout.
        notifyDataSetChanged();
        // startPos stays 0, so the loop scans every block; appendBlocks instead starts at the old
        // size.
        if (blocks.size()>startPos){
            for (int i=startPos;i<blocks.size();i++){
                BaseBlockType baseBlockType = blocks.get(i);
                // Only non-null blocks whose display type is 999 and that carry ad info start a
                // load.
                if (baseBlockType !=null && baseBlockType.getDisplayType()==999 && ((BlockAd) baseBlockType).getAdInfo()!=null){
                    // With no header rows, this number equals the block index. The same number is
                    // the adMetas key and is passed to AdRecyclerListener.
                    int currentItemPos = i + getHeaderCount();
                    AdHelper.loadNative(getContext(), ((BlockAd) baseBlockType).getAdInfo().getAdvertiseId(), adMetas, String.valueOf(currentItemPos), new AdRecyclerListener(currentItemPos,getRecyclerView(), this, null, adMetas));
                }
            }
        }
    }

    /**
     * Always returns 0, so adapter positions and indexes into blocks coincide and the ad keys need
     * no offset.
     */
    private int getHeaderCount() {
        return 0;
    }

    /**
     * Replaces any earlier listener; a null argument is stored as given.
     */
    public void setDataClickListener(ItemClickListener listener){
        clickListener = listener;
    }
    /**
     * Stores the given list object itself, with no copy, no notify and no ad loading. The caller
     * must notify the adapter. Later replaceAll or appendBlocks calls will clear or extend that
     * same list object.
     */
    public void setDatas(List<BaseBlockType> list) {
        blocks = list;
    }
    /**
     * Adds blocks at the end and loads ads only for the new ones. Example: with 5 blocks held and
     * 3 appended, startPos is 5, the call is notifyItemRangeInserted(5, 3), and indexes 5 to 7 are
     * scanned. The list must be non-null because its size is read without a guard. An empty list
     * notifies nothing and the scan loop does not run.
     */
    public void appendBlocks(List<BaseBlockType> list) {
        if (blocks == null) {
            blocks = new ArrayList<>();
        }
        // startPos is the old size, so ad blocks already present are not requested again.
        int startPos = 0;
        if (blocks.size()>0){
            startPos = blocks.size();
        }
        int count = list.size();
        if (count >0){
            // Read before addAll, so the inserted range starts at the first new row.
            int insertStart = getItemcount();
            blocks.addAll(list);
            notifyItemRangeInserted(insertStart, list.size());
        }
        // Also holds when the adapter was empty before this call: startPos is then 0 and every
        // appended block is scanned.
        if (blocks.size()>startPos){
            for (int i=startPos;i<blocks.size();i++){
                BaseBlockType baseBlockType = blocks.get(i);
                if (baseBlockType !=null && baseBlockType.getDisplayType()==999 && ((BlockAd) baseBlockType).getAdInfo()!=null){
                    int currentItemPos = i + getHeaderCount();
                    AdHelper.loadNative(getContext(), ((BlockAd) baseBlockType).getAdInfo().getAdvertiseId(), adMetas, String.valueOf(currentItemPos), new AdRecyclerListener(currentItemPos,getRecyclerView(), this, null, adMetas));
                }
            }
        }
    }

    /**
     * 展示信息流
     */
    private void bindAd(@NonNull BaseViewHolder holder, ViewDataBinding viewBind, final int adapterPos,BlockAd blockAd, final int viewType) {
        // An ad block without ad info, or with an empty advertise id, binds nothing and leaves the
        // recycled view as it was.
        if (blockAd==null || blockAd.getAdInfo()==null || TextUtils.isEmpty(blockAd.getAdInfo().getAdvertiseId())){
            return;
        }
        // While the slot has no loaded ad (type 999), binding requests one for this position and
        // shows the empty layout. Every bind of an unloaded slot sends a new request.
        if (viewType==999){
            AdHelper.loadNative(getContext(), blockAd.getAdInfo().getAdvertiseId(), adMetas, String.valueOf(adapterPos), new AdRecyclerListener(adapterPos, getRecyclerView(), this, null, adMetas));
            return;
        }
        // For types 994 to 998, getItemViewtype has just found a non-null entry with ad data under
        // this key. That is why this line can read the entry without checking it.
        ADMetaData adMetaData = adMetas.get(String.valueOf(adapterPos)).getAdMetaData();
        if (viewType==998){
            ItemListDiscoverTypeAdVideoBinding binding = (ItemListDiscoverTypeAdVideoBinding) viewBind;
            // A recycled holder may still have this container hidden from an earlier use, so it is
            // made visible before the new ad is bound.
            if (binding.adVideo.bottomLayout.getVisibility() != View.VISIBLE)
                binding.adVideo.bottomLayout.setVisibility(View.VISIBLE);
            // Style 5 layout. The ad's views, the root and itemOffset go to AdHelper.bindCardItem,
            // along with a listener built from this adapter and the binding.
            AdHelper.bindCardItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) binding.getRoot(), adMetaData, binding.adVideo.container, binding.adVideo.cardView, itemOffset, binding.adVideo.avatar, binding.adVideo.desc, binding.adVideo.cover, binding.adVideo.author, binding.adVideo.infoLayout, binding.adVideo.title, new DiscoverHideClickListener(this,binding));
        }else if (viewType==997){
            DiscoverAdPictureThreeBinding binding = (DiscoverAdPictureThreeBinding) viewBind;
            if (binding.contentBinding.container.getVisibility() != View.VISIBLE)
                binding.contentBinding.container.setVisibility(View.VISIBLE);
            // Style 4 layout: three cover images and the text views are filled from the ad data by
            // bindThreeImageItem.
            AdHelper.bindThreeImageItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) binding.getRoot(), adMetaData, binding.contentBinding.coverLeft, binding.contentBinding.coverMiddle, binding.contentBinding.coverRight, itemOffset, binding.contentBinding.countText, binding.contentBinding.tagIcon, binding.contentBinding.subtitleText, binding.contentBinding.bottomLayout, binding.contentBinding.titleText, new DiscoverClickListener2(this,binding));
        }else if (viewType==996){
            AdPictureTwoItemBinding binding = (AdPictureTwoItemBinding) viewBind;
            if (binding.innerBinding.footerLayout.getVisibility() != View.VISIBLE)
                binding.innerBinding.footerLayout.setVisibility(View.VISIBLE);
            // Style 3 layout: two cover images, bound by bindTwoImageItem.
            AdHelper.bindTwoImageItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) binding.getRoot(), adMetaData, binding.innerBinding.coverLeft, binding.innerBinding.coverRight, itemOffset, binding.innerBinding.countText, binding.innerBinding.tagIcon, binding.innerBinding.subtitleText, binding.innerBinding.bottomLayout, binding.innerBinding.titleText, new DiscoverItemClickListener2(this,binding));

        }else if (viewType==995){
            DiscoverAdPictureItemBinding binding = (DiscoverAdPictureItemBinding) viewBind;
            if (binding.adBinding.contentLayout.getVisibility() != View.VISIBLE)
                binding.adBinding.contentLayout.setVisibility(View.VISIBLE);
            // Style 2 layout: a single-image feed item, bound by bindFeedItem.
            AdHelper.bindFeedItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) binding.getRoot(), adMetaData, binding.adBinding.roundImageView, itemOffset, binding.adBinding.thirdTextView, binding.adBinding.imageView, binding.adBinding.secondTextView, binding.adBinding.titleView, binding.adBinding.firstTextView, new DiscoverHideClickListener2(this, binding));
        }else {
            // Reached only for 994, the style 1 cover layout. 999 returned earlier, and 995 to 998
            // have their own branches.
            DiscoverAdCoverItemBinding binding = (DiscoverAdCoverItemBinding) viewBind;
            if (binding.adCover.container.getVisibility() != View.VISIBLE)
                binding.adCover.container.setVisibility(View.VISIBLE);
            AdHelper.bindSingleImageItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) binding.getRoot(), adMetaData, binding.adCover.coverImage, itemOffset, binding.adCover.titleText, binding.adCover.tagIcon, binding.adCover.subtitleText, binding.adCover.bottomLayout, binding.adCover.countText, new DiscoverClickListener4(this,binding));
        }
    }

    /**
     * Binds a type 4 block of up to four comics. Each slot k, counting from 0, gets one
     * ReportPosInfo. Its pos joins "viewType", the display type, the type index and k; for
     * example, "viewType4_2_1" is the second comic when getTypeIndex gives 2. rid holds the block
     * id and contentId the comic id. Binding stops at the first slot past the end of the list, so
     * views of missing slots keep whatever tags and listeners they had before.
     */
    private void bindCartoonType4(BaseViewHolder baseViewHolder, DiscoverCartoonItemBinding2 binding, int adapterPos,BlockCartoon blockCartoon){
        binding.setCartoon(blockCartoon);
        // The block-level listener is set before the empty-list check, so it responds even for a
        // block with no comics.
        binding.contentLayout2.setOnClickListener(new BlockCartoonClickListener(this,blockCartoon));
        if ((blockCartoon.getList() == null || blockCartoon.getList().size() < 1)){
            return;
        }
        ReportPosInfo reportPosInfo1 = new ReportPosInfo();
        reportPosInfo1.setPos("viewType" + blockCartoon.getDisplayType() + "_" + getTypeIndex(adapterPos) + "_0");
        reportPosInfo1.setRid(blockCartoon.getId()+"");
        reportPosInfo1.setContentType("comic");
        reportPosInfo1.setContentId(blockCartoon.getList().get(0).getComicsId() +"");
        ReportViewExpose reportViewExpose1 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        // Both report objects sit on the same view under separate tag ids, so the exposure and
        // click events for this comic carry identical position data.
        binding.exposeMiddle.setTag(R.id.report_event_view_tag,reportViewExpose1);
        ReportViewClick reportViewClick1 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.exposeMiddle.setTag(R.id.report_event_click_tag,reportViewClick1);
        binding.exposeMiddle.setOnClickListener(new BlockCartoonClickListener2(this,blockCartoon,reportPosInfo1));
        // The slot's image gets its own listener, separate from the one on the exposure view.
        binding.imageBottom.setOnClickListener(new DiscoverCartoonClickListener(this,blockCartoon));
        if (blockCartoon.getList().size()<2){
            return;
        }
        ReportPosInfo reportPosInfo2 = new ReportPosInfo();
        reportPosInfo2.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_1");
        reportPosInfo2.setRid(blockCartoon.getId()+"");
        reportPosInfo2.setContentType("comic");
        reportPosInfo2.setContentId(blockCartoon.getList().get(1).getComicsId()+"");
        ReportViewExpose reportViewExpose2 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.exposeFooter.setTag(R.id.report_event_view_tag,reportViewExpose2);
        ReportViewClick reportViewClick2 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.exposeFooter.setTag(R.id.report_event_click_tag,reportViewClick2);
        // This listener also receives the slot index, 1, in addition to the report info.
        binding.exposeFooter.setOnClickListener(new DiscoverTrackClickListener(this,blockCartoon,reportPosInfo2,1));
        binding.imageRight.setOnClickListener(new DiscoverCollectClickListener(this,blockCartoon,1));

        if (blockCartoon.getList().size()<3){
            return;
        }
        ReportPosInfo reportPosInfo3 = new ReportPosInfo();
        reportPosInfo3.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_2");
        reportPosInfo3.setRid(blockCartoon.getId()+"");
        reportPosInfo3.setContentType("comic");
        reportPosInfo3.setContentId(blockCartoon.getList().get(2).getComicsId()+"");
        ReportViewExpose reportViewExpose3 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.exposeBottom.setTag(R.id.report_event_view_tag,reportViewExpose3);
        ReportViewClick reportViewClick3 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.exposeBottom.setTag(R.id.report_event_click_tag,reportViewClick3);
        binding.exposeBottom.setOnClickListener(new DiscoverCartoonClickListener2(this,blockCartoon,reportPosInfo3));
        binding.imageLeft.setOnClickListener(new DiscoverCollectClickListener2(this,blockCartoon));

        if (blockCartoon.getList().size()<4){
            return;
        }
        ReportPosInfo reportPosInfo4 = new ReportPosInfo();
        reportPosInfo4.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_3");
        reportPosInfo4.setRid(blockCartoon.getId()+"");
        reportPosInfo4.setContentType("comic");
        reportPosInfo4.setContentId(blockCartoon.getList().get(3).getComicsId()+"");
        ReportViewExpose reportViewExpose4 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.exposeTop.setTag(R.id.report_event_view_tag,reportViewExpose4);
        ReportViewClick reportViewClick4 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.exposeTop.setTag(R.id.report_event_click_tag,reportViewClick4);
        binding.exposeTop.setOnClickListener(new DiscoverItemClickListener(this,blockCartoon,reportPosInfo4));
        binding.imageTop.setOnClickListener(new DiscoverCollectClickListener3(this,blockCartoon));
    }

    /**
     * Binds a type 6 block of up to six comics, with the same per-slot reporting as type 4. List
     * indexes 0 to 5 map, in that order, to the third, sixth, fifth, second, first and fourth
     * expose layouts, so the view names do not follow list order.
     */
    private void bindCartoonType6(BaseViewHolder baseViewHolder, ItemDiscoverCartoon6Binding binding, int adapterPos,BlockCartoon blockCartoon){
        binding.setCartoon(blockCartoon);
        // Set before the list check, so the block header responds even when the list is empty.
        binding.contentLayout.setOnClickListener(new DiscoverCartoonClickListener3(this,blockCartoon));
        if (blockCartoon.getList()==null || blockCartoon.getList().size()<1){
            return;
        }
        ReportPosInfo reportPosInfo1 = new ReportPosInfo();
        reportPosInfo1.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_0");
        reportPosInfo1.setRid(blockCartoon.getId()+"");
        reportPosInfo1.setContentType("comic");
        reportPosInfo1.setContentId(blockCartoon.getList().get(0).getComicsId()+"");
        ReportViewExpose reportViewExpose1 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.thirdExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose1);
        ReportViewClick reportViewClick1 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.thirdExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick1);
        binding.thirdExposeLayout.setOnClickListener(new DiscoverCardClickListener(this,blockCartoon,reportPosInfo1));
        binding.thirdImage.setOnClickListener(new DiscoverCollectClickListener4(this,blockCartoon));

        if (blockCartoon.getList().size()<2){
            return;
        }
        ReportPosInfo reportPosInfo2 = new ReportPosInfo();
        reportPosInfo2.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_1");
        reportPosInfo2.setRid(blockCartoon.getId()+"");
        reportPosInfo2.setContentType("comic");
        reportPosInfo2.setContentId(blockCartoon.getList().get(1).getComicsId()+"");
        ReportViewExpose reportViewExpose2 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.sixthExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose2);
        ReportViewClick reportViewClick2 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.sixthExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick2);
        binding.sixthExposeLayout.setOnClickListener(new DiscoverCartoonClick(this,blockCartoon,reportPosInfo2));
        binding.sixthImage.setOnClickListener(new DiscoverCartoonClickListener4(this,blockCartoon));

        if (blockCartoon.getList().size()<3){
            return;
        }
        ReportPosInfo reportPosInfo3 = new ReportPosInfo();
        reportPosInfo3.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_2");
        reportPosInfo3.setRid(blockCartoon.getId()+"");
        reportPosInfo3.setContentType("comic");
        reportPosInfo3.setContentId(blockCartoon.getList().get(2).getComicsId()+"");
        ReportViewExpose reportViewExpose3 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.fifthExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose3);
        ReportViewClick reportViewClick3 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.fifthExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick3);
        binding.fifthExposeLayout.setOnClickListener(new CartoonClickListener(this,blockCartoon,reportPosInfo3));
        binding.fifthImage.setOnClickListener(new CollectClickListener(this,blockCartoon));

        if (blockCartoon.getList().size()<4){
            return;
        }
        ReportPosInfo reportPosInfo4 = new ReportPosInfo();
        reportPosInfo4.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_3");
        reportPosInfo4.setRid(blockCartoon.getId()+"");
        reportPosInfo4.setContentType("comic");
        reportPosInfo4.setContentId(blockCartoon.getList().get(3).getComicsId()+"");
        ReportViewExpose reportViewExpose4 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.secondExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose4);
        ReportViewClick reportViewClick4 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.secondExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick4);
        binding.secondExposeLayout.setOnClickListener(new DiscoverCartoonClickListener5(this,blockCartoon,reportPosInfo4));
        binding.secondImage.setOnClickListener(new DiscoverCartoonCollectClickListener(this,blockCartoon));

        if (blockCartoon.getList().size()<5){
            return;
        }
        ReportPosInfo reportPosInfo5 = new ReportPosInfo();
        reportPosInfo5.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_4");
        reportPosInfo5.setRid(blockCartoon.getId()+"");
        reportPosInfo5.setContentType("comic");
        reportPosInfo5.setContentId(blockCartoon.getList().get(4).getComicsId()+"");
        ReportViewExpose reportViewExpose5 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo5);
        binding.firstExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose5);
        ReportViewClick reportViewClick5 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo5);
        binding.firstExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick5);
        binding.firstExposeLayout.setOnClickListener(new DiscoverCartoonClick2(this,blockCartoon,reportPosInfo5));
        binding.firstImage.setOnClickListener(new CartoonCollectClickListener(this,blockCartoon));

        if (blockCartoon.getList().size()<6){
            return;
        }
        ReportPosInfo reportPosInfo6 = new ReportPosInfo();
        reportPosInfo6.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_5");
        reportPosInfo6.setRid(blockCartoon.getId()+"");
        reportPosInfo6.setContentType("comic");
        reportPosInfo6.setContentId(blockCartoon.getList().get(5).getComicsId()+"");
        ReportViewExpose reportViewExpose6 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo6);
        binding.fourthExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose6);
        ReportViewClick reportViewClick6 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo6);
        binding.fourthExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick6);
        binding.fourthExposeLayout.setOnClickListener(new DiscoverCartoonClickListener6(this,blockCartoon,reportPosInfo6));
        binding.fourthImage.setOnClickListener(new DiscoverCartoonClickListener7(this,blockCartoon));
    }

    /**
     * Binds a type 7 block of up to six comics. In list order they go to statLayout, extraLayout,
     * actionLayout, authorLayout, titleLayout and rankLayout, each with its report info, both tags
     * and two listeners.
     */
    private void bindCartoonType7(BaseViewHolder baseViewHolder, CartoonDiscoverItemBinding binding, int adapterPos,BlockCartoon blockCartoon){
        binding.setCartoon(blockCartoon);
        // infoLayout gets a block-level listener before the list check.
        binding.infoLayout.setOnClickListener(new DiscoverMoreClickListener2(this,blockCartoon));
        if (blockCartoon.getList()==null || blockCartoon.getList().size()<1){
            return;
        }
        ReportPosInfo reportPosInfo1 = new ReportPosInfo();
        reportPosInfo1.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_0");
        reportPosInfo1.setRid(blockCartoon.getId()+"");
        reportPosInfo1.setContentType("comic");
        reportPosInfo1.setContentId(blockCartoon.getList().get(0).getComicsId()+"");
        ReportViewExpose reportViewExpose1 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.statLayout.setTag(R.id.report_event_view_tag,reportViewExpose1);
        ReportViewClick reportViewClick1 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.statLayout.setTag(R.id.report_event_click_tag,reportViewClick1);
        binding.statLayout.setOnClickListener(new DiscoverClickListener(this,blockCartoon,reportPosInfo1));
        binding.badgeImage.setOnClickListener(new DiscoverCollectClickListener5(this,blockCartoon));

        if (blockCartoon.getList().size()<2){
            return;
        }
        ReportPosInfo reportPosInfo2 = new ReportPosInfo();
        reportPosInfo2.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_1");
        reportPosInfo2.setRid(blockCartoon.getId()+"");
        reportPosInfo2.setContentType("comic");
        reportPosInfo2.setContentId(blockCartoon.getList().get(1).getComicsId()+"");
        ReportViewExpose reportViewExpose2 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.extraLayout.setTag(R.id.report_event_view_tag,reportViewExpose2);
        ReportViewClick reportViewClick2 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.extraLayout.setTag(R.id.report_event_click_tag,reportViewClick2);
        binding.extraLayout.setOnClickListener(new DiscoverCartoonClickListener8(this,blockCartoon,reportPosInfo2));
        binding.playImage.setOnClickListener(new CartoonCollectClickListener2(this,blockCartoon));

        if (blockCartoon.getList().size()<3){
            return;
        }
        ReportPosInfo reportPosInfo3 = new ReportPosInfo();
        reportPosInfo3.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_2");
        reportPosInfo3.setRid(blockCartoon.getId()+"");
        reportPosInfo3.setContentType("comic");
        reportPosInfo3.setContentId(blockCartoon.getList().get(2).getComicsId()+"");
        ReportViewExpose reportViewExpose3 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.actionLayout.setTag(R.id.report_event_view_tag,reportViewExpose3);
        ReportViewClick reportViewClick3 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.actionLayout.setTag(R.id.report_event_click_tag,reportViewClick3);
        // Slot 2 reuses DiscoverTrackClickListener, which type 4 uses for slot 1, and passes index
        // 2 here.
        binding.actionLayout.setOnClickListener(new DiscoverTrackClickListener(this,blockCartoon,reportPosInfo3,2));
        binding.footerImage.setOnClickListener(new DiscoverCollectClick(this,blockCartoon));

        if (blockCartoon.getList().size()<4){
            return;
        }
        ReportPosInfo reportPosInfo4 = new ReportPosInfo();
        reportPosInfo4.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_3");
        reportPosInfo4.setRid(blockCartoon.getId()+"");
        reportPosInfo4.setContentType("comic");
        reportPosInfo4.setContentId(blockCartoon.getList().get(3).getComicsId()+"");
        ReportViewExpose reportViewExpose4 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.authorLayout.setTag(R.id.report_event_view_tag,reportViewExpose4);
        ReportViewClick reportViewClick4 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.authorLayout.setTag(R.id.report_event_click_tag,reportViewClick4);
        binding.authorLayout.setOnClickListener(new DiscoverCartoonClickListener9(this,blockCartoon,reportPosInfo4));
        binding.cornerImage.setOnClickListener(new CartoonCollectClickListener3(this,blockCartoon));

        if (blockCartoon.getList().size()<5){
            return;
        }
        ReportPosInfo reportPosInfo5 = new ReportPosInfo();
        reportPosInfo5.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_4");
        reportPosInfo5.setRid(blockCartoon.getId()+"");
        reportPosInfo5.setContentType("comic");
        reportPosInfo5.setContentId(blockCartoon.getList().get(4).getComicsId()+"");
        ReportViewExpose reportViewExpose5 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo5);
        binding.titleLayout.setTag(R.id.report_event_view_tag,reportViewExpose5);
        ReportViewClick reportViewClick5 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo5);
        binding.titleLayout.setTag(R.id.report_event_click_tag,reportViewClick5);
        binding.titleLayout.setOnClickListener(new DiscoverCartoonClickListener10(this,blockCartoon,reportPosInfo5));
        binding.coverImage.setOnClickListener(new DiscoverCollectClick2(this,blockCartoon));

        if (blockCartoon.getList().size()<6){
            return;
        }
        ReportPosInfo reportPosInfo6 = new ReportPosInfo();
        reportPosInfo6.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_5");
        reportPosInfo6.setRid(blockCartoon.getId()+"");
        reportPosInfo6.setContentType("comic");
        reportPosInfo6.setContentId(blockCartoon.getList().get(5).getComicsId()+"");
        ReportViewExpose reportViewExpose6 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo6);
        binding.rankLayout.setTag(R.id.report_event_view_tag,reportViewExpose6);
        ReportViewClick reportViewClick6 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo6);
        binding.rankLayout.setTag(R.id.report_event_click_tag,reportViewClick6);
        binding.rankLayout.setOnClickListener(new DiscoverClickListener3(this,blockCartoon,reportPosInfo6));
        binding.tagImage.setOnClickListener(new DiscoverCollectClickListener6(this,blockCartoon));
    }

    /**
     * Binds a type 8 block by filling a horizontal nested list with the block's items through an
     * AmwayListAdapter. The adapter is reused across binds when the nested RecyclerView already
     * holds one.
     */
    private void bindDataType8(DataType8Holder baseViewHolder, DiscoverCartoon8Binding binding, int adapterPos,BlockDataType8 blockDataType8){
        binding.setBlockData(blockDataType8);
        // The block-level listener on the container is set on every bind.
        binding.linearContainer.setOnClickListener(new DiscoverMoreClickListener3(this,blockDataType8));
        // Installs a horizontal LinearLayoutManager unless one is already there. A rebind
        // therefore keeps the existing manager, while a vertical manager or another kind is
        // replaced.
        if (binding.bannerList.getLayoutManager()==null || !(binding.bannerList.getLayoutManager() instanceof LinearLayoutManager) || ((LinearLayoutManager)binding.bannerList.getLayoutManager()).getOrientation()!= LinearLayoutManager.HORIZONTAL){
            binding.bannerList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        }
        AmwayListAdapter amwayListAdapter;
        // A nested adapter of another class is swapped for a new AmwayListAdapter. An existing
        // AmwayListAdapter only gets the new report data and items, because the recycled holder
        // may have shown a different block before.
        if (binding.bannerList.getAdapter()!=null){
            if (!(binding.bannerList.getAdapter() instanceof AmwayListAdapter)){
                amwayListAdapter = new AmwayListAdapter(reportPages,reportPosInfos,reportPage,blockDataType8.getId(),blockDataType8.getDisplayType(),getTypeIndex(adapterPos));
                amwayListAdapter.replaceAll(blockDataType8.getList());
                binding.bannerList.setAdapter(amwayListAdapter);
            }else {
                amwayListAdapter = (AmwayListAdapter)binding.bannerList.getAdapter();
                amwayListAdapter.setReportInfo(reportPages,reportPosInfos,reportPage,blockDataType8.getId(),blockDataType8.getDisplayType(),getTypeIndex(adapterPos));
                amwayListAdapter.replaceAll(blockDataType8.getList());
            }
        }else {
            amwayListAdapter = new AmwayListAdapter(reportPages,reportPosInfos,reportPage,blockDataType8.getId(),blockDataType8.getDisplayType(),getTypeIndex(adapterPos));
            amwayListAdapter.replaceAll(blockDataType8.getList());
            binding.bannerList.setAdapter(amwayListAdapter);
        }
        // The item listener is replaced on every bind, so clicks refer to the block bound now
        // rather than the one the holder showed before.
        amwayListAdapter.setItemClickListener(new DataType8ItemClick(this,blockDataType8));
    }

    /**
     * Binds a type 9 block the same way as type 8, but with a DiscoverRankAdapter fed from
     * getRanks(). An existing adapter is refreshed through updateReportInfo rather than
     * setReportInfo.
     */
    private void bindDataType9(DataType9Holder baseViewHolder, ItemDiscoverCartoon9Binding binding, int adapterPos,BlockDataType9 blockDataType9){
        binding.setBlockData(blockDataType9);
        if (binding.bannerList.getLayoutManager()==null || !(binding.bannerList.getLayoutManager() instanceof LinearLayoutManager) || ((LinearLayoutManager)binding.bannerList.getLayoutManager()).getOrientation()!= LinearLayoutManager.HORIZONTAL){
            binding.bannerList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        }
        DiscoverRankAdapter amwayRankAdapter;
        if (binding.bannerList.getAdapter()!=null){
            if (!(binding.bannerList.getAdapter() instanceof DiscoverRankAdapter)){
                amwayRankAdapter = new DiscoverRankAdapter(reportPages,reportPosInfos,reportPage,blockDataType9.getId(),blockDataType9.getDisplayType(),getTypeIndex(adapterPos));
                amwayRankAdapter.replaceAll(blockDataType9.getRanks());
                binding.bannerList.setAdapter(amwayRankAdapter);
            }else {
                amwayRankAdapter = (DiscoverRankAdapter)binding.bannerList.getAdapter();
                amwayRankAdapter.updateReportInfo(reportPages,reportPosInfos,reportPage,blockDataType9.getId(),blockDataType9.getDisplayType(),getTypeIndex(adapterPos));
                amwayRankAdapter.replaceAll(blockDataType9.getRanks());
            }
        }else {
            amwayRankAdapter = new DiscoverRankAdapter(reportPages,reportPosInfos,reportPage,blockDataType9.getId(),blockDataType9.getDisplayType(),getTypeIndex(adapterPos));
            amwayRankAdapter.replaceAll(blockDataType9.getRanks());
            binding.bannerList.setAdapter(amwayRankAdapter);
        }
        // Replaced on every bind so the callback carries the block bound now.
        amwayRankAdapter.setItemClickListener(new BlockCallbackListener(this,blockDataType9));
    }

    // Snaps the horizontal list of a type 8 block to its items
    static class DataType8Holder <T> extends BaseViewHolder {
        /**
         * One snap helper per holder. LinearSnapHelper makes a fling on the nested list settle
         * with an item centred.
         */
        public LinearSnapHelper snapHelper = new LinearSnapHelper();
        public DataType8Holder(@NonNull DiscoverCartoon8Binding itemFeedBinding) {
            super(itemFeedBinding);
            // Attached in the constructor because attachToRecyclerView throws
            // IllegalStateException when the RecyclerView already has a fling listener from a
            // different helper. Attaching a new helper on each bind would hit that exception.
            snapHelper.attachToRecyclerView(itemFeedBinding.bannerList);
        }
    }

    // Snaps the horizontal list of a type 9 block to its items
    static class DataType9Holder <T> extends BaseViewHolder {
        /**
         * Same arrangement as DataType8Holder, for the nested list of a type 9 row.
         */
        public LinearSnapHelper snapHelper = new LinearSnapHelper();
        public DataType9Holder(@NonNull ItemDiscoverCartoon9Binding itemFeedBinding) {
            super(itemFeedBinding);
            snapHelper.attachToRecyclerView(itemFeedBinding.bannerList);
        }
    }

    /**
     * Binds a type 10 block of up to four comics. List indexes 0 to 3 go to firstLinearLayout,
     * fourthExposeLayout, thirdExposeLayout and firstExposeLayout, in that order.
     */
    private void bindCartoonType10(BaseViewHolder baseViewHolder, DiscoverCartoonItemBinding binding, int adapterPos,BlockCartoon blockCartoon){
        binding.setBlockCartoon(blockCartoon);
        // secondExposeLayout is the block-level click target and is set before the list check.
        binding.secondExposeLayout.setOnClickListener(new DiscoverMoreClickListener4(this,blockCartoon));
        if (blockCartoon.getList()==null || blockCartoon.getList().size()<1){
            return;
        }
        ReportPosInfo reportPosInfo1 = new ReportPosInfo();
        reportPosInfo1.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_0");
        reportPosInfo1.setRid(blockCartoon.getId()+"");
        reportPosInfo1.setContentType("comic");
        reportPosInfo1.setContentId(blockCartoon.getList().get(0).getComicsId()+"");
        ReportViewExpose reportViewExpose1 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.firstLinearLayout.setTag(R.id.report_event_view_tag,reportViewExpose1);
        ReportViewClick reportViewClick1 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo1);
        binding.firstLinearLayout.setTag(R.id.report_event_click_tag,reportViewClick1);
        binding.firstLinearLayout.setOnClickListener(new DiscoverCartoonClickListener11(this,blockCartoon,reportPosInfo1));
        // DiscoverCollectClickListener is shared with type 4, where it receives index 1; here it
        // receives 0.
        binding.secondImage.setOnClickListener(new DiscoverCollectClickListener(this,blockCartoon,0));

        if (blockCartoon.getList().size()<2){
            return;
        }
        ReportPosInfo reportPosInfo2 = new ReportPosInfo();
        reportPosInfo2.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_1");
        reportPosInfo2.setRid(blockCartoon.getId()+"");
        reportPosInfo2.setContentType("comic");
        reportPosInfo2.setContentId(blockCartoon.getList().get(1).getComicsId()+"");
        ReportViewExpose reportViewExpose2 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.fourthExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose2);
        ReportViewClick reportViewClick2 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo2);
        binding.fourthExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick2);
        binding.fourthExposeLayout.setOnClickListener(new DiscoverCartoonClickListener12(this,blockCartoon,reportPosInfo2));
        binding.fourthImage.setOnClickListener(new DiscoverCollectClick3(this,blockCartoon));

        if (blockCartoon.getList().size()<3){
            return;
        }
        ReportPosInfo reportPosInfo3 = new ReportPosInfo();
        reportPosInfo3.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_2");
        reportPosInfo3.setRid(blockCartoon.getId()+"");
        reportPosInfo3.setContentType("comic");
        reportPosInfo3.setContentId(blockCartoon.getList().get(2).getComicsId()+"");
        ReportViewExpose reportViewExpose3 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.thirdExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose3);
        ReportViewClick reportViewClick3 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo3);
        binding.thirdExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick3);
        binding.thirdExposeLayout.setOnClickListener(new DiscoverCartoonClickListener13(this,blockCartoon,reportPosInfo3));
        binding.thirdImage.setOnClickListener(new DiscoverCollectClick4(this,blockCartoon));

        if (blockCartoon.getList().size()<4){
            return;
        }
        ReportPosInfo reportPosInfo4 = new ReportPosInfo();
        reportPosInfo4.setPos("viewType"+blockCartoon.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_3");
        reportPosInfo4.setRid(blockCartoon.getId()+"");
        reportPosInfo4.setContentType("comic");
        reportPosInfo4.setContentId(blockCartoon.getList().get(3).getComicsId()+"");
        ReportViewExpose reportViewExpose4 = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.firstExposeLayout.setTag(R.id.report_event_view_tag,reportViewExpose4);
        ReportViewClick reportViewClick4 = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo4);
        binding.firstExposeLayout.setTag(R.id.report_event_click_tag,reportViewClick4);
        binding.firstExposeLayout.setOnClickListener(new DiscoverItemClickListener3(this,blockCartoon,reportPosInfo4));
        binding.firstImage.setOnClickListener(new DiscoverCollectClickListener7(this,blockCartoon));
    }

    /**
     * Binds a type 11 banner with one ReportPosInfo: slot 0, the block id as rid and isAd set to
     * 1. No content type or content id is set.
     */
    private void bindBanner(BaseViewHolder baseViewHolder, BannerItemBinding2 binding, int adapterPos,BlockBanner blockBanner){
        binding.setBanner(blockBanner);
        ReportPosInfo reportPosInfo = new ReportPosInfo();
        reportPosInfo.setPos("viewType"+blockBanner.getDisplayType()+"_"+getTypeIndex(adapterPos)+"_0");
        reportPosInfo.setRid(blockBanner.getId()+"");
        reportPosInfo.setIsAd(1);
        ReportViewExpose reportViewExpose = new ReportViewExpose(reportPages,reportPosInfos,reportPage,reportPosInfo);
        // The exposure tag goes on the banner view, while the click tag and listener go on the
        // cover view, so the two events are read from different views.
        binding.banner.setTag(R.id.report_event_view_tag,reportViewExpose);
        ReportViewClick reportViewClick = new ReportViewClick(reportPages,reportPosInfos,reportPage,reportPosInfo);
        binding.cover.setTag(R.id.report_event_click_tag,reportViewClick);
        binding.cover.setOnClickListener(new DiscoverBannerClickListener(this,blockBanner,reportPosInfo));
    }

    /**
     * Binds a type 15 banner. The banner view receives the shared report lists, the label
     * "discoverBanner" and the type index before its data, and then a click listener built from
     * this adapter.
     */
    private void bindDiscoverBanner(BaseViewHolder baseViewHolder, DiscoverBannerBinding binding, int adapterPos, BlockDiscoverBanner blockDiscoverBanner){
        binding.bannerView.updatePointData(reportPages, reportPosInfos, reportPage,"discoverBanner", getTypeIndex(adapterPos));
        binding.bannerView.setData(blockDiscoverBanner.getList());
        binding.bannerView.setClickListener(new DiscoverBannerClick(this));
    }

    /**
     * Parses a server JSON array into typed blocks. An element is kept only when its displayType
     * is a key of supportItems and fastjson can build the mapped class from it. Example:
     * [{displayType:4,...}, {displayType:5}, {id:1}] yields one BlockCartoon; type 5 has no entry,
     * and the third element has no displayType. A null or empty array gives an empty, modifiable
     * list.
     */
    public static List<BaseBlockType> parseBlocks(JSONArray array){
        List<BaseBlockType> blocks = new ArrayList<>();
        if (array==null || array.size()==0){
            return blocks;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject obj = array.getJSONObject(i);
            // getInteger returns null when the key is absent, and the null check below then skips
            // the element.
            Integer type = obj.getInteger("displayType");
            if (type != null) {
                DiscoverSupportItem supportItem = supportItems.get(type);
                if (supportItem != null) {
                    try {
                        // The element is serialized back to text and parsed again into the class
                        // registered for its display type. The empty Feature array adds no parser
                        // features.
                        BaseBlockType baseBlockType = JSON.parseObject(
                                obj.toJSONString(),
                                (Type) supportItem.getDataClass(),
                                new Feature[0]);
                        blocks.add(baseBlockType);
                    }catch (Exception e){
                        // A block that fails to parse is printed and skipped, so one bad element
                        // does not drop the rest of the array.
                        e.printStackTrace();
                    }
                }
            }
        }
        return blocks;
    }

    /**
     * Destroys every loaded ad and sets its map value to null, leaving the keys in place;
     * replaceAll clears the keys afterwards. Once the values are null, getItemViewtype returns 999
     * for those slots.
     */
    public void releaseAds() {
        if (adMetas!=null && adMetas.size()>0){
            for (Map.Entry<String, TogetherAdMetaData> entry : adMetas.entrySet()) {
                if (entry.getValue()!=null && entry.getValue().getAdMetaData()!=null){
                    entry.getValue().getAdMetaData().onDestroy();
                    // Setting the value through the entry is not a structural change to the map,
                    // so it does not break the iteration in progress.
                    entry.setValue(null);
                }
            }
        }
    }
}
