/*
 * Holds one splash-screen ad entry: an image, a link schema and a display window given as begin
 * and end times in milliseconds. OpenAllAd.choiceCurMateAd compares these times with
 * System.currentTimeMillis, so they must be epoch milliseconds.
 */
package com.xiaomi.evrifen.bean;

public class OpenAdBean {
    public long id;//开屏广告ID
    public String cover;//封面图
    public String schema;//点击跳转schema
    public long cms_scheduling_begin;//广告开始时间 毫秒数
    public long cms_scheduling_end;//广告结束时间 毫秒数
    /**
     * OpenAllAd's selection does not read priority or parent_id; it goes by list order instead.
     */
    public int priority;
    public long parent_id;

    public long getCms_scheduling_begin() {
        return cms_scheduling_begin;
    }

    public long getCms_scheduling_end() {
        return cms_scheduling_end;
    }

    public String getCover() {
        return cover;
    }

    public long getId() {
        return id;
    }

    public long getParent_id() {
        return parent_id;
    }

    public int getPriority() {
        return priority;
    }

    public String getSchema() {
        return schema;
    }

    public void setCms_scheduling_begin(long cms_scheduling_begin) {
        this.cms_scheduling_begin = cms_scheduling_begin;
    }

    public void setCms_scheduling_end(long cms_scheduling_end) {
        this.cms_scheduling_end = cms_scheduling_end;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }
}
