/*
 * Holds the list of splash ads plus a flag, and picks the ad to show right now.
 */
package com.xiaomi.evrifen.bean;

import android.text.TextUtils;

import java.util.List;

public class OpenAllAd {
    public List<OpenAdBean> list;
    public boolean showOtherAd;

    public List<OpenAdBean> getList() {
        return list;
    }

    public boolean isShowOtherAd() {
        return showOtherAd;
    }

    public void setList(List<OpenAdBean> list) {
        this.list = list;
    }

    public void setShowOtherAd(boolean showOtherAd) {
        this.showOtherAd = showOtherAd;
    }

    /**
     * Returns the first ad, in list order, whose window includes now at both ends and whose schema
     * is non-empty. For example, begin=1000, end=2000 and now=2000 matches. Null entries are
     * skipped, and the method returns null when nothing qualifies.
     */
    public OpenAdBean choiceCurMateAd() {
        if (list == null || list.size() == 0) {
            return null;
        }
        long curTime = System.currentTimeMillis();
        for (OpenAdBean openAdBean : list) {
            if (openAdBean == null) {
                continue;
            }
            if (curTime >= openAdBean.getCms_scheduling_begin() && curTime <= openAdBean.getCms_scheduling_end() && !TextUtils.isEmpty(openAdBean.getSchema())) {
                return openAdBean;
            }
        }
        return null;
    }
}
