/*
 * Supplies ad rows for a reader RecyclerView, keyed by position id, using ad data held in the
 * shared adListDatas map. convertView empties the row's fl_content frame and reads the ad's style
 * type (1 to 5, or -1 when there is no data). It picks and inflates the matching data-binding
 * layout into the frame, then passes the binding to bindTypeAd. bindTypeAd either starts a native
 * load for a position with no data, or casts the binding to its layout's class and calls the
 * matching AdHelper bind method with a click listener. The same map is handed to
 * AdHelper.loadNative and to each ReaderAdListener, so loading and binding share one state.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

import app.startup.ad.AdHelper;
import app.startup.ad.ReaderAdListener;

import app.databinding2.AdPictureTwoItemBinding;
import app.databinding2.DiscoverAdCoverItemBinding;
import app.databinding2.DiscoverAdPictureItemBinding;
import app.databinding2.DiscoverAdPictureThreeBinding;
import app.databinding2.ItemListDiscoverTypeAdVideoBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.TogetherAdMetaData;
import com.xiaomi.evrifen.widget.reader.adapter.ReaderPictureAdapter;
import com.xiaomi.evrifen.widget.reader.adapter.base.AdapterDelegate;
import com.xiaomi.evrifen.widget.reader.adapter.base.BaseRecyclerHolder;

import java.util.HashMap;
import java.util.Map;

public class AdAdapterDelegate implements AdapterDelegate {
    public Context context;
    public String adId;
    public RecyclerView recyclerView;
    public ReaderPictureAdapter adapter;
    /**
     * Corner radius in whole pixels, read once from view_dimen_10 and passed unchanged to every
     * AdHelper bind call.
     */
    public int adRadiu;
    /**
     * Ad data per position id, shared by reference with AdHelper.loadNative and ReaderAdListener.
     * convertView and bindTypeAd read it, and a missing key or null metadata is treated as style
     * -1.
     */
    public Map<String, TogetherAdMetaData> adListDatas = new HashMap<>();

    public AdAdapterDelegate(Context context, String adId, RecyclerView rv, ReaderPictureAdapter adp) {
        this.context = context;
        this.adId = adId;
        this.recyclerView = rv;
        this.adapter = adp;
        // getDimensionPixelOffset truncates the dimension to an integer pixel count instead of
        // rounding it.
        adRadiu = context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_10);
    }

    /**
     * Starts a load for positionId before any binding happens. The listener is built with the same
     * position id, RecyclerView, adapter and map that bindTypeAd uses for its own loads.
     */
    public void initData(String positionId) {
        AdHelper.loadNative(context, adId, adListDatas, positionId, new ReaderAdListener(positionId, recyclerView, adapter, null, adListDatas));
    }

    /**
     * The binding must come from the layout that convertView chose for the same style, because
     * each branch casts to one binding class. Style -1 starts a load, styles 1 to 5 bind ad views,
     * and any other style binds nothing.
     */
    private void bindTypeAd(ViewDataBinding viewDataBinding, String positionId, int style) {
        if (style == -1) {
            // No ad data yet for this position: request it
            AdHelper.loadNative(context, adId, adListDatas, positionId, new ReaderAdListener(positionId, recyclerView, adapter, null, adListDatas));
        } else {
            // Any style other than -1 was read from this entry in convertView, so here the entry
            // and its metadata are both non-null.
            ADMetaData adMetaData = adListDatas.get(positionId).getAdMetaData();
            if (style == 5) {
                ItemListDiscoverTypeAdVideoBinding binding = (ItemListDiscoverTypeAdVideoBinding) viewDataBinding;
                // VideoClickListener sets bottomLayout to GONE on click, so it is made visible
                // again before the ad is bound.
                if (binding.adVideo.bottomLayout.getVisibility() != View.VISIBLE) {
                    binding.adVideo.bottomLayout.setVisibility(View.VISIBLE);
                }
                // The binding is also handed to VideoClickListener so that a click can hide
                // bottomLayout in this same view.
                AdHelper.bindCardItem(adId, (ViewGroup) binding.getRoot(), adMetaData, binding.adVideo.container, binding.adVideo.cardView, adRadiu,
                        binding.adVideo.avatar, binding.adVideo.desc, binding.adVideo.cover, binding.adVideo.author, binding.adVideo.infoLayout,
                        binding.adVideo.title, new VideoClickListener(AdAdapterDelegate.this, binding));
            } else if (style == 4) {
                // Style 4 maps to item_list_discover_type_ad_picture_three in convertView, which
                // is why this cast holds.
                DiscoverAdPictureThreeBinding binding = (DiscoverAdPictureThreeBinding) viewDataBinding;
                if (binding.contentBinding.container.getVisibility() != View.VISIBLE) {
                    binding.contentBinding.container.setVisibility(View.VISIBLE);
                }
                // Fills three cover images plus title, tag, count and subtitle views, and
                // PictureThreeClickListener hides container on click.
                AdHelper.bindThreeImageItem(adId, (ViewGroup) binding.getRoot(),
                        adMetaData,
                        binding.contentBinding.coverLeft,
                        binding.contentBinding.coverMiddle,
                        binding.contentBinding.coverRight,
                        adRadiu,
                        binding.contentBinding.titleText,
                        binding.contentBinding.tagIcon,
                        binding.contentBinding.countText,
                        binding.contentBinding.bottomLayout,
                        binding.contentBinding.subtitleText,
                        new PictureThreeClickListener(AdAdapterDelegate.this, binding));
            } else if (style == 3) {
                // Style 3 maps to item_list_discover_type_ad_picture_two, and
                // PictureTwoClickListener later hides footerLayout.
                AdPictureTwoItemBinding binding = (AdPictureTwoItemBinding) viewDataBinding;
                if (binding.innerBinding.footerLayout.getVisibility() != View.VISIBLE) {
                    binding.innerBinding.footerLayout.setVisibility(View.VISIBLE);
                }
                AdHelper.bindTwoImageItem(adId, (ViewGroup) binding.getRoot(),
                        adMetaData,
                        binding.innerBinding.coverLeft,
                        binding.innerBinding.coverRight,
                        adRadiu,
                        binding.innerBinding.countText,
                        binding.innerBinding.tagIcon,
                        binding.innerBinding.subtitleText,
                        binding.innerBinding.bottomLayout,
                        binding.innerBinding.titleText,
                        new PictureTwoClickListener(AdAdapterDelegate.this, binding));
            } else if (style == 2) {
                // Style 2 maps to item_list_discover_type_ad_picture_one and is bound through
                // bindFeedItem; PictureOneClickListener hides contentLayout.
                DiscoverAdPictureItemBinding binding = (DiscoverAdPictureItemBinding) viewDataBinding;
                if (binding.adBinding.contentLayout.getVisibility() != View.VISIBLE) {
                    binding.adBinding.contentLayout.setVisibility(View.VISIBLE);
                }
                AdHelper.bindFeedItem(adId, (ViewGroup) binding.getRoot(),
                        adMetaData,
                        binding.adBinding.roundImageView,
                        adRadiu,
                        binding.adBinding.thirdTextView,
                        binding.adBinding.imageView,
                        binding.adBinding.secondTextView,
                        binding.adBinding.titleView,
                        binding.adBinding.firstTextView,
                        new PictureOneClickListener(AdAdapterDelegate.this, binding));
            } else if (style == 1) {
                // Style 1 maps to item_list_discover_type_ad_cover; CoverClickListener hides the
                // adCover container on click.
                DiscoverAdCoverItemBinding binding = (DiscoverAdCoverItemBinding) viewDataBinding;
                if (binding.adCover.container.getVisibility() != View.VISIBLE) {
                    binding.adCover.container.setVisibility(View.VISIBLE);
                }
                AdHelper.bindSingleImageItem(adId, (ViewGroup) binding.getRoot(),
                        adMetaData,
                        binding.adCover.coverImage,
                        adRadiu,
                        binding.adCover.titleText,
                        binding.adCover.tagIcon,
                        binding.adCover.subtitleText,
                        binding.adCover.bottomLayout,
                        binding.adCover.countText,
                        new CoverClickListener(AdAdapterDelegate.this, binding));
            }
        }
    }

    @Override
    public int getLayoutId(int readMode, int nextMode) {
        // Each ad row uses this outer layout whatever the modes are; the real ad layout is
        // inflated into its fl_content frame later.
        return R.layout.item_reader_empty;
    }

    @Override
    public void convertView(BaseRecyclerHolder baseRecyclerHolder, String positionId, int position, int readMode, int nextMode) {
        // The holder's view must contain fl_content as a FrameLayout, or this cast fails.
        FrameLayout container = (FrameLayout) baseRecyclerHolder.getView(R.id.fl_content);
        // Only top padding is set, taken from view_dimen_50.
        container.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.view_dimen_50), 0, 0);
        // Removes the earlier ad view, because inflate below attaches a new child on every call
        // and recycled holders would otherwise stack them.
        container.removeAllViews();
        TogetherAdMetaData data = adListDatas.get(positionId);
        // -1 stands for no entry or no metadata, and it makes bindTypeAd request a load.
        int style = -1;
        if (data != null && data.getAdMetaData() != null) {
            style = data.getAdMetaData().getStyleType();
        }
        // This empty layout stays when there is no data or the style is outside 1 to 5. For
        // example, style 4 selects the picture_three layout and bindTypeAd casts it to
        // DiscoverAdPictureThreeBinding.
        int layoutId = R.layout.item_list_type_ad_empty;
        if (data != null && data.getAdMetaData() != null) {
            if (style == 5) {
                layoutId = R.layout.item_list_discover_type_ad_video;
            } else if (style == 4) {
                layoutId = R.layout.item_list_discover_type_ad_picture_three;
            } else if (style == 3) {
                layoutId = R.layout.item_list_discover_type_ad_picture_two;
            } else if (style == 2) {
                layoutId = R.layout.item_list_discover_type_ad_picture_one;
            } else if (style == 1) {
                layoutId = R.layout.item_list_discover_type_ad_cover;
            }
        }
        // attachToParent is true, so the inflated view is added to container straight away.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)), layoutId, container, true);
        bindTypeAd(viewDataBinding, positionId, style);
    }
}
