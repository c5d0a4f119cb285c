/*
 * Reports page views and stay durations for a fragment while the user can see it. startReporting
 * sends a page-view event and records start times, but only when none are held. stopReporting
 * reports the seconds elapsed since those times and then clears them. onResume and onPause call
 * these only while userVisible is true. setVisibleAndReport sets the flag and starts or stops
 * immediately. Subclasses supply onReportStart and onReportStop, which run after every start or
 * stop.
 */
package app.community.ui;

import androidx.databinding.ViewDataBinding;

import app.event.BaseFragment2;

import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportDuration;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

public abstract class DurationReportingFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment2<T, V> {

    /**
     * Gates the lifecycle hooks. setUserVisible changes it without starting or stopping.
     */
    public boolean userVisible = false;

    public void setVisibleAndReport(boolean isVisible) {
        userVisible = isVisible;
        if (userVisible) {
            startReporting();
        } else {
            stopReporting();
        }
    }

    public void setUserVisible(boolean isVisible) {
        userVisible = isVisible;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible) {
            stopReporting();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userVisible) {
            startReporting();
        }
    }

    public void stopReporting() {
        ReportPage currentPage = getCurrentPage();
        // Nothing is reported when there is no current page or the activity is not a live
        // BaseActivity. In that case the times are left as they are, but onReportStop still runs.
        if (currentPage != null && getActivity() != null
                && getActivity() instanceof BaseActivity
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()) {
            // Times are whole seconds. A resume time of 1000 and a stop at 1030 give 30, reported
            // with kind 1. A zero or negative difference reports nothing.
            long curTime = System.currentTimeMillis() / 1000L;
            long liuLiangDuration = curTime - resumeTimestamp;
            if (resumeTimestamp > 0 && liuLiangDuration > 0) {
                ReportData.getInstance().createDurationData(((BaseActivity) getActivity()).getPageList(),
                        ((BaseActivity) getActivity()).getPosInfoList(),
                        getCurrentPage(),
                        new ReportDuration(1, liuLiangDuration));
            }
            // Integer.MIN_VALUE marks the time as cleared. Because it is below zero, the next
            // startReporting records a fresh time.
            resumeTimestamp = Integer.MIN_VALUE;

            long stayTime = System.currentTimeMillis() / 1000L;
            long stayDuration = stayTime - startTimestamp;
            // The start time is reported the same way, with kind 0, and then cleared.
            if (startTimestamp > 0 && stayDuration > 0) {
                ReportData.getInstance().createDurationData(((BaseActivity) getActivity()).getPageList(),
                        ((BaseActivity) getActivity()).getPosInfoList(),
                        getCurrentPage(),
                        new ReportDuration(0, stayDuration));
            }
            startTimestamp = Integer.MIN_VALUE;
        }
        onReportStop();
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void startReporting() {
        ReportPage currentPage = getCurrentPage();
        if (currentPage != null) {
            // A page-view event goes out only when no resume time is held. A second start before a
            // stop therefore sends nothing and keeps the earlier times.
            if (resumeTimestamp <= 0) {
                // 页面浏览上报
                if (getActivity() != null
                        && getActivity() instanceof BaseActivity
                        && !getActivity().isFinishing()
                        && !getActivity().isDestroyed()) {
                    ReportData.getInstance().createPVData(((BaseActivity) getActivity()).getPageList(),
                            ((BaseActivity) getActivity()).getPosInfoList(),
                            getCurrentPage());
                }

                // The time is recorded even when the activity check fails and no event was sent.
                resumeTimestamp = System.currentTimeMillis() / 1000L;
            }
            if (startTimestamp <= 0) {
                startTimestamp = System.currentTimeMillis() / 1000L;
            }
        }
        onReportStart();
    }

    public abstract void onReportStop();

    public void onReportReady() {}

    public abstract void onReportStart();

    @Override
    public boolean isReportEnabled() {
        return false;
    }
}
