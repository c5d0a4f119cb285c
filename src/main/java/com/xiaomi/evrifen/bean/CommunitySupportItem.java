/*
 * Pairs a list view type code with the layout resource id used to inflate items of that type. Both
 * values are set at construction and can be changed later through the setters.
 */
package com.xiaomi.evrifen.bean;

public class CommunitySupportItem {

    public int viewType;
    public int communityItemTypeLayoutId;

    public CommunitySupportItem(int viewType, int communityItemTypeLayoutId) {
        this.viewType = viewType;
        this.communityItemTypeLayoutId = communityItemTypeLayoutId;
    }

    public int getCommunityItemTypeLayoutId() {
        return communityItemTypeLayoutId;
    }

    public void setCommunityItemTypeLayoutId(int communityItemTypeLayoutId) {
        this.communityItemTypeLayoutId = communityItemTypeLayoutId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
