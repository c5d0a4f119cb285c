/*
 * Lists search results in which each row is either a cartoon or an ad slot; a row is an ad slot
 * when its Cartoon carries ad info. Ads are requested through AdHelper.loadNative with
 * adMetaDataMap and a key that is the row position as a decimal string. getItemViewtype turns the
 * loaded metadata's style into a view type, getLayoutResId turns that type into a layout, and
 * bindAd picks the matching AdHelper binder. replaceAll and addCartoons add rows and request ads
 * for the new ad rows, and destroyAds releases loaded ads. Cartoon rows get the shared tag list
 * and a per-position click listener.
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
import com.xiaomi.evrifen.bean.Cartoon;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import app.startup.ad.AdHelper;
import app.startup.ad.AdRecyclerListener;
import app.databinding2.AdCoverContentBinding;
import app.databinding2.AdFeedPictureListBinding;
import app.databinding2.AdFeedStandardPictureListOneBinding;
import app.databinding2.AdFeedStandardVideoBinding;
import app.databinding2.AdPictureOneItemBinding;
import app.databinding2.AdVideoItemBinding;
import app.databinding2.Ad997Data;
import app.databinding2.SearchAdCoverBinding;
import app.databinding2.SearchCartoonTypeBinding;
import app.databinding2.SearchResultAdPictureThreeBinding;
import app.databinding2.SearchResultAdPictureTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultAdapter2 extends EvriFenBaseAdapter {

    /**
     * View types are 0 for cartoons and 994 to 998 for ad styles 1 to 5. Type 999 covers an ad row
     * whose metadata is missing or has any other style.
     */
    public static final int TYPE_CARTOON = 0;
    public static final int TYPE_AD_EMPTY = 999;

    /**
     * Holds cartoon and ad rows alike; an index here is also the adapter position, since
     * getAdOffset is 0.
     */
    public List<Cartoon> cartoons = new ArrayList<>();
    /**
     * Passed to AdHelper.loadNative and AdRecyclerListener along with a key such as "3" for
     * position 3. replaceAll swaps in a new map instead of clearing this one.
     */
    public Map<String, TogetherAdMetaData> adMetaDataMap = new HashMap<>();

    public OnItemClickListener clickListener;

    //广告间距
    public int itemSpacing;
    /**
     * One list shared by every cartoon row.
     */
    public List<String> tags;

    public SearchResultAdapter2(Context mContext) {
        super(mContext);
        // Pixel spacing handed to every AdHelper bind call.
        itemSpacing = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.view_dimen_10);
    }

    public static OnItemClickListener getClickListener(SearchResultAdapter2 adapter) {
        return adapter.clickListener;
    }

    /**
     * Returns the live list, not a copy, typed as a raw List.
     */
    public static List cartoonsOf(SearchResultAdapter2 adapter) {
        return adapter.cartoons;
    }

    //广告样式 5~1 分别对应视图类型 998~994
    @Override
    public int getItemViewtype(int position) {
        // Example: an ad row at position 3 whose metadata style is 4 maps to 997. getLayoutResId
        // turns that into the three-picture layout, and bindAd binds it with bindThreeImageItem.
        // With no metadata yet, or a style outside 1 to 5, the row gets TYPE_AD_EMPTY.
        if (cartoons.get(position).getAdInfo() != null) {
            TogetherAdMetaData metaData = adMetaDataMap.get(String.valueOf(position));
            int styleType = -1;
            if (metaData != null && metaData.getAdMetaData() != null) {
                styleType = metaData.getAdMetaData().getStyleType();
            }
            if (metaData == null || metaData.getAdMetaData() == null) {
                return TYPE_AD_EMPTY;
            } else if (styleType == 5) {
                return 998;
            } else if (styleType == 4) {
                return 997;
            } else if (styleType == 3) {
                return 996;
            } else if (styleType == 2) {
                return 995;
            } else if (styleType == 1) {
                return 994;
            } else {
                return TYPE_AD_EMPTY;
            }
        } else {
            return TYPE_CARTOON;
        }
    }

    @Override
    public int getItemcount() {
        // Ad slots are rows of the same list, so they are counted here.
        return cartoons.size();
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // The type is computed again from the current metadata. It has to agree with the type the
        // holder was created for, because each branch casts the binding by type.
        if (getItemViewtype(position) == TYPE_CARTOON) {
            SearchCartoonTypeBinding dataBinding = (SearchCartoonTypeBinding) holder.dataBinding;
            dataBinding.setCartoon(cartoons.get(position));

            // A null or empty list clears the binding's tags, so a reused row drops the old ones.
            if (!CommonUtils.isEmpty(tags)) {
                dataBinding.setTags(tags);
            } else {
                dataBinding.setTags(new ArrayList<>());
            }

            // A new listener is created on each bind and captures this row's position.
            dataBinding.container.setOnClickListener(new SearchItemClickListener(this, position));
        } else {
            ViewDataBinding dataBinding = holder.dataBinding;
            bindAd(holder, dataBinding, position, cartoons.get(position),
                    getItemViewtype(position));
        }

    }

    /**
     * Destroys loaded ads, starts a fresh metadata map, refreshes every row, then requests an ad
     * for each row carrying ad info. A null list leaves the adapter empty.
     */
    public void replaceAll(List<Cartoon> cartoons) {
        // Metadata is keyed by position, so it is replaced together with the list. Otherwise old
        // ads would appear at the same positions in the new results.
        destroyAds();
        // Earlier AdRecyclerListener objects were given the old map reference, so whatever they
        // hold stays apart from this new map.
        adMetaDataMap = new HashMap<>();
        this.cartoons.clear();

        if (cartoons != null) {
            this.cartoons.addAll(cartoons);
        }
        // The new map is still empty here, so ad rows report TYPE_AD_EMPTY until metadata is
        // stored under their keys.
        notifyDataSetChanged();

        if (this.cartoons.size() > 0) {
            for (int i = 0; i < this.cartoons.size(); i++) {
                Cartoon cartoon = this.cartoons.get(i);
                if (cartoon != null && cartoon.getAdInfo() != null) {
                    // getAdOffset is 0, so the key is the list index: row 7 is requested under
                    // "7".
                    int position = i + getAdOffset();
                    AdHelper.loadNative(getContext(), cartoon.getAdInfo().getAdvertiseId(),
                            adMetaDataMap,
                            String.valueOf(position),
                            new AdRecyclerListener(position, getRecyclerView(), this, null,
                                    adMetaDataMap));
                }
            }
        }

    }

    public void setClickItemListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Binds nothing when the row has no ad info or an empty advertise id. For TYPE_AD_EMPTY it
     * requests the ad and leaves the empty layout. For every other type it binds the already
     * loaded metadata into that type's layout.
     */
    private void bindAd(BaseAdapter.BaseViewHolder holder, ViewDataBinding dataBinding, int position,
                        Cartoon data,
                        int type) {
        if (data == null || data.getAdInfo() == null || TextUtils.isEmpty(
                data.getAdInfo().getAdvertiseId())) {
            return;
        }

        if (type == TYPE_AD_EMPTY) {
            AdHelper.loadNative(getContext(), data.getAdInfo().getAdvertiseId(), adMetaDataMap,
                    String.valueOf(position),
                    new AdRecyclerListener(position,
                            getRecyclerView(), SearchResultAdapter2.this, null,
                            adMetaDataMap));
        } else {
            // There is no null check here. getItemViewtype returns a type other than TYPE_AD_EMPTY
            // only when the map holds metadata with a non-null ADMetaData at this key. The lookup
            // therefore relies on the map being unchanged since that call.
            ADMetaData metaData = adMetaDataMap.get(String.valueOf(position)).getAdMetaData();
            if (type == 998) {
                AdVideoItemBinding binding = (AdVideoItemBinding) dataBinding;
                // A reused row may arrive with its container hidden, so it is shown again before
                // binding.
                if (binding.adContainer.getVisibility() != View.VISIBLE) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                String advertiseId = data.getAdInfo().getAdvertiseId();
                ViewGroup adContainer = (ViewGroup) binding.getRoot();
                AdFeedStandardVideoBinding video = binding.adContent;
                // Each style calls its own AdHelper binder with that layout's views, itemSpacing
                // and a click object built from this adapter and the binding.
                AdHelper.bindCardItem(advertiseId, adContainer,
                        metaData,
                        video.container,
                        video.cardView,
                        itemSpacing,
                        video.avatar,
                        video.desc,
                        video.cover,
                        video.author,
                        video.infoLayout,
                        video.title,
                        new SearchResultHideClick(SearchResultAdapter2.this, binding));
            } else if (type == 997) {
                SearchResultAdPictureThreeBinding binding = (SearchResultAdPictureThreeBinding) dataBinding;
                if (binding.container.getVisibility() != View.VISIBLE) {
                    binding.container.setVisibility(View.VISIBLE);
                }
                String advertiseId = data.getAdInfo().getAdvertiseId();
                ViewGroup adContainer = (ViewGroup) binding.getRoot();
                Ad997Data ad997Data = binding.includeBinding;
                AdHelper.bindThreeImageItem(advertiseId, adContainer,
                        metaData,
                        ad997Data.coverLeft,
                        ad997Data.coverMiddle,
                        ad997Data.coverRight,
                        itemSpacing,
                        ad997Data.titleText,
                        ad997Data.tagIcon,
                        ad997Data.subtitleText,
                        ad997Data.bottomLayout,
                        ad997Data.countText,
                        new SearchResultClickListener4(SearchResultAdapter2.this,
                                binding));
            } else if (type == 996) {
                SearchResultAdPictureTwoBinding binding = (SearchResultAdPictureTwoBinding) dataBinding;
                if (binding.container.getVisibility() != View.VISIBLE) {
                    binding.container.setVisibility(View.VISIBLE);
                }
                String advertiseId = data.getAdInfo().getAdvertiseId();
                ViewGroup adContainer = (ViewGroup) binding.getRoot();
                AdFeedPictureListBinding picBinding = binding.adInfoBinding;

                AdHelper.bindTwoImageItem(advertiseId,
                        adContainer,
                        metaData,
                        picBinding.coverLeft,
                        picBinding.coverRight,
                        itemSpacing,
                        picBinding.countText,
                        picBinding.tagIcon,
                        picBinding.subtitleText,
                        picBinding.bottomLayout,
                        picBinding.titleText,
                        new SearchCartoonHideClickListener(SearchResultAdapter2.this,
                                binding));
            } else if (type == 995) {
                AdPictureOneItemBinding binding = (AdPictureOneItemBinding) dataBinding;
                if (binding.adContainer.getVisibility() != View.VISIBLE) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                String advertiseId = data.getAdInfo().getAdvertiseId();
                ViewGroup adContainer = (ViewGroup) binding.getRoot();
                AdFeedStandardPictureListOneBinding ad102Binding = binding.adContent;
                AdHelper.bindFeedItem(advertiseId, adContainer,
                        metaData,
                        ad102Binding.roundImageView,
                        itemSpacing,
                        ad102Binding.thirdTextView,
                        ad102Binding.imageView,
                        ad102Binding.secondTextView,
                        ad102Binding.titleView,
                        ad102Binding.firstTextView,
                        new SearchCartoonHideListener(SearchResultAdapter2.this,
                                binding));
            } else {
                // Covers 994, which is style 1, and any other type that is neither TYPE_AD_EMPTY
                // nor 995 to 998; getLayoutResId gives those types the cover layout too.
                SearchAdCoverBinding binding = (SearchAdCoverBinding) dataBinding;
                if (binding.container.getVisibility() != View.VISIBLE) {
                    binding.container.setVisibility(View.VISIBLE);
                }
                String advertiseId = data.getAdInfo().getAdvertiseId();
                ViewGroup adContainer = (ViewGroup) binding.getRoot();
                AdCoverContentBinding adCoverBinding = binding.adBinding;
                AdHelper.bindSingleImageItem(advertiseId, adContainer,
                        metaData,
                        adCoverBinding.coverImage,
                        itemSpacing,
                        adCoverBinding.titleText,
                        adCoverBinding.tagIcon,
                        adCoverBinding.countText,
                        adCoverBinding.bottomLayout,
                        adCoverBinding.subtitleText,
                        new SearchResultHideClick2(SearchResultAdapter2.this,
                                binding));
            }
        }
    }

    public List<Cartoon> getCartoons() {
        return cartoons;
    }

    public void addCartoons(List<Cartoon> list) {
        // Captured before appending, so the loop below visits only the new rows. For example, 20
        // existing rows plus 10 new ones request keys "20" to "29".
        int index = cartoons.size();
        if (list != null) {
            int itemCount = getItemcount();
            cartoons.addAll(list);
            // Inserts at the old size. A null list inserts nothing and leaves index equal to size,
            // so no ad is requested.
            notifyItemRangeInserted(itemCount, list.size());
        }

        if (cartoons.size() > 0) {
            for (; index < cartoons.size(); index++) {
                Cartoon cartoon = cartoons.get(index);
                if (cartoon != null && cartoon.getAdInfo() != null) {
                    int position = index + getAdOffset();
                    AdHelper.loadNative(getContext(), cartoon.getAdInfo().getAdvertiseId(),
                            adMetaDataMap,
                            String.valueOf(position),
                            new AdRecyclerListener(position, getRecyclerView(), this, null,
                                    adMetaDataMap));
                }
            }
        }
    }

    //销毁已加载的广告
    public void destroyAds() {
        // Values are set to null instead of removed. Entry.setValue is allowed while iterating a
        // HashMap, while remove would throw ConcurrentModificationException. The keys stay, and
        // getItemViewtype then treats those ad rows as TYPE_AD_EMPTY.
        Map<String, TogetherAdMetaData> metaDataMap = this.adMetaDataMap;
        if (metaDataMap != null && metaDataMap.size() > 0) {
            for (Map.Entry<String, TogetherAdMetaData> entry : this.adMetaDataMap.entrySet()) {
                if (entry.getValue() != null && entry.getValue().getAdMetaData() != null) {
                    entry.getValue().getAdMetaData().onDestroy();
                    entry.setValue(null);
                }
            }
        }
    }

    /**
     * Returns 0, so ad keys equal list indexes.
     */
    private int getAdOffset() {
        return 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Mirrors getItemViewtype; 994 and any unlisted type fall through to the cover layout,
        // matching bindAd's last branch.
        int layoutResId;
        if (viewType == TYPE_CARTOON) {
            layoutResId = R.layout.item_list_searchresult_cartoon_type;
        } else if (viewType == TYPE_AD_EMPTY) {
            layoutResId = R.layout.item_list_type_ad_empty;
        } else if (viewType == 998) {
            layoutResId = R.layout.item_list_searchresult_ad_type_video;
        } else if (viewType == 997) {
            layoutResId = R.layout.item_list_searchresult_ad_type_picture_three;
        } else if (viewType == 996) {
            layoutResId = R.layout.item_list_searchresult_ad_type_picture_two;
        } else if (viewType == 995) {
            layoutResId = R.layout.item_list_searchresult_ad_type_picture_one;
        } else {
            layoutResId = R.layout.item_list_searchresult_ad_type_cover;
        }
        return layoutResId;
    }

    public interface OnItemClickListener {

        void onItemClick(Cartoon cartoon);
    }

    /**
     * Load-more result: appends the page (see addCartoons).
     */
    public void appendCartoons(List<Cartoon> list) {
        addCartoons(list);
    }

    /**
     * Called when the page goes away: destroys the loaded ads (see destroyAds).
     */
    public void releaseAds() {
        destroyAds();
    }

    public void setTags(List<String> titles) {
        // Stores the reference as given and notifies nothing, so new tags show only on rows bound
        // after this call.
        tags = titles;
    }
}
