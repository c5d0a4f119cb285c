/*
 * Frame that shows an auto-playing image banner with a page indicator and tags each item for
 * exposure and click reporting. After inflation it wires the Banner child to the indicator, a
 * BannerImageAdapter and a DiscoverBannerView$1 listener, which forwards clicks to clickListener.
 * Items come from setData, also reachable through the bannerList binding attribute.
 * updatePointData hands the adapter the report context that each bound item copies onto its frame.
 * dispatchTouchEvent decides, per gesture, whether the parent may take over vertical scrolling.
 */
package com.xiaomi.evrifen.widget;

import app.base.ui.BindingViewHolder;
import app.databinding2.AbstractRoundImageBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.xiaomi.evrifen.bean.DiscoverBannerItem;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.widget.banner.Banner;
import com.xiaomi.evrifen.widget.banner.adapter.BannerAdapter;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoverBannerView extends FrameLayout {

    /**
     * Called by DiscoverBannerView$1 with the item target and report info; while null, banner
     * clicks do nothing.
     */
    public OnBannerClickListener clickListener;
    public Banner mBanner;
    public PageIndicatorView indicatorView;
    public BannerImageAdapter mAdapter;

    /**
     * Last touch point; offsets in dispatchTouchEvent are measured from the previous event, not
     * from ACTION_DOWN.
     */
    public float lastY = 0;
    public float lastX = 0;
    /**
     * Set once a gesture turns vertical and kept until the gesture ends, so later horizontal moves
     * do not take the gesture back from the parent.
     */
    public boolean isDrag;

    public DiscoverBannerView(@NonNull Context context) {
        super(context);
    }

    public DiscoverBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscoverBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("bannerList")
    public static void bindUpdate(DiscoverBannerView view, List<DiscoverBannerItem> data) {
        view.setData(data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();

                // Claims the gesture at first touch so the parent cannot intercept before the
                // direction is known.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetY = ev.getY() - lastY;
                float offsetX = ev.getX() - lastX;

                // 允许滑动垂直的时候判断是否是垂直touch事件
                if (Math.abs(offsetY) > Math.abs(offsetX) || isDrag) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    isDrag = true;
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            // Reached by up, cancel and any other action value, including pointer actions because
            // getAction is not masked; the parent regains interception and the drag flag resets
            // for the next gesture.
            default:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                isDrag = false;
                break;
        }
        // The banner still receives every event, whatever was decided for the parent.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * mBanner and mAdapter are assigned only here, so setData and updatePointData need the view to
     * be inflated from a layout that has banner and pv_indicator.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mBanner = findViewById(R.id.banner);
        indicatorView = findViewById(R.id.pv_indicator);
        mBanner.setIndicator(indicatorView);

        mAdapter = new BannerImageAdapter();
        mBanner.setAdapter(mAdapter);

        mBanner.setOnBannerListener(new DiscoverBannerView$1(this));
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<DiscoverBannerItem> data) {
        // An empty list hides the whole view; the banner keeps whatever items it held before.
        if (CommonUtils.isEmpty(data)) {
            this.setVisibility(View.GONE);
            return;
        }

        this.setVisibility(View.VISIBLE);
        // 更新banner数据
        mBanner.setDatas(data);
        // A single item is shown without starting the banner.
        if (data.size() > 1) {
            mBanner.start();
        }
    }

    /**
     * Only stores values in the adapter; they take effect on items bound after this call.
     */
    public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, String type, int typeIndex) {
        mAdapter.updatePointData(fromPage, posChain, pageBean, type, typeIndex);
    }

    public interface OnBannerClickListener {
        void click(String target, ReportPosInfo posBean) throws NoSuchMethodException;
    }

    public static class BannerImageAdapter extends BannerAdapter<DiscoverBannerItem, BindingViewHolder> {

        /**
         * Report context copied onto each bound item; null and zero until updatePointData runs.
         */
        public CopyOnWriteArrayList<ReportPage> fromPage;
        public CopyOnWriteArrayList<ReportPosInfo> posChain;
        public ReportPage pageBean;
        public String type;
        public int typeIndex;

        public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, String type, int typeIndex) {
            this.fromPage = fromPage;
            this.posChain = posChain;
            this.pageBean = pageBean;
            this.type = type;
            this.typeIndex = typeIndex;
        }

        public BannerImageAdapter() {
        }

        public BannerImageAdapter(List<DiscoverBannerItem> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BindingViewHolder holder, DiscoverBannerItem data, int position, int size) {
            AbstractRoundImageBinding binding = (AbstractRoundImageBinding) holder.getBinding();
            binding.setImageUrl(data.getBannerIcon());

            ReportPosInfo posBean = new ReportPosInfo();
            // Example: type "banner", typeIndex 2 and position 0 give "banner_2_0"; before
            // updatePointData the same item gives "null_0_0".
            posBean.setPos(type + "_" + typeIndex + "_" + position);
            posBean.setContentType("comic");
            // The banner icon URL doubles as the content id.
            posBean.setContentId(data.getBannerIcon());


            ReportViewExpose reportViewExpose = new ReportViewExpose(fromPage, posChain, pageBean, posBean);

            // Exposure and click records share one posBean; DiscoverBannerView$1 and the click
            // report read report_event_click_tag from the clicked view.
            binding.exposeFrame.setTag(R.id.report_event_view_tag, reportViewExpose);

            ReportViewClick reportViewClick = new ReportViewClick(fromPage, posChain, pageBean, posBean);

            binding.exposeFrame.setTag(R.id.report_event_click_tag, reportViewClick);
            // Runs the pending binding at once, so the new image URL is applied before the holder
            // is shown.
            holder.getBinding().executePendingBindings();
        }

        @Override
        public BindingViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching to parent; attaching the view is left to the caller.
            AbstractRoundImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comic_banner, parent, false);
            return new BindingViewHolder(binding);
        }


    }

}
