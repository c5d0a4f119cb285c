/*
 * Turns page context into analytics events and hands them to DataSDK. One shared instance is
 * created on the first getInstance() call; it refreshes the SDK trace id and keeps the header
 * returned by DataSDK.getHeader(). Before each event it rewrites the time, network, user, carrier
 * and login fields on that header. Each create method builds one event type (pv, duration, view or
 * click), fills in from-pages, position chain and current page, sets ref to the last from-page and
 * passes the event to DataSDK.eventTrigger. Every path returns without sending when
 * AppUtils.isMonkeyTest() is true.
 */
package com.xiaomi.evrifen.datareport;

import app.account.session.UserSession;
import app.upload.util.AppUtils;
import app.upload.util.CarrierUtils;

import android.text.TextUtils;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.common.utils.NetworkUtils;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.HBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportDuration;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventDuration;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventPv;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.havecatdata.gamesdk.datasdk.datasdk.DataSDK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * desc   :数据上报工具类
 */
public class ReportData {
    /**
     * Header obtained once in startEvent; it may be null, and then checkHeader skips its updates.
     */
    public HBean mHBean;

    public ReportData() {
        startEvent();
    }

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile ReportData sInstance;
    /**
     * Held for callers through getPageRef and setPageRef; no event built in this class reads it.
     */
    public String mPageRef;

    public static ReportData getInstance() {
        if (sInstance == null) {
            synchronized (ReportData.class) {
                if (sInstance == null) {
                    sInstance = new ReportData();
                }
            }
        }
        return sInstance;
    }

    /**
     * Runs once per instance, from the constructor, so the trace id is updated only when the
     * singleton is first created.
     */
    private void startEvent() {
        DataSDK.updataTraceId();
        mHBean = DataSDK.getHeader();
    }

    /**
     * Refreshes the per-event header fields just before each event; the user id and login type
     * become strings by concatenation with an empty string.
     */
    private void checkHeader() {
        if (mHBean != null) {
            mHBean.setLocalTime(System.currentTimeMillis());
            mHBean.setNetwork(NetworkUtils.getNetworkType().name());
            mHBean.setFuid(UserSession.getInstance().getUserId() + "");
            mHBean.setCarrier(CarrierUtils.getCarrierName());
            mHBean.setAccountType(UserSession.getInstance().getLoginType() + "");
        }
    }

    /**
     * pv 上报
     *
     * @param fromPageList 前面的页面
     * @param posChainList 列表
     * @param thisPage     当前的页面
     */
    public void createPVData(CopyOnWriteArrayList<ReportPage> fromPageList, CopyOnWriteArrayList<ReportPosInfo> posChainList, ReportPage thisPage) {
        if (AppUtils.isMonkeyTest()) {
            return;
        }
        checkHeader();

        ReportEventPv reportData = new ReportEventPv();

        reportData.setFromPage(fromPageList);
        reportData.setPosChain(posChainList);
        // Ref is the most recent from-page, the last list element: for from-pages [A, B, C] the
        // ref is C, and an empty list leaves ref unset.
        if (!CommonUtils.isEmpty(fromPageList)) {
            reportData.setRef(fromPageList.get((fromPageList.size() - 1)));
        }

        reportData.setPage(thisPage);
        DataSDK.eventTrigger(reportData);
    }

    /**
     * duration 上报
     *
     * @param fromPageList 前面的页面
     * @param posChainList 列表
     * @param thisPage     当前的页面
     * @param duration     时长
     */
    public void createDurationData(CopyOnWriteArrayList<ReportPage> fromPageList, CopyOnWriteArrayList<ReportPosInfo> posChainList, ReportPage thisPage, ReportDuration duration) {
        if (AppUtils.isMonkeyTest()) {
            return;
        }
        checkHeader();
        ReportEventDuration reportData = new ReportEventDuration();
        reportData.setFromPage(fromPageList);
        reportData.setPosChain(posChainList);
        if (!CommonUtils.isEmpty(fromPageList)) {
            reportData.setRef(fromPageList.get((fromPageList.size() - 1)));
        }
        reportData.setPage(thisPage);
        reportData.setDuration(duration);
        DataSDK.eventTrigger(reportData);
    }

    /**
     * Shortcut that passes null for from-pages, position chain and current page, so the event
     * carries only the duration; checkHeader also runs inside the overload it delegates to.
     */
    public void createDurationData(ReportDuration duration) {
        if (AppUtils.isMonkeyTest()) {
            return;
        }
        checkHeader();
        createDurationData(null, null, null, duration);
    }

    /**
     * view 上报
     *
     * @param fromPageList 上一个页面列表
     * @param posChainList 上一个页面控件列表
     * @param thisPage     当前页面
     * @param viewList     当前页面的列表控件
     */
    public void createViewData(List<ReportPage> fromPageList, List<ReportPosInfo> posChainList, ReportPage thisPage, List<ReportPosInfo> viewList) {
        if (AppUtils.isMonkeyTest()) {
            return;
        }
        checkHeader();
        ReportEventView reportData = new ReportEventView();
        reportData.setFromPage(fromPageList);
        // The items are the view positions gathered by the caller; ViewReportHandler passes the
        // batch it collected for one page context.
        reportData.setItems(viewList);
        reportData.setPosChain(posChainList);
        if (!CommonUtils.isEmpty(fromPageList)) {
            reportData.setRef(fromPageList.get((fromPageList.size() - 1)));
        }
        reportData.setPage(thisPage);
        DataSDK.eventTrigger(reportData);
    }

    /**
     * click 上报
     *
     * @param fromPageList 上一个页面列表
     * @param posChainList 上一个页面控件列表
     * @param thisPage     当前页面
     * @param btn          按钮
     * @param eventBean    自定义参数表
     */
    public void createClickData(CopyOnWriteArrayList<ReportPage> fromPageList, CopyOnWriteArrayList<ReportPosInfo> posChainList, ReportPage thisPage, ReportPosInfo btn, EventBean eventBean) {
        // Delegates with a null event id, so the click event keeps whatever event value
        // ReportEventClick holds by default.
        createClickData(null, fromPageList, posChainList, thisPage, btn, eventBean);
    }

    /**
     * click 上报
     *
     * @param eventStr     事件ID
     * @param fromPageList 上一个页面列表
     * @param posChainList 上一个页面控件列表
     * @param thisPage     当前页面
     * @param btn          按钮
     * @param eventBean    自定义参数表
     */
    public void createClickData(String eventStr, CopyOnWriteArrayList<ReportPage> fromPageList, CopyOnWriteArrayList<ReportPosInfo> posChainList, ReportPage thisPage, ReportPosInfo btn, EventBean eventBean) {
        if (AppUtils.isMonkeyTest()) {
            return;
        }
        checkHeader();
        ReportEventClick reportData = new ReportEventClick();
        // The event id is set only when it is non-empty; null or empty leaves the event field
        // untouched.
        if (!TextUtils.isEmpty(eventStr)) {
            reportData.setEvent(eventStr);
        }
        reportData.setEventParam(eventBean);
        reportData.setFromPage(fromPageList);
        // A click reports exactly one item, so the single button is wrapped in a fresh list.
        CopyOnWriteArrayList<ReportPosInfo> clickList = new CopyOnWriteArrayList<>();
        clickList.add(btn);
        reportData.setItems(clickList);
        reportData.setPosChain(posChainList);
        if (!CommonUtils.isEmpty(fromPageList)) {
            reportData.setRef(fromPageList.get((fromPageList.size() - 1)));
        }
        reportData.setPage(thisPage);
        DataSDK.eventTrigger(reportData);
    }

    public String getPageRef() {
        return mPageRef;
    }

    public void setPageRef(String mPageRef) {
        this.mPageRef = mPageRef;
    }
}
