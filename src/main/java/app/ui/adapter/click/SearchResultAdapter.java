/*
 * Lists search results in a RecyclerView where some rows are native ad slots. A row whose
 * AnimationData carries ad info gets an ad requested through AdHelper, and the loaded
 * TogetherAdMetaData is kept in adMetaDataMap under the row's position as a string.
 * getItemViewtype turns the loaded ad's style type into a view type, and getLayoutResId picks the
 * layout for it. onBindViewholder then binds either the animation row or, through bindAdView, the
 * ad views. replaceAll and appendAnimations request ads for newly added ad rows, and releaseAds
 * destroys loaded ads while keeping their keys.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import app.databinding2.AdPictureOneItemBinding;
import app.databinding2.AdVideoItemBinding;
import app.databinding2.SearchAdCoverBinding;
import app.databinding2.SearchAnimationTypeBinding;
import app.databinding2.SearchResultAdPictureThreeBinding;
import app.databinding2.SearchResultAdPictureTwoBinding;
import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchResultAdapter extends EvriFenBaseAdapter {

    public interface ClickItemListener {
        // Implemented under the woven name "a", which the listener looks up by reflection.
        void a(AnimationData animationData) throws NoSuchMethodException;

        /**
         * Default entry point that only forwards to a, so implementers supply a alone.
         */
        default void onItemClick(AnimationData animationData) throws NoSuchMethodException {
            a(animationData);
        }
    }

    /**
     * Row data; its indexes are the adapter positions, because getAdOffset is 0.
     */
    public List<AnimationData> animations = new ArrayList<>();
    /**
     * Loaded ads keyed by String.valueOf(position); a key with a null value or a null ADMetaData
     * counts as an empty ad slot.
     */
    public Map<String, TogetherAdMetaData> adMetaDataMap = new HashMap<>();
    public ClickItemListener clickItemListener;
    /**
     * Pixel size of view_dimen_10, passed to every AdHelper bind call.
     */
    public int itemMargin;
    public List<String> tags;

    public static final int TYPE_ANIMATION = 0;
    /**
     * View type for an ad row with nothing loaded yet or with an unknown style; the values 994 to
     * 998 are the loaded ad styles.
     */
    public static final int TYPE_AD_EMPTY = 999;

    public SearchResultAdapter(Context context) {
        super(context);
        itemMargin = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_10);
    }

    @Override
    public int getItemViewtype(int position) {
        // Example: row 3 has ad info, and the map's entry "3" holds an ad with style type 4, so
        // the row becomes 997 and uses the three-picture layout. Without that entry, the row stays
        // 999.
        if (animations.get(position).getExtraInfo() != null && animations.get(position).getExtraInfo().getAdInfo() != null) {
            TogetherAdMetaData adMetaData = adMetaDataMap.get(String.valueOf(position));
            int adType = -1;
            if (adMetaData != null && adMetaData.getAdMetaData() != null) {
                adType = adMetaData.getAdMetaData().getStyleType();
            }
            if (adMetaData != null && adMetaData.getAdMetaData() != null) {
                if (adType == 5) {
                    return 998;//视频广告
                } else if (adType == 4) {
                    return 997;//三图广告
                } else if (adType == 3) {
                    return 996;//双图广告
                } else if (adType == 2) {
                    return 995;//一图广告
                } else if (adType == 1) {
                    return 994;//封面图广告
                } else {
                    return TYPE_AD_EMPTY;
                }
            } else {
                return TYPE_AD_EMPTY;
            }
        } else {
            return TYPE_ANIMATION;
        }
    }

    @Override
    public int getItemcount() {
        return animations.size();
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // All rows that are not animations go to bindAdView, which receives the type again to
        // choose the binding class.
        if (getItemViewtype(position) == TYPE_ANIMATION) {
            SearchAnimationTypeBinding itemBinding = (SearchAnimationTypeBinding) holder.dataBinding;
            itemBinding.setAnimationData(animations.get(position));
            // When tags are empty by CommonUtils.isEmpty, a new empty list is bound instead of the
            // field.
            if (!CommonUtils.isEmpty(tags)) {
                itemBinding.setTags(tags);
            } else {
                itemBinding.setTags(new ArrayList<>());
            }

            // A new listener is made on each bind and carries this row's position.
            itemBinding.typeLayout.setOnClickListener(new SearchResultClickListener(this, position));
        } else {
            bindAdView(holder, holder.dataBinding, position, animations.get(position), getItemViewtype(position));
        }
    }

    /**
     * Added to each list index to form the ad key and position; at 0 the two are equal.
     */
    private int getAdOffset() {
        return 0;
    }


    /**
     * A null list empties the adapter. The old ads are destroyed and the map replaced before the
     * new rows are counted, so no stale or late ad is shown at a reused position.
     */
    public void replaceAll(List<AnimationData> animations) {
        releaseAds();
        this.adMetaDataMap = new HashMap<>();
        this.animations.clear();
        if (animations != null) {
            this.animations.addAll(animations);
        }
        notifyDataSetChanged();

        // Each ad row gets its own request; rows without ad info, including null rows, are
        // skipped.
        if (this.animations.size() > 0) {
            for (int i = 0; i < this.animations.size(); i++) {
                AnimationData animationData = this.animations.get(i);
                if (animationData == null || animationData.getExtraInfo() == null || animationData.getExtraInfo().getAdInfo() == null) {
                    continue;
                }
                // The same position serves as the map key and is given to AdRecyclerListener
                // together with the shared map.
                int recyclerPosition = i + getAdOffset();
                AdHelper.loadNative(getContext(),
                        animationData.getExtraInfo().getAdInfo().getAdvertiseId(),
                        adMetaDataMap,
                        String.valueOf(recyclerPosition),
                        new AdRecyclerListener(recyclerPosition, getRecyclerView(), this, null, adMetaDataMap));
            }
        }
    }

    public void setClickItemListener(ClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    private void bindAdView(BaseAdapter.BaseViewHolder holder, ViewDataBinding viewDataBinding, int position, AnimationData data, int viewType) {
        // An ad row without an advertise id returns without binding or requesting anything.
        if (data == null || data.getExtraInfo() == null || data.getExtraInfo().getAdInfo() == null || TextUtils.isEmpty(data.getExtraInfo().getAdInfo().getAdvertiseId())) {
            return;
        }

        if (viewType == TYPE_AD_EMPTY) {//广告请求失败&&没有填充
            // An empty slot triggers a new request on each bind, keyed by this position.
            AdHelper.loadNative(getContext(),
                    data.getExtraInfo().getAdInfo().getAdvertiseId(),
                    adMetaDataMap,
                    String.valueOf(position),
                    new AdRecyclerListener(position, getRecyclerView(), this, null, adMetaDataMap));
        } else {
            // Any type other than TYPE_AD_EMPTY came from an entry with a non-null ADMetaData, so
            // this entry exists when the type was computed for the same position.
            ADMetaData adMetaData = adMetaDataMap.get(String.valueOf(position)).getAdMetaData();
            // Each branch casts the binding to match the layout chosen by getLayoutResId and shows
            // the container if it is hidden. It then hands the ad and views to the matching
            // AdHelper bind call with its own listener.
            if (viewType == 998) {//视频广告
                AdVideoItemBinding itemBinding = (AdVideoItemBinding) viewDataBinding;
                if (itemBinding.adContainer.getVisibility() != View.VISIBLE) {
                    itemBinding.adContainer.setVisibility(View.VISIBLE);
                }

                AdHelper.bindCardItem(data.getExtraInfo().getAdInfo().getAdvertiseId(),
                        (ViewGroup) itemBinding.getRoot(),
                        adMetaData,
                        itemBinding.adContent.container,
                        itemBinding.adContent.cardView,
                        itemMargin,
                        itemBinding.adContent.avatar,
                        itemBinding.adContent.desc,
                        itemBinding.adContent.cover,
                        itemBinding.adContent.author,
                        itemBinding.adContent.infoLayout,
                        itemBinding.adContent.title,
                        new SearchResultHideClickListener(this, itemBinding));


            } else if (viewType == 997) {//三图广告
                SearchResultAdPictureThreeBinding itemBinding = (SearchResultAdPictureThreeBinding) viewDataBinding;
                if (itemBinding.container.getVisibility() != View.VISIBLE) {
                    itemBinding.container.setVisibility(View.VISIBLE);
                }

                AdHelper.bindThreeImageItem(data.getExtraInfo().getAdInfo().getAdvertiseId()
                        , (ViewGroup) itemBinding.getRoot(),
                        adMetaData,
                        itemBinding.includeBinding.coverLeft,
                        itemBinding.includeBinding.coverMiddle,
                        itemBinding.includeBinding.coverRight,
                        itemMargin,
                        itemBinding.includeBinding.countText,
                        itemBinding.includeBinding.tagIcon,
                        itemBinding.includeBinding.subtitleText,
                        itemBinding.includeBinding.bottomLayout,
                        itemBinding.includeBinding.titleText,
                        new SearchResultAnimationClickListener(this, itemBinding));


            } else if (viewType == 996) {//双图广告
                SearchResultAdPictureTwoBinding itemBinding = (SearchResultAdPictureTwoBinding) viewDataBinding;
                if (itemBinding.container.getVisibility() != View.VISIBLE) {
                    itemBinding.container.setVisibility(View.VISIBLE);
                }

                AdHelper.bindTwoImageItem(data.getExtraInfo().getAdInfo().getAdvertiseId()
                        , (ViewGroup) itemBinding.getRoot()
                        , adMetaData
                        , itemBinding.adInfoBinding.coverLeft
                        , itemBinding.adInfoBinding.coverRight
                        , itemMargin
                        , itemBinding.adInfoBinding.countText
                        , itemBinding.adInfoBinding.tagIcon
                        , itemBinding.adInfoBinding.subtitleText
                        , itemBinding.adInfoBinding.bottomLayout
                        , itemBinding.adInfoBinding.titleText,
                        new SearchResultAnimationClickListener2(this, itemBinding));


            } else if (viewType == 995) {//一图广告
                AdPictureOneItemBinding itemBinding = (AdPictureOneItemBinding) viewDataBinding;
                if (itemBinding.adContainer.getVisibility() != View.VISIBLE) {
                    itemBinding.adContainer.setVisibility(View.VISIBLE);
                }

                AdHelper.bindFeedItem(data.getExtraInfo().getAdInfo().getAdvertiseId(),
                        (ViewGroup) itemBinding.getRoot(),
                        adMetaData,
                        itemBinding.adContent.roundImageView,
                        itemMargin,
                        itemBinding.adContent.thirdTextView,
                        itemBinding.adContent.imageView,
                        itemBinding.adContent.secondTextView,
                        itemBinding.adContent.titleView,
                        itemBinding.adContent.firstTextView,
                        new SearchResultClickListener2(this, itemBinding));


            } else {//封面图广告
                // Reached by type 994, the cover style.
                SearchAdCoverBinding itemBinding = (SearchAdCoverBinding) viewDataBinding;
                if (itemBinding.container.getVisibility() != View.VISIBLE) {
                    itemBinding.container.setVisibility(View.VISIBLE);
                }

                AdHelper.bindSingleImageItem(data.getExtraInfo().getAdInfo().getAdvertiseId(),
                        (ViewGroup) itemBinding.getRoot(),
                        adMetaData,
                        itemBinding.adBinding.coverImage,
                        itemMargin,
                        itemBinding.adBinding.titleText,
                        itemBinding.adBinding.tagIcon,
                        itemBinding.adBinding.subtitleText,
                        itemBinding.adBinding.bottomLayout,
                        itemBinding.adBinding.countText,
                        new SearchResultClickListener3(this, itemBinding));
            }
        }

    }

    /**
     * The list is stored as given, not copied, and is read at the next bind.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<AnimationData> getAnimations() {
        // Returns the live backing list, so changes made through it bypass notifications.
        return animations;
    }

    public void appendAnimations(List<AnimationData> animations) {
        // Captured before adding, so the ad loop below covers only the new rows.
        int startPosition = this.animations.size();
        if (animations != null) {
            int itemcount = getItemcount();
            this.animations.addAll(animations);
            // itemcount equals startPosition here, so the inserted range starts right after the
            // old rows.
            notifyItemRangeInserted(itemcount, animations.size());
        }

        if (this.animations.size() > 0) {
            // A null argument leaves the size unchanged, so this loop does nothing; earlier rows
            // keep their existing requests.
            for (int i = startPosition; i < this.animations.size(); i++) {
                AnimationData animationData = this.animations.get(i);
                if (animationData == null || animationData.getExtraInfo() == null || animationData.getExtraInfo().getAdInfo() == null) {
                    continue;
                }
                int recyclerPosition = i + getAdOffset();
                AdHelper.loadNative(getContext(),
                        animationData.getExtraInfo().getAdInfo().getAdvertiseId(),
                        adMetaDataMap,
                        String.valueOf(recyclerPosition),
                        new AdRecyclerListener(recyclerPosition, getRecyclerView(), this, null, adMetaDataMap));
            }
        }
    }

    public void releaseAds() {
        // Each loaded ad is destroyed and its value set to null while the key stays.
        // getItemViewtype then reports those positions as TYPE_AD_EMPTY until a new load fills
        // them.
        if (adMetaDataMap != null && adMetaDataMap.size() > 0) {
            Iterator<Map.Entry<String, TogetherAdMetaData>> it = adMetaDataMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, TogetherAdMetaData> entry = it.next();
                if (entry.getValue() != null && entry.getValue().getAdMetaData() != null) {
                    entry.getValue().getAdMetaData().onDestroy();
                    // Setting the value through the entry avoids changing the map's structure
                    // during iteration.
                    entry.setValue(null);
                }
            }
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Maps each view type to a row layout; 994 and any unlisted type fall through to the cover
        // layout.
        if (viewType == TYPE_ANIMATION) {
            return R.layout.item_list_searchresult_animation_type;
        } else if (viewType == TYPE_AD_EMPTY) {
            return R.layout.item_list_type_ad_empty;
        } else if (viewType == 998) {
            return R.layout.item_list_searchresult_ad_type_video;
        } else if (viewType == 997) {
            return R.layout.item_list_searchresult_ad_type_picture_three;
        } else if (viewType == 996) {
            return R.layout.item_list_searchresult_ad_type_picture_two;
        } else if (viewType == 995) {
            return R.layout.item_list_searchresult_ad_type_picture_one;
        } else {
            return R.layout.item_list_searchresult_ad_type_cover;
        }
    }
}
