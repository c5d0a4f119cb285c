/*
 * Shows a centered dialog with up to three recommended comics, a collect-all button, a
 * change-batch button and a close icon. The host passes report context to the constructor, calls
 * setDatas once the dialog is created, and supplies an OnClickListener that the click classes
 * ComicRecommendDialog$4 to $8 call after their interval check. setDatas binds the list and,
 * through report, sends view reports and stores ReportViewClick tags and position info that those
 * click classes later read. While shown, the dialog is registered on RxBus, so collect events
 * disable the collect-all button and change events rebind the list.
 */
package com.xiaomi.evrifen.widget.dialog;

import app.databinding2.DialogComicRecommendBinding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.CartoonChangedEvent;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ViewReportHandler;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ComicRecommendDialog extends AlertDialog {
    /**
     * A null listener means the buttons and items run no action, though their clicks are still
     * reported.
     */
    public OnClickListener clickListener;
    /**
     * Assigned only in onCreate. setDatas and report use it without a check, so they need the
     * dialog to be created first, while setCollected and setHasCollected skip when it is still
     * null.
     */
    public DialogComicRecommendBinding mBinding;

    /**
     * Position info for each item slot, rebuilt by report and handed to clickCartoon by the
     * matching click class.
     */
    public ReportPosInfo reportPosInfo1;
    public ReportPosInfo reportPosInfo2;
    public ReportPosInfo reportPosInfo3;

    /**
     * Report context from the constructor, reused unchanged by every view report and click tag.
     */
    public CopyOnWriteArrayList<ReportPage> fromPage;
    public CopyOnWriteArrayList<ReportPosInfo> posChain;
    public ReportPage pageBean;

    public ComicRecommendDialog(@NonNull Context context, CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean) {
        super(context);
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_comic_recommend, null, false);
        setContentView(mBinding.getRoot());
        // Registration follows visibility: the dialog subscribes on show and unsubscribes on
        // dismiss, so the Subscribe methods get events only while it is showing.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                RxBus.get().register(ComicRecommendDialog.this);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                RxBus.get().unregister(ComicRecommendDialog.this);
            }
        });
        //关闭按钮
        mBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //全部收藏
        mBinding.countText.setOnClickListener(new ComicRecommendDialog$4(this));
        //换一批
        mBinding.titleText.setOnClickListener(new ComicRecommendDialog$5(this));
        // Item views map to list indexes as follows: itemLayout2 to 0, itemLayout4 to 1 and
        // itemLayout3 to 2. report tags the same views with reportPosInfo1, 2 and 3.
        mBinding.itemLayout2.setOnClickListener(new ComicRecommendDialog$6(this));
        mBinding.itemLayout4.setOnClickListener(new ComicRecommendDialog$7(this));
        mBinding.itemLayout3.setOnClickListener(new ComicRecommendDialog$8(this));
        Window window = getWindow();
        // Dims what is behind to 0.8 and clears the decor's background and padding, so only the
        // layout's own background shows.
        window.setDimAmount(0.8F);
        window.getDecorView().setBackgroundResource(com.xiaomi.evrifen.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //此处可以设置dialog显示的位置
        window.setGravity(Gravity.CENTER);
        //获取window的LayoutParams
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            // The window width is fixed to the view_dimen_840 resource and the window is centered.
            params.width = getContext().getResources().getDimensionPixelSize(com.xiaomi.evrifen.R.dimen.view_dimen_840);
            params.gravity = Gravity.CENTER;
        }
    }

    private void setCollected() {
        // Re-enables collect-all with its collect-all text; a change event calls this after
        // rebinding.
        if (null != mBinding) {
            mBinding.countText.setEnabled(true);
            mBinding.countText.setText(getContext().getResources().getString(R.string.activity_cartoondetail_guess_like_collect_all));
        }
    }

    private void setHasCollected() {
        // Disables collect-all and shows the already-collected text, so the button cannot be
        // clicked again.
        if (null != mBinding) {
            mBinding.countText.setEnabled(false);
            mBinding.countText.setText(getContext().getResources().getString(R.string.common_has_collect));
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_cartoon_multi_collect")})
    public void cartoonMultiCollect(CartoonCollectEvent event) {
        // Any non-empty id list marks the button as collected; the ids are not compared with the
        // comics shown.
        if (null != event && !CommonUtils.isEmpty(event.getComicIds())) {
            setHasCollected();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_recommend_changed")})
    public void changed(CartoonChangedEvent event) {
        // The event's isCollect flag is passed as hasMore, and needJump is true, so the list is
        // rebound and the item reports are sent but the dialog-level view report is skipped. The
        // collect-all button is then reset.
        if (null != event && !CommonUtils.isEmpty(event.getComicIds())) {
            setDatas(event.getComicIds(), event.isCollect(), true);
            setCollected();
        }
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Implemented by the host. clickCollect receives the bound list, clickChanged receives the
     * bound hasMore flag, and clickCartoon receives a slot's comic id with that slot's position
     * info.
     */
    public interface OnClickListener {
        /**
         * 全部收藏
         */
        void clickCollect(List<CartoonInfo> mAllList);

        /**
         * 换一批点击
         */
        void clickChanged(boolean hasMore);

        /**
         * 点击某个漫画
         */
        void clickCartoon(long cartoonId, ReportPosInfo posInfo);
    }

    public void setDatas(List<CartoonInfo> datas, boolean hasMore, boolean needJump) {
        // Binding comes before report, so the tags and reportPosInfo fields describe the same list
        // that the click classes will read.
        mBinding.setCartoonList(datas);
        mBinding.setHasMore(hasMore);
        //上报
        report(datas, hasMore, needJump);
    }

    private void report(List<CartoonInfo> datas, boolean hasMore, boolean needJump) {
        // A null or empty list sends nothing and leaves earlier tags and position fields in place.
        if (!CommonUtils.isEmpty(datas)) {
            // Only calls with needJump false, such as the first setDatas, send the dialog-level
            // view report. hasMore picks which of two position names is used, here and in every
            // block below.
            if (!needJump) {
                ReportPosInfo dataBean = new ReportPosInfo();
                if (hasMore) {
                    dataBean.setPos("详情页-订阅_0_0");
                } else {
                    dataBean.setPos("详情页-取消订阅_0_0");
                }
                dataBean.setContentType("comic");
                ViewReportHandler.getInstance().sendViewReport(true, fromPage, posChain, pageBean, dataBean);
            }
            //全部收藏
            {
                // The collect-all and change-batch buttons get tags that carry an EventBean, which
                // the click advice reads when building click data.
                ReportPosInfo dataBean = new ReportPosInfo();
                EventBean eventBean = new EventBean();
                if (hasMore) {
                    dataBean.setPos("详情页-订阅-一键订阅_0_0");
                    eventBean.setName("详情页-订阅-一键订阅");
                } else {
                    dataBean.setPos("详情页-取消订阅-一键订阅_0_0");
                    eventBean.setName("详情页-取消订阅-一键订阅");
                }
                dataBean.setContentType("comic");
                ReportViewClick btnEvent1 = new ReportViewClick(fromPage, posChain, pageBean, dataBean, eventBean);
                mBinding.countText.setTag(R.id.report_event_click_tag, btnEvent1);
            }
            //换批次
            {
                ReportPosInfo dataBean = new ReportPosInfo();
                EventBean eventBean = new EventBean();
                if (hasMore) {
                    dataBean.setPos("详情页-订阅-换一换_0_0");
                    eventBean.setName("详情页-订阅-换一换");
                } else {
                    dataBean.setPos("详情页-取消订阅-换一换_0_0");
                    eventBean.setName("详情页-取消订阅-换一换");
                }
                dataBean.setContentType("comic");
                ReportViewClick btnEvent2 = new ReportViewClick(fromPage, posChain, pageBean, dataBean, eventBean);
                mBinding.titleText.setTag(R.id.report_event_click_tag, btnEvent2);
            }
            //推荐漫画 1
            {
                // Slot 1 is always filled because the list is non-empty. Each slot sends an item
                // view report with false as the first argument and tags its view with a
                // ReportViewClick that has no EventBean.
                reportPosInfo1 = new ReportPosInfo();
                if (hasMore) {
                    reportPosInfo1.setPos("详情页-订阅-漫画_0_0");
                } else {
                    reportPosInfo1.setPos("详情页-取消订阅-漫画_0_0");
                }
                reportPosInfo1.setContentType("comic");
                reportPosInfo1.setContentId(String.valueOf(datas.get(0).getComicsId()));
                reportPosInfo1.setTraceId(datas.get(0).getTraceId());
                ViewReportHandler.getInstance().sendViewReport(false, fromPage, posChain, pageBean, reportPosInfo1);

                ReportViewClick btnEvent3 = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo1);
                mBinding.itemLayout2.setTag(R.id.report_event_click_tag, btnEvent3);
            }
            // Example: a two-item list with hasMore true fills slots 1 and 2 with positions ending
            // _0_0 and _0_1, while reportPosInfo3 and itemLayout3's tag keep whatever an earlier
            // call set.
            if (datas.size() > 1) {
                //推荐漫画 2
                reportPosInfo2 = new ReportPosInfo();
                if (hasMore) {
                    reportPosInfo2.setPos("详情页-订阅-漫画_0_1");
                } else {
                    reportPosInfo2.setPos("详情页-取消订阅-漫画_0_1");
                }
                reportPosInfo2.setContentType("comic");
                reportPosInfo2.setContentId(String.valueOf(datas.get(1).getComicsId()));
                reportPosInfo2.setTraceId(datas.get(1).getTraceId());
                ViewReportHandler.getInstance().sendViewReport(false, fromPage, posChain, pageBean, reportPosInfo2);

                ReportViewClick btnEvent4 = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo2);
                mBinding.itemLayout4.setTag(R.id.report_event_click_tag, btnEvent4);
            }
            if (datas.size() > 2) {
                //推荐漫画 3
                reportPosInfo3 = new ReportPosInfo();
                if (hasMore) {
                    reportPosInfo3.setPos("详情页-订阅-漫画_0_2");
                } else {
                    reportPosInfo3.setPos("详情页-取消订阅-漫画_0_2");
                }
                reportPosInfo3.setContentType("comic");
                reportPosInfo3.setContentId(String.valueOf(datas.get(2).getComicsId()));
                reportPosInfo3.setTraceId(datas.get(2).getTraceId());
                ViewReportHandler.getInstance().sendViewReport(false, fromPage, posChain, pageBean, reportPosInfo3);

                ReportViewClick btnEvent5 = new ReportViewClick(fromPage, posChain, pageBean, reportPosInfo3);
                mBinding.itemLayout3.setTag(R.id.report_event_click_tag, btnEvent5);
            }
        }
    }
}
