/*
 * Pairs an int view type with a data class and a layout id in one entry; all three are set by the
 * constructor and can be replaced by setters.
 */
package com.xiaomi.evrifen.bean;

public class DiscoverSupportItem {
    /**
     * viewtype
     * dataclass view对应的实体类
     * discoverItemTypeLayoutId 布局id
     */
    public int viewType;
    /**
     * A raw Class, so any type can be stored and nothing checks it against the view type.
     */
    public Class dataClass;
    public int discoverItemTypeLayoutId;

    public DiscoverSupportItem(int viewType, Class dataClass, int discoverItemTypeLayoutId) {
        this.viewType = viewType;
        this.dataClass = dataClass;
        this.discoverItemTypeLayoutId = discoverItemTypeLayoutId;
    }

    public Class getDataClass() {
        return dataClass;
    }

    public int getDiscoverItemTypeLayoutId() {
        return discoverItemTypeLayoutId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setDataClass(Class dataClass) {
        this.dataClass = dataClass;
    }

    public void setDiscoverItemTypeLayoutId(int discoverItemTypeLayoutId) {
        this.discoverItemTypeLayoutId = discoverItemTypeLayoutId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
