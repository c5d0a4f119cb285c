/*
 * Batches view-exposure reports on a dedicated background looper. sendViewReport posts one
 * position as an add message. On the handler thread, addReport drops the position if the same page
 * and position were recorded within the last 10 seconds; otherwise it stamps the time and appends
 * the position to the list kept for its page context. When a list reaches five entries, or when
 * the add was forced, a report message is queued, and sendReport then sends the whole list through
 * ReportData.createViewData and removes it. forceCheck queues a report message for a page context
 * directly.
 */
package com.xiaomi.evrifen.datareport;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportBase;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ViewReportHandler extends Handler {
    /**
     * 消息key
     */
    public static final int MSG_VIEW_REPORT = 1;
    public static final int MSG_VIEW_ADD = 2;
    public static final int MSG_VIEW_ADD_FORCE = 3;
    /**
     * 数量阈值
     */
    public static final int MAX_VIEW_REPORT_CACHE_COUNT = 5;
    /**
     * 时间阈值
     */
    public static final long TIME_STAMP = 10 * 1000;
    // 防止 view 滑动太快 每个view 10 s内只报一次
    public ConcurrentMap<ViewReportData, String> mTimeMap = new ConcurrentHashMap<>();
    /**
     * Positions waiting to be sent, keyed by the event that describes their page context; grouping
     * depends on the equals and hashCode of ReportEventView.
     */
    public ConcurrentMap<ReportBase, CopyOnWriteArrayList<ReportPosInfo>> mArrayListConcurrentMap = new ConcurrentHashMap<>();
    /**
     * Once the time map holds more than 1000 entries it is emptied before the next insert, which
     * also forgets all throttle times.
     */
    public static final int MAX_MTIMEMAP_LENGTH = 1000;

    public static volatile ViewReportHandler sInstance;


    public ViewReportHandler(HandlerThread handlerThread) {
        super(handlerThread.getLooper());
    }


    /**
     * Builds a key from the page context and asks for its pending positions to be sent; a send
     * happens only if an equal key already has positions waiting.
     */
    public void forceCheck(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage thisPage) {
        Message message = Message.obtain();
        ReportEventView base = new ReportEventView();
        base.setFromPage(fromPage);
        base.setPosChain(posChain);
        base.setPage(thisPage);
        message.obj = base;
        message.what = MSG_VIEW_REPORT;
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the EvriFenViewReport thread, so adds and sends are handled one at a time in
        // queue order.
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_VIEW_REPORT:
                sendReport(msg);
                break;
            case MSG_VIEW_ADD:
            case MSG_VIEW_ADD_FORCE:
                addReport(msg);
                break;
        }
    }

    /**
     * 发送数据
     */
    private void sendReport(Message msg) {
        if (msg == null) {
            return;
        }
        ReportBase base = (ReportBase) msg.obj;
        // No pending list means nothing is sent; an empty list returns early and leaves its entry
        // in the map.
        CopyOnWriteArrayList<ReportPosInfo> items = mArrayListConcurrentMap.get(base);
        if (null != items) {
            if (items.size() == 0) {
                return;
            }
            ReportData.getInstance().createViewData(base.getFromPage(), base.getPosChain(), base.getPage(), items);
            // Removal comes after sending, so the next add for this page context starts a new
            // list.
            mArrayListConcurrentMap.remove(base);
        }
    }


    /**
     * 综合判断是否发送
     */
    private void addReport(Message msg) {
        if (msg == null) {
            return;
        }
        ViewReportData data = (ViewReportData) msg.obj;
        // Times are stored as decimal strings of milliseconds; a missing or non-digit value counts
        // as no previous record.
        String time = mTimeMap.get(data);

        // With TIME_STAMP at 10000 ms, a position recorded at 1000 and seen again at 9000 is
        // dropped, while at 11000 it is accepted and stamped again.
        if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)
                && (System.currentTimeMillis() - Long.valueOf(time)) < TIME_STAMP) {
            return;
        }
        if (mTimeMap.size() > MAX_MTIMEMAP_LENGTH) {
            mTimeMap.clear();
        }
        mTimeMap.put(data, "" + System.currentTimeMillis());

        CopyOnWriteArrayList<ReportPosInfo> posBeans = mArrayListConcurrentMap.get(data.getReportData());
        if (posBeans == null) {
            posBeans = new CopyOnWriteArrayList<>();
            mArrayListConcurrentMap.put(data.getReportData(), posBeans);
        }
        posBeans.add(data.getPosBean());

        // The report message is queued behind any adds already waiting, and the list is read only
        // when it runs, so those adds join the same send; the fifth distinct position for a page
        // therefore triggers one send of five or more.
        if (posBeans.size() >= MAX_VIEW_REPORT_CACHE_COUNT || msg.what == MSG_VIEW_ADD_FORCE) {
            Message report = Message.obtain();
            report.obj = data.getReportData();
            report.what = MSG_VIEW_REPORT;
            sendMessage(report);

        }
    }


    public static ViewReportHandler getInstance() {
        if (sInstance == null) {
            synchronized (ViewReportHandler.class) {
                if (sInstance == null) {
                    // The thread is started before the handler is built so that its looper exists
                    // when the constructor reads it.
                    HandlerThread handlerThread = new HandlerThread("EvriFenViewReport");
                    handlerThread.start();
                    sInstance = new ViewReportHandler(handlerThread);
                }
            }
        }
        return sInstance;
    }

    public void sendViewReport(boolean isForce, CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage thisPage, ReportPosInfo posBean) {
        // Calls without a page or a position are dropped on the caller's thread; fromPage and
        // posChain may be null.
        if (null != thisPage && null != posBean) {
            ViewReportData viewReport = new ViewReportData(fromPage, posChain, thisPage, posBean);
            Message message = Message.obtain();
            message.obj = viewReport;
            if (isForce) {
                message.what = MSG_VIEW_ADD_FORCE;
            } else {
                message.what = MSG_VIEW_ADD;
            }
            sendMessage(message);
        }
    }
}
