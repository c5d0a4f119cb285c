/*
 * Rotates a list of broadcast texts through a TextSwitcher, one item every six seconds, and
 * reports clicks on the current one. updateData replaces the list and restarts at index 0 through
 * next, which shows the item at position and, when the list has more than one item, starts an
 * MTask timer whose finish calls next again. The click listener reads position and the tracking
 * fields set by updatePointData to build the report and then notifies broadcastClickListener.
 */
package com.xiaomi.evrifen.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 社区Item头部的喇叭区域;
 */
public class CommunityHornTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Index of the item on screen; -1 means none, and next advances it before use, so -1 yields 0.
     */
    public int position = -1;
    /**
     * Only one timer is kept: next and updateData cancel the previous one before going on.
     */
    public MTask mTask;
    public List<CommunityBroadcastInfo> dataList = new ArrayList<>();

    public OnBroadcastClickListener broadcastClickListener;

    public ReportPage pageBean;
    public CopyOnWriteArrayList<ReportPage> fromPage;
    public CopyOnWriteArrayList<ReportPosInfo> posChain;
    public String type;
    public int typeIndex;

    public interface OnBroadcastClickListener {
        /**
         * 喇叭区域文字点击事件;
         *
         * @param broadcastInfo 喇叭区点击的数据;
         * @param posInfo       当前喇叭的Pos点位;
         */
        void click(CommunityBroadcastInfo broadcastInfo, ReportPosInfo posInfo);
    }

    public CommunityHornTextSwitcher(Context context) {
        this(context, null);
    }

    public CommunityHornTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {

        setFactory(this);
        setInAnimation(getContext(), R.anim.community_horn_in);
        setOutAnimation(getContext(), R.anim.community_horn_out);
        setOnClickListener(new OnClickListener() {
            @ClickInterval(500)
            @Override
            public void onClick(View v) {
                if (null != broadcastClickListener) {
                    // Clicks before data arrive, or when the list is empty, are dropped. The pos
                    // string joins type, typeIndex and position, for example "feed_2_0" for type
                    // "feed", index 2 and the first item. The click is reported before the
                    // listener runs.
                    if (position >= 0 && dataList.size() > 0 && position < dataList.size()) {
                        ReportPosInfo bean = new ReportPosInfo();
                        bean.setPos(type + "_" + typeIndex + "_" + position);
                        bean.setContentType("schema");
                        bean.setContentId(dataList.get(position).getForwardUrl());
                        ReportViewClick report = new ReportViewClick(fromPage, posChain, pageBean , bean);
                        ReportData.getInstance().createClickData(report.getEvent(), report.getFromPage(),
                                report.getPosChain(), report.getPageBean(), report.getPosBean(), report.getEventBean());
                        broadcastClickListener.click(dataList.get(position), bean);
                    }
                }
            }
        });
    }

    private void next() {
        if (null != mTask) {
            mTask.cancel();
        }
        position++;
        // Wraps to the first item after the last, so the rotation loops.
        if (position >= dataList.size()) {
            position = 0;
        }
        setText(dataList.get(position).getContent());
        // A single item stays on screen and no timer is started.
        if (dataList.size() > 1) {
            mTask = new MTask(this);
            mTask.start();
        }

    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(getResources().getColor(R.color.black_60_transparent));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.text_font_size_36));
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void setBroadcastClickListener(OnBroadcastClickListener broadcastClickListener) {
        this.broadcastClickListener = broadcastClickListener;
    }

    public void updateData(List<CommunityBroadcastInfo> broadcastInfos) {
        if (null != mTask) {
            mTask.cancel();
            mTask = null;
        }
        dataList.clear();
        // Reset to -1 so that next shows the first item; a null or empty list clears the text and
        // leaves no timer running.
        position = -1;
        if (null != broadcastInfos && broadcastInfos.size() > 0) {
            dataList.addAll(broadcastInfos);
            next();
        } else {
            setText("");
        }

    }

    public void updatePointData(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, String type, int typeIndex) {
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
        this.type = type;
        this.typeIndex = typeIndex;
    }

    static class MTask extends CountDownTimer {

        /**
         * Held weakly so a pending timer does not keep a detached switcher alive.
         */
        public WeakReference<CommunityHornTextSwitcher> weakReference;

        public MTask(CommunityHornTextSwitcher textSwitcher) {
            // The interval equals the total time, so onTick does no work and onFinish fires once
            // after 6000 ms.
            super(6000, 6000);
            weakReference = new WeakReference<>(textSwitcher);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Each finish advances one item, and next then starts a fresh timer, which gives the
            // repeating cycle; if the switcher is gone, the timer just stops.
            if (null != weakReference.get()) {
                weakReference.get().next();
            } else {
                cancel();
            }

        }
    }
}
