/*
 * Holds the context of one click so that it can be assembled in one place and reported later:
 * from-pages, position chain, current page, clicked position, optional custom parameters and an
 * optional event id. The six-argument constructor takes its values in the same order as
 * ReportData.createClickData(eventStr, ...). Fields are public and also have getters and setters.
 * The given lists are stored by reference, so changes the caller makes to them show up here.
 */
package com.xiaomi.evrifen.datareport;

import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.util.concurrent.CopyOnWriteArrayList;

public class ReportViewClick {
    public CopyOnWriteArrayList<ReportPage> fromPage;
    public CopyOnWriteArrayList<ReportPosInfo> posChain;
    public ReportPage pageBean;
    public ReportPosInfo posBean;
    public EventBean eventBean;
    /**
     * Event id; null or empty means the click is sent without one being set.
     */
    public String event;

    /**
     * Leaves eventBean and event null; only the six-argument constructor sets event.
     */
    public ReportViewClick(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, ReportPosInfo posBean) {
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
        this.posBean = posBean;
    }

    /**
     * Same as the four-argument form plus custom parameters; event stays null, which
     * createClickData treats as no event id.
     */
    public ReportViewClick(CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, ReportPosInfo posBean, EventBean eventBean) {
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
        this.posBean = posBean;
        this.eventBean = eventBean;
    }

    public ReportViewClick(String event, CopyOnWriteArrayList<ReportPage> fromPage, CopyOnWriteArrayList<ReportPosInfo> posChain, ReportPage pageBean, ReportPosInfo posBean, EventBean eventBean) {
        this.event = event;
        this.fromPage = fromPage;
        this.posChain = posChain;
        this.pageBean = pageBean;
        this.posBean = posBean;
        this.eventBean = eventBean;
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


    public EventBean getEventBean() {
        return eventBean;
    }

    public void setEventBean(EventBean eventBean) {
        this.eventBean = eventBean;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
