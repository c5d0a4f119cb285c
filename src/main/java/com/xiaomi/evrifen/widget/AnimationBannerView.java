/*
 * A FrameLayout that hosts a banner carousel with a page indicator. After inflation it wires its
 * child Banner to a BannerImageAdapter and to an AnimationBannerClickListener, which calls back
 * into this view's clickListener. Data arrives through setData, either directly or through the
 * bannerList binding attribute. An empty list hides the view, and autoplay starts only when there
 * is more than one item. Report context passed to updatePointData is kept by the adapter and
 * combined with each page's position when that page binds, producing its expose and click tags.
 * mBanner and mAdapter are created in onFinishInflate, so setData and updatePointData rely on
 * inflation having finished first.
 */
package com.xiaomi.evrifen.widget;

import app.base.ui.BindingViewHolder;
import app.databinding2.AnimBannerItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.rd.PageIndicatorView;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.widget.banner.Banner;
import com.xiaomi.evrifen.widget.banner.adapter.BannerAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnimationBannerView extends FrameLayout {
    public Banner mBanner;
    public PageIndicatorView indicatorView;
    public BannerImageAdapter mAdapter;
    /**
     * Read directly by AnimationBannerClickListener; while null, banner clicks are dropped.
     */
    public OnBannerClickListener clickListener;

    /**
     * Lets a layout bind a list to the bannerList attribute; it only delegates to setData, so the
     * same empty-list and autoplay rules apply.
     */
    @BindingAdapter("bannerList")
    public static void bindUpdate(AnimationBannerView banner, List<AnimationData> list) {
        banner.setData(list);
    }

    public AnimationBannerView(@NonNull Context context) {
        super(context);

    }

    public AnimationBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children are looked up here rather than in the constructors because they exist only once the
     * XML children have been inflated.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mBanner = findViewById(R.id.banner);
        indicatorView = findViewById(R.id.pv_indicator);
        mBanner.setIndicator(indicatorView);
        mAdapter = new BannerImageAdapter();
        mBanner.setAdapter(mAdapter);
        mBanner.setOnBannerListener(new AnimationBannerClickListener(this));
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null or empty list, as judged by CommonUtils.isEmpty, hides the view and leaves the
     * banner's earlier data untouched. One item is shown without autoplay; two or more also start
     * autoplay.
     */
    public void setData(List<AnimationData> list) {
        if (CommonUtils.isEmpty(list)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mBanner.setDatas(list);
        if (list.size()>1){
            mBanner.start();
        }
    }

    /**
     * Only stores the values on the adapter; pages already bound keep the tags they were given.
     */
    public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean,String type,int typeIndex){
        mAdapter.updatePointData(fromPage, posChain, pageBean,type,typeIndex);
    }

    public interface OnBannerClickListener {
        /**
         * Declares NoSuchMethodException, which AnimationBannerClickListener catches.
         */
        void click(AnimationData data,ReportPosInfo posBean) throws NoSuchMethodException;
    }

    public static class BannerImageAdapter extends BannerAdapter<AnimationData, BindingViewHolder> {
        /**
         * Report context copied into every page's tags; these fields stay null, and typeIndex
         * stays 0, until updatePointData runs.
         */
        public CopyOnWriteArrayList<ReportPage> fromPage;
        public CopyOnWriteArrayList<ReportPosInfo> posChain;
        public ReportPage pageBean;
        public String type;
        public int typeIndex;

        public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean,String type,int typeIndex){
            this.fromPage=fromPage;
            this.posChain=posChain;
            this.pageBean=pageBean;
            this.type=type;
            this.typeIndex=typeIndex;
        }

        public BannerImageAdapter(List<AnimationData> datas) {
            super(datas);
        }

        public BannerImageAdapter() {
        }

        /**
         * Builds a fresh ReportPosInfo on each bind, with pos in the form type_typeIndex_position;
         * for example, type "home", typeIndex 2 and position 0 give "home_2_0", and "null_0_0" if
         * updatePointData never ran. The expose tag and the click tag share that one posBean.
         * executePendingBindings applies the new URL immediately rather than on the next frame.
         */
        @Override
        public void onBindView(BindingViewHolder holder, AnimationData data, int position, int size) {
            AnimBannerItemBinding binding = (AnimBannerItemBinding) holder.getBinding();
            binding.setBannerUrl(data.getBannerIcon());
            ReportPosInfo posBean=new ReportPosInfo();
            posBean.setPos(type+"_"+typeIndex+"_"+position);
            posBean.setContentType("animation");
            posBean.setContentId(data.getBannerIcon());
            ReportViewExpose expose=new ReportViewExpose(fromPage,posChain,pageBean,posBean);
            binding.exposeLayout.setTag(R.id.report_event_view_tag,expose);
            ReportViewClick click=new ReportViewClick(fromPage,posChain,pageBean,posBean);
            binding.exposeLayout.setTag(R.id.report_event_click_tag,click);
            holder.getBinding().executePendingBindings();
        }

        /**
         * Inflates item_anim_banner through data binding without attaching it to parent; the
         * holder keeps the binding so onBindView can reach it.
         */
        @Override
        public BindingViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            final AnimBannerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_anim_banner, parent, false);
            return new BindingViewHolder(binding);
        }
    }
}
