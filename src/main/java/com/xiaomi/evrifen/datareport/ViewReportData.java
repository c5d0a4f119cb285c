/*
 * Pairs a view event for one page context with one exposed position, and defines equality over
 * both so the object can serve as a hash key. ViewReportHandler uses the whole object to throttle
 * repeat exposures of the same position. It uses the inner ReportEventView alone to group the
 * positions of the same page context.
 */
package com.xiaomi.evrifen.datareport;

import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportEventView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.List;

public class ViewReportData {
    public ReportEventView mReportData;
    public ReportPosInfo mPosBean;

    /**
     * The event gets from-pages, position chain and page but no items; the position is kept aside
     * so that many positions can later be sent as the items of one event.
     */
    public ViewReportData(List<ReportPage> fromPageList, List<ReportPosInfo> posChainList, ReportPage thisPage, ReportPosInfo posBean) {
        mReportData = new ReportEventView();
        mReportData.setFromPage(fromPageList);
        mReportData.setPosChain(posChainList);
        mReportData.setPage(thisPage);
        mPosBean = posBean;
    }

    public ReportEventView getReportData() {
        return mReportData;
    }

    public void setReportData(ReportEventView mReportData) {
        this.mReportData = mReportData;
    }

    public ReportPosInfo getPosBean() {
        return mPosBean;
    }

    public void setPosBean(ReportPosInfo mPosBean) {
        this.mPosBean = mPosBean;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compares class names, so an instance of a subclass is never equal to a ViewReportData.
        if (!obj.getClass().getName().equals(ViewReportData.class.getName())) {
            return false;
        }
        if (mReportData == null) {
            if (((ViewReportData) obj).mReportData != null) {
                return false;
            }
        } else if (((ViewReportData) obj).mReportData == null || !mReportData.equals(((ViewReportData) obj).mReportData)) {
            return false;
        }
        if (mPosBean == null) {
            if (((ViewReportData) obj).mPosBean != null) {
                return false;
            }
        } else if (((ViewReportData) obj).mPosBean == null || !mPosBean.equals(((ViewReportData) obj).mPosBean)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes and skips null parts: event hash 7 and position hash 3 give
        // 31*7+3 = 220, and a null position leaves 7.
        int result = 0;
        if (mReportData != null) {
            result += mReportData.hashCode();
        }
        if (mPosBean != null) {
            result = 31 * result + mPosBean.hashCode();
        }
        return result;
    }
}
