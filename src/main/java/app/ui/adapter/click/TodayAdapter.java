/*
 * A RecyclerView adapter for a feed of typed blocks that mixes content rows with native ad slots.
 * parseBlocks turns a JSON array into block objects through SUPPORT_ITEMS, and replaceAll or
 * appendBlocks install them and request an ad for each 999 slot, keyed by its position string in
 * togetherAdMap. Once a slot's ad metadata has a style type, getItemViewtype promotes the 999 slot
 * to one of 994–998. getLayoutResId then picks the layout, and onBindViewholder sends ad rows to
 * bindAdItem, which hands the views to AdHelper. releaseAds destroys loaded ads, and replaceAll
 * calls it before clearing both caches.
 */
package app.ui.adapter.click;

import app.databinding2.Ad997Data;
import app.databinding2.AdCoverContentBinding;
import app.databinding2.AdFeedPictureListBinding;
import app.databinding2.AdFeedStandardPictureListOneBinding;
import app.databinding2.AdFeedStandardVideoBinding;
import app.databinding2.ItemListTodayTypeAdVideoBinding;
import app.databinding2.TodayAdCoverBinding;
import app.databinding2.TodayAdPictureOneBinding;
import app.databinding2.TodayAdPictureThreeBinding;
import app.databinding2.TodayAdPictureTwoBinding;
import app.databinding2.VerticalListItemBinding;
import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.BR;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverSupportItem;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockAd;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.block.BlockDataType2;
import com.xiaomi.evrifen.bean.block.BlockDay;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayAdapter extends EvriFenBaseAdapter {

    /**
     * Maps each supported display type to its block class and item layout. parseBlocks drops any
     * type missing here and getLayoutResId reads from it, so a new row type needs an entry. Type
     * 999 is an ad slot before its ad loads, and 994–998 are the ad styles it can become.
     */
    public static Map<Integer, DiscoverSupportItem> SUPPORT_ITEMS = new HashMap<>();

    static {
        SUPPORT_ITEMS.put(6, new DiscoverSupportItem(6, BlockCartoon.class, R.layout.item_list_six));
        SUPPORT_ITEMS.put(3, new DiscoverSupportItem(3, BlockCartoon.class, R.layout.item_vertical_list));
        SUPPORT_ITEMS.put(1, new DiscoverSupportItem(1, BlockCartoon.class, R.layout.item_list_single));
        SUPPORT_ITEMS.put(2, new DiscoverSupportItem(2, BlockCartoon.class, R.layout.item_list_single_2));
        SUPPORT_ITEMS.put(5, new DiscoverSupportItem(5, BlockDataType2.class, R.layout.item_list_mix));
        SUPPORT_ITEMS.put(1000, new DiscoverSupportItem(1000, BlockDay.class, R.layout.item_list_day));
        SUPPORT_ITEMS.put(999, new DiscoverSupportItem(999, BlockAd.class, R.layout.item_list_type_ad_empty));
        SUPPORT_ITEMS.put(998, new DiscoverSupportItem(998, BlockAd.class, R.layout.item_list_today_type_ad_video));
        SUPPORT_ITEMS.put(997, new DiscoverSupportItem(997, BlockAd.class, R.layout.item_list_today_type_ad_picture_three));
        SUPPORT_ITEMS.put(996, new DiscoverSupportItem(996, BlockAd.class, R.layout.item_list_today_type_ad_picture_two));
        SUPPORT_ITEMS.put(995, new DiscoverSupportItem(995, BlockAd.class, R.layout.item_list_today_type_ad_picture_one));
        SUPPORT_ITEMS.put(994, new DiscoverSupportItem(994, BlockAd.class, R.layout.item_list_today_type_ad_cover));
    }

    /**
     * Set into every row's binding at bind time, so a listener set later only reaches rows bound
     * after that.
     */
    public OnItemClickListener listener;

    /**
     * Backing list for all rows; a block's index equals its adapter position because
     * getHeaderCount is 0.
     */
    public List<BaseBlockType> blocks = new ArrayList<>();

    /**
     * Ad metadata for vertical-list rows, keyed as the position followed by "_3"; the whole map is
     * also handed to those bindings.
     */
    public Map<String, ADMetaData> adMetaDataMap = new HashMap<>();

    /**
     * Loaded native ads keyed by adapter position as a string. AdHelper.loadNative receives this
     * map and the key, and getItemViewtype and bindAdItem read it back with the same key, so the
     * keys must stay in step with block indices.
     */
    public Map<String, TogetherAdMetaData> togetherAdMap = new HashMap<>();


    /**
     * Pixel size of view_dimen_20, passed into every AdHelper bind call.
     */
    public int paddingOffset;


    public TodayAdapter(Context context) {
        super(context);
        paddingOffset = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20);
    }

    /**
     * Adds blocks to the end, notifies only the inserted range, then requests ads for any new 999
     * slots.
     */
    public void appendBlocks(List<BaseBlockType> moreBlocks) {
        int originCount = blocks.size();
        if (moreBlocks.size() > 0) {
            int oldSize = getItemcount();
            blocks.addAll(moreBlocks);
            notifyItemRangeInserted(oldSize, moreBlocks.size());

        }
        //为新增的广告位加载广告
        if (blocks.size() > 0) {
            // originCount was read before addAll, so only the new blocks are scanned, and an empty
            // append runs no iterations. Example: 10 existing blocks plus 3 new ones, the second a
            // 999 slot with ad info, gives index 11 and an ad keyed "11".
            for (int i = originCount; i < blocks.size(); i++) {
                BaseBlockType baseBlockType = blocks.get(i);
                // The cast relies on 999 being registered with BlockAd in SUPPORT_ITEMS.
                if (baseBlockType != null && baseBlockType.getDisplayType() == 999 && ((BlockAd) baseBlockType).getAdInfo() != null) {
                    int adPosition = i + getHeaderCount();
                    AdHelper.loadNative(getContext(), ((BlockAd) baseBlockType).getAdInfo().getAdvertiseId(), togetherAdMap, String.valueOf(adPosition), new AdRecyclerListener(adPosition, getRecyclerView(), this, null, togetherAdMap));
                }
            }
        }
    }

    public List<BaseBlockType> getBlocks() {
        return blocks;
    }

    /**
     * Returns the block's display type, except that a 999 slot whose ad metadata has loaded maps
     * style 5, 4, 3, 2, 1 to 998, 997, 996, 995, 994. Example: style 4 gives 997, the
     * three-picture layout. With no metadata, or any other style, it stays 999 and uses the empty
     * layout.
     */
    @Override
    public int getItemViewtype(int position) {
        int type = blocks.get(position).getDisplayType();
        if (type == 999) {
            TogetherAdMetaData metaData = togetherAdMap.get(String.valueOf(position));
            int styleType = -1;
            if (metaData != null && metaData.getAdMetaData() != null) {
                styleType = metaData.getAdMetaData().getStyleType();
            }
            if (metaData != null && metaData.getAdMetaData() != null) {
                if (styleType == 5) {
                    type = 998;
                } else if (styleType == 4) {
                    type = 997;
                } else if (styleType == 3) {
                    type = 996;
                } else if (styleType == 2) {
                    type = 995;
                } else if (styleType == 1) {
                    type = 994;
                }

            }

        }
        return type;
    }

    @Override
    public int getItemcount() {
        // Guards against a null list, giving 0 rows.
        return blocks == null ? 0 : blocks.size();
    }

    /**
     * viewType must be a key of SUPPORT_ITEMS; a missing key fails on the null entry.
     * getItemViewtype only returns display types or 994–998.
     */
    @Override
    public int getLayoutResId(int viewType) {
        return SUPPORT_ITEMS.get(viewType).getDiscoverItemTypeLayoutId();
    }

    /**
     * Expects the footer holder and replaces its load-more text with the no-more-data string.
     */
    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        super.haveNoMoreUI(holder);
        FootViewHolder footViewHolder = (FootViewHolder) holder;
        footViewHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_4));
    }


    /**
     * Every row gets the click listener. The view type, not the raw display type, chooses how the
     * block is bound, so a loaded ad slot binds with its style layout.
     */
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        BaseBlockType blockType = blocks.get(position);
        holder.dataBinding.setVariable(9, listener);
        int viewType = getItemViewtype(position);
        switch (viewType) {
            case 1:
            case 2:
                // Single rows show only the first cartoon in the block, or null when that list is
                // missing or empty.
                holder.dataBinding.setVariable(BR.data, ((BlockCartoon) blockType).getList() != null && ((BlockCartoon) blockType).getList().size() > 0 ? ((BlockCartoon) blockType).getList().get(0) : null);
                holder.dataBinding.setVariable(45, position);
                holder.dataBinding.setVariable(7, getTypeIndex(position));
                holder.dataBinding.setVariable(38, blockType.getDisplayType());
                holder.dataBinding.setVariable(13, blockType.getTime());
                break;
            case 3:
                ((VerticalListItemBinding) holder.dataBinding).setTitle("1002003");
                // Builds this row's key, for example "7_3" at position 7, and uses it to look up
                // its ad metadata.
                String moreText = String.valueOf(position + "_" + 3);
                ((VerticalListItemBinding) holder.dataBinding).setAdMetaData(adMetaDataMap.get(moreText));
                ((VerticalListItemBinding) holder.dataBinding).setAdMetaDataMap(adMetaDataMap);
                ((VerticalListItemBinding) holder.dataBinding).setMoreText(moreText);
                holder.dataBinding.setVariable(BR.data, blockType);
                holder.dataBinding.setVariable(7, getTypeIndex(position));
                break;
            case 5:
            case 6:
                holder.dataBinding.setVariable(BR.data, blockType);
                holder.dataBinding.setVariable(7, getTypeIndex(position));
                break;
            case 999:
            case 998:
            case 997:
            case 996:
            case 995:
            case 994:
                // Both the unloaded slot and every loaded style go to bindAdItem, with the view
                // type choosing the style.
                bindAdItem(holder, holder.dataBinding, position, (BlockAd) blockType, viewType);
                break;
            case 1000:
                holder.dataBinding.setVariable(BR.data, blockType);
                break;
        }
        // Evaluates the pending bindings now, so the row shows the values just set before it is
        // drawn.
        holder.dataBinding.executePendingBindings();
    }


    /**
     * Ads are destroyed and both caches cleared before the list is swapped, because the caches are
     * keyed by position and would otherwise apply to the new blocks at the same positions. A null
     * list leaves the adapter empty.
     */
    public void replaceAll(List<BaseBlockType> moreBlocks) {
        //数据重置，清理广告缓存
        releaseAds();
        adMetaDataMap.clear();
        togetherAdMap.clear();

        blocks.clear();
        if (moreBlocks != null) {
            blocks.addAll(moreBlocks);
        }

        notifyDataSetChanged();
        //为广告位加载广告
        if (blocks.size() > 0) {
            // Every 999 slot with ad info gets a load request, keyed the same way as in
            // appendBlocks.
            for (int i = 0; i < blocks.size(); i++) {
                BaseBlockType baseBlockType = blocks.get(i);
                if (baseBlockType != null && baseBlockType.getDisplayType() == 999 && ((BlockAd) baseBlockType).getAdInfo() != null) {
                    int adPosition = i + getHeaderCount();
                    AdHelper.loadNative(getContext(), ((BlockAd) baseBlockType).getAdInfo().getAdvertiseId(), togetherAdMap, String.valueOf(adPosition), new AdRecyclerListener(adPosition, getRecyclerView(), this, null, togetherAdMap));
                }
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Always 0; ad keys add it to the block index, so the keys match adapter positions.
     */
    private int getHeaderCount() {
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, long id, String name);

        void onExtraClick(View view, String id, String name);

        void onCartoonClick(View view, CartoonInfo cartoon);
    }


    /**
     * Skips blocks without an advertise id. An unloaded slot requests its ad; a loaded one casts
     * the binding to its style's layout, makes the container visible, and lets AdHelper fill the
     * views with this adapter and binding wrapped in a click callback.
     */
    private void bindAdItem(BaseAdapter.BaseViewHolder holder, ViewDataBinding dataBinding,int position, BlockAd blockAd, int viewType) {
        if (blockAd == null || blockAd.getAdInfo() == null || TextUtils.isEmpty(blockAd.getAdInfo().getAdvertiseId())) {
            return;
        }

        if (viewType == 999) {
            // A 999 row has no metadata yet, so binding it asks for a load keyed by this position.
            AdHelper.loadNative(getContext(), blockAd.getAdInfo().getAdvertiseId(), togetherAdMap, String.valueOf(position), new AdRecyclerListener(position, getRecyclerView(), this, null, togetherAdMap));
            return;
        }

        // Types 994–998 only come from getItemViewtype finding metadata under this key, so the
        // lookup is expected to find an entry here.
        ADMetaData metaData = togetherAdMap.get(String.valueOf(position)).getAdMetaData();

        //绑定样式
        if (viewType == 998) {
            ItemListTodayTypeAdVideoBinding videoBinding = (ItemListTodayTypeAdVideoBinding) dataBinding;
            if (videoBinding.adContainer.getVisibility() != View.VISIBLE) {
                videoBinding.adContainer.setVisibility(View.VISIBLE);
            }
            AdFeedStandardVideoBinding adFeedStandardVideoBinding = videoBinding.adVideoBinding;
            AdHelper.bindCardItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) videoBinding.getRoot(), metaData, adFeedStandardVideoBinding.container, adFeedStandardVideoBinding.cardView, paddingOffset, adFeedStandardVideoBinding.avatar, adFeedStandardVideoBinding.desc, adFeedStandardVideoBinding.cover, adFeedStandardVideoBinding.author, adFeedStandardVideoBinding.infoLayout, adFeedStandardVideoBinding.title, new TodayHideClickListener(this,videoBinding));
        } else if (viewType == 997) {
            TodayAdPictureThreeBinding threeBinding = (TodayAdPictureThreeBinding) dataBinding;
            if (threeBinding.adFrame.getVisibility() != View.VISIBLE) {
                threeBinding.adFrame.setVisibility(View.VISIBLE);
            }
            Ad997Data dataBinding997 = threeBinding.includedBinding;
            AdHelper.bindThreeImageItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) threeBinding.getRoot(), metaData, dataBinding997.coverLeft, dataBinding997.coverMiddle, dataBinding997.coverRight, paddingOffset, dataBinding997.countText, dataBinding997.tagIcon, dataBinding997.subtitleText, dataBinding997.bottomLayout, dataBinding997.titleText, new TodayCloseClickListener(this,threeBinding));

        } else if (viewType == 996) {
            TodayAdPictureTwoBinding twoBinding = (TodayAdPictureTwoBinding) dataBinding;
            if (twoBinding.includedItem.getVisibility() != View.VISIBLE) {
                twoBinding.includedItem.setVisibility(View.VISIBLE);
            }
            AdFeedPictureListBinding twoFeedBinding = twoBinding.includedItemBinding;
            AdHelper.bindTwoImageItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) twoBinding.getRoot(), metaData, twoFeedBinding.coverLeft, twoFeedBinding.coverRight, paddingOffset, twoFeedBinding.countText, twoFeedBinding.tagIcon, twoFeedBinding.subtitleText, twoFeedBinding.bottomLayout, twoFeedBinding.titleText, new Ad996BindCallback(this, twoBinding));

        } else if (viewType == 995) {
            TodayAdPictureOneBinding oneBinding = (TodayAdPictureOneBinding) dataBinding;
            if (oneBinding.adContainer.getVisibility() != View.VISIBLE) {
                oneBinding.adContainer.setVisibility(View.VISIBLE);
            }
            AdFeedStandardPictureListOneBinding adContent = oneBinding.adContent;
            AdHelper.bindFeedItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) oneBinding.getRoot(), metaData, adContent.roundImageView, paddingOffset, adContent.thirdTextView, adContent.imageView, adContent.secondTextView, adContent.titleView, adContent.firstTextView, new TodayItemClickListener(this, oneBinding));

        } else {
            TodayAdCoverBinding coverBinding = (TodayAdCoverBinding) dataBinding;
            if (coverBinding.container.getVisibility() != View.VISIBLE) {
                coverBinding.container.setVisibility(View.VISIBLE);
            }
            AdCoverContentBinding adCover = coverBinding.adCover;
            AdHelper.bindSingleImageItem(blockAd.getAdInfo().getAdvertiseId(), (ViewGroup) coverBinding.getRoot(), metaData, adCover.coverImage, paddingOffset, adCover.titleText, adCover.tagIcon, adCover.subtitleText, adCover.bottomLayout, adCover.countText,new TodayHideClickListener2(this,coverBinding));
        }
    }


    /**
     * Builds blocks from a JSON array, giving each one the same time. Items with no displayType,
     * or a type missing from SUPPORT_ITEMS, are skipped. The rest are deserialized into the
     * registered class; for example, displayType 5 becomes BlockDataType2. A null or empty array
     * returns an empty list.
     */
    public static List<BaseBlockType> parseBlocks(JSONArray array, long time) {
        List<BaseBlockType> detailBlocks = new ArrayList<>();
        if (array == null || array.size() == 0) {
            return detailBlocks;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            Integer type = jsonObject.getInteger("displayType");
            if (null == type) continue;

            DiscoverSupportItem discoSupportItem = SUPPORT_ITEMS.get(type);
            if (discoSupportItem == null) {
                continue;
            }

            // Each item is re-serialized and parsed on its own, so one bad item is logged and
            // dropped without stopping the rest.
            try {
                String rawString = jsonObject.toJSONString();
                BaseBlockType blockType = JSON.parseObject(rawString, (Type) discoSupportItem.getDataClass());
                blockType.setTime(time);
                detailBlocks.add(blockType);
            } catch (Exception e) {
                Logger.error(e.getMessage());
            }
        }
        return detailBlocks;
    }

    /**
     * Calls onDestroy on every loaded ad in both maps and nulls its value, leaving the keys in
     * place; replaceAll clears the maps afterwards.
     */
    public void releaseAds() {
        if (togetherAdMap != null && togetherAdMap.size() > 0) {
            for (Map.Entry<String, TogetherAdMetaData> entry : togetherAdMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue().getAdMetaData() != null) {
                    entry.getValue().getAdMetaData().onDestroy();
                    // setValue replaces the value in place, which is allowed while iterating
                    // entrySet since it makes no structural change.
                    entry.setValue(null);
                }
            }
        }
        if (adMetaDataMap != null && adMetaDataMap.size() > 0) {
            for (Map.Entry<String, ADMetaData> entry : adMetaDataMap.entrySet()) {
                if (entry.getValue() != null) {
                    entry.getValue().onDestroy();
                    entry.setValue(null);
                }
            }
        }
    }
}
