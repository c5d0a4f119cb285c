/*
 * Holds B data as the inherited session, track and event strings plus a concurrent queue of pages
 * in fromPage, which is read and replaced through its getter and setter.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * B数据bean类
 */
public class BBean extends BaseBDataEnity {
    public ConcurrentLinkedQueue<ReportPage> fromPage;

    public ConcurrentLinkedQueue<ReportPage> getFromPage() {
        return fromPage;
    }

    public void setFromPage(ConcurrentLinkedQueue<ReportPage> fromPage) {
        this.fromPage = fromPage;
    }

}
