/*
 * Runs a horizontal, page-snapping banner carousel that moves to the next page every six seconds
 * and keeps a page indicator in step with the visible page. Items come in through updateData and
 * go into MAdapter, which binds each CommunityBannerInfo, tags the banner layout with exposure and
 * click report objects built from the values passed to updatePointData, and forwards taps to the
 * OnBannerClickListener. Rotation is driven by a one-shot MTask countdown whose finish calls
 * next(), which scrolls one page on and starts a new MTask. Touches and window detach cancel the
 * countdown; touch release, attach and data updates start a fresh one, but only when there is more
 * than one item.
 */
package com.xiaomi.evrifen.widget;

import app.databinding2.BaseBannerBinding;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommunityRotationBannerView extends FrameLayout {
    public RecyclerView rcv;
    public PagerSnapHelper pagerSnapHelper;
    public MAdapter mAdapter;
    public OnBannerClickListener clickListener;
    public PageIndicatorView indicatorView;
    /**
     * The one pending auto-advance countdown; every restart cancels the old task first, so that
     * only one timer drives the scrolling.
     */
    public MTask mTask;
    public CommunityRotationBannerView(@NonNull Context context) {
        this(context, null);
    }

    public CommunityRotationBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityRotationBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommunityRotationBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Wires the adapter, a horizontal LinearLayoutManager and the snap helper. next() and
     * updateData both cast the layout manager to LinearLayoutManager, so it must stay that type.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_community_rotation_banner, this);
        rcv = findViewById(R.id.rcv);
        indicatorView = findViewById(R.id.pv_indicator);
        mAdapter = new MAdapter();
        rcv.setAdapter(mAdapter);
        if (clickListener != null) {
            mAdapter.setBannerClickListener(clickListener);
        }
        rcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // When a fling settles, this moves the indicator to the page the snap helper chose, before
        // the RecyclerView finishes scrolling there.
        pagerSnapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
                int targetSnapPosition = super.findTargetSnapPosition(lm, velocityX, velocityY);
                indicatorView.setSelection(targetSnapPosition);
                return super.findTargetSnapPosition(lm, velocityX, velocityY);
            }
        };
        pagerSnapHelper.attachToRecyclerView(rcv);
        // Pauses rotation while a finger is down or moving, and starts a full six-second countdown
        // on release or cancel. Returning false leaves the gesture to the RecyclerView, so manual
        // scrolling still works.
        rcv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        if (mTask != null) {
                            mTask.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mTask != null) {
                            mTask.cancel();
                        }
                        // With zero or one item there is nothing to rotate, so no timer is
                        // started.
                        if (mAdapter != null && mAdapter.getItemCount() > 1) {
                            mTask = new MTask(CommunityRotationBannerView.this);
                            mTask.start();
                        }
                        break;
                    default:
                }
                return false;
            }
        });
    }

    /**
     * Both the total time and the tick interval are 6000 ms, so onTick has no work and onFinish
     * fires once after six seconds. The view is held weakly, so a pending timer does not keep a
     * removed banner in memory.
     */
    static class MTask extends CountDownTimer {
        public WeakReference<CommunityRotationBannerView> weakReference;
        public MTask(CommunityRotationBannerView communityRotationBannerView) {
            super(6_000L, 6_000L);
            weakReference = new WeakReference<>(communityRotationBannerView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // If the view has been collected, the timer just stops and nothing restarts it.
            if (weakReference.get() != null) {
                weakReference.get().next();
            }else {
                cancel();
            }
        }
    }
    /**
     * Moves one page past the last visible item and wraps to the start. For example, with 3 items
     * and item 2 last visible, pos becomes 3, which is >= 3, so it resets to 0. It then schedules
     * the next advance, and this is what keeps the cycle repeating.
     */
    private void next() {
        // Cancels first, so that a call made outside the timer cannot leave two countdowns
        // running.
        if (mTask != null) {
            mTask.cancel();
        }
        if (rcv.getLayoutManager() == null || !(rcv.getLayoutManager() instanceof  LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager llm = (LinearLayoutManager) rcv.getLayoutManager();
        int pos = llm.findLastVisibleItemPosition();
        pos++;
        if (pos >= mAdapter.getItemCount()) {
            pos = 0;
        }
        rcv.smoothScrollToPosition(pos);
        indicatorView.setSelection(pos);
        if (mAdapter.getItemCount() > 1) {
            mTask = new MTask(this);
            mTask.start();
        }
    }

    /**
     * Restarts rotation when the view is shown again, because onDetachedFromWindow stops it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTask != null) {
            mTask.cancel();
        }
        if (mAdapter.getItemCount() > 1) {
            mTask = new MTask(this);
            mTask.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTask != null) {
            mTask.cancel();
        }
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
        if (mAdapter != null) {
            mAdapter.setBannerClickListener(clickListener);
        }
    }

    /**
     * Replaces the items, resets the indicator count and selection, jumps to the first page and
     * restarts the countdown from a full six seconds. On a null or empty list the indicator and
     * scroll position are left as they were, and no timer is started.
     */
    public void updateData(List<CommunityBannerInfo> datas) {
        mAdapter.updateData(datas);
        if (datas != null && datas.size() > 0) {
            indicatorView.setVisibility(VISIBLE);
            indicatorView.setCount(mAdapter.getItemCount());
            indicatorView.setSelection(0);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rcv.getLayoutManager();
            linearLayoutManager.scrollToPosition(0);
        }
        if (mTask != null) {
            mTask.cancel();
        }
        if (mAdapter.getItemCount() > 1) {
            mTask = new MTask(this);
            mTask.start();
        }
    }

    /**
     * The adapter reads these values only in onBindViewHolder, so only holders bound after this
     * call carry the new report context.
     */
    public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain,ReportPage pageBean, String type, int typeIndex) {
        mAdapter.updatePointData(fromPage, posChain, pageBean, type, typeIndex);
    }

    static class MAdapter extends RecyclerView.Adapter<MAdapter.Viewholder> {
        public List<CommunityBannerInfo> datas = new ArrayList<>();
        public OnBannerClickListener bannerClickListener;
        public CopyOnWriteArrayList<ReportPage> fromPage = null;
        public CopyOnWriteArrayList<ReportPosInfo> posChain = null;
        public ReportPage pageBean = null;
        public String type;
        public int typeIndex;
        public MAdapter() {
        }
        public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain,ReportPage pageBean, String type, int typeIndex) {
            this.fromPage=fromPage;
            this.posChain=posChain;
            this.pageBean=pageBean;
            this.type = type;
            this.typeIndex = typeIndex;
        }

        @NonNull
        @Override
        public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseBannerBinding baseBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_community_rotaation_banner, parent, false);
            return new Viewholder(baseBannerBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
            // getItemCount returns datas.size(), so realPos always equals position. Binding
            // happens only when the list is non-empty, so the modulo never divides by zero.
            int realPos = position % datas.size();
            CommunityBannerInfo communityBannerInfo = datas.get(realPos);
            viewholder.binding.setBannerInfo(communityBannerInfo);
            ReportPosInfo reportPosInfo=new ReportPosInfo();
            // The position label is type_typeIndex_index. For example, type "banner" with
            // typeIndex 2 gives "banner_2_2" for the third item.
            reportPosInfo.setPos(type+"_"+typeIndex+"_"+realPos);
            reportPosInfo.setContentType("schema");
            reportPosInfo.setContentId(datas.get(realPos).getForwardUrl());
            // The exposure and click report objects share one ReportPosInfo and are stored as tags
            // under separate ids on the banner layout, where report code can read them.
            ReportViewExpose reportViewExpose=new ReportViewExpose(fromPage,posChain,pageBean,reportPosInfo);
            viewholder.binding.bannerLayout.setTag(R.id.report_event_view_tag,reportViewExpose);
            ReportViewClick reportViewClick=new ReportViewClick(fromPage,posChain,pageBean,reportPosInfo);
            viewholder.binding.bannerLayout.setTag(R.id.report_event_click_tag,reportViewClick);
            viewholder.binding.bannerLayout.setOnClickListener(new View.OnClickListener() {
                @ClickInterval(500L)
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // the click.
                    if (bannerClickListener != null) {
                        bannerClickListener.click(datas.get(realPos),reportPosInfo);
                    }
                }
            });
            // Applies the new banner info right away, so a recycled holder does not show the
            // previous item's content for a frame.
            viewholder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public void setBannerClickListener(OnBannerClickListener bannerClickListener) {
            this.bannerClickListener = bannerClickListener;
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the caller's list do
         * not reach the adapter. A null list clears every item.
         */
        public void updateData(List<CommunityBannerInfo> datas) {
            this.datas.clear();
            if (datas != null) {
                this.datas.addAll(datas);
            }
            notifyDataSetChanged();
        }

        class Viewholder extends RecyclerView.ViewHolder {
            public BaseBannerBinding binding;
            public Viewholder(@NonNull BaseBannerBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }
    }

    public interface OnBannerClickListener {
        void click(CommunityBannerInfo info,ReportPosInfo posInfo);
    }
}
