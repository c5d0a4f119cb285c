/*
 * Holds the context of one exposed view: from-pages, position chain, current page and the exposed
 * position. The four fields match, in order, the last four arguments of
 * ViewReportHandler.sendViewReport, which ignores the call when the page or the position is null.
 * Lists are kept by reference and are not copied.
 */
package com.xiaomi.evrifen.datareport;

import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public class ReportViewExpose{
    public CopyOnWriteArrayList<ReportPage> fromPage;
    public CopyOnWriteArrayList<ReportPosInfo> posChain;
    public ReportPage pageBean;
    public ReportPosInfo posBean;
    /**
     * Stores all four values as given, nulls included; no check is made here.
     */
    public ReportViewExpose(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, ReportPosInfo posBean) {
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
        this.posBean = posBean;
    }


    public CopyOnWriteArrayList<ReportPage> getFromPage() {
        return fromPage;
    }

    public void setFromPage(CopyOnWriteArrayList<ReportPage> fromPage) {
        this.fromPage = fromPage;
    }

    public CopyOnWriteArrayList<ReportPosInfo> getPosChain() {
        return posChain;
    }

    public void setPosChain(CopyOnWriteArrayList<ReportPosInfo> posChain) {
        this.posChain = posChain;
    }

    public ReportPage getPageBean() {
        return pageBean;
    }

    public void setPageBean(ReportPage pageBean) {
        this.pageBean = pageBean;
    }

    public ReportPosInfo getPosBean() {
        return posBean;
    }

    public void setPosBean(ReportPosInfo posBean) {
        this.posBean = posBean;
    }


}
