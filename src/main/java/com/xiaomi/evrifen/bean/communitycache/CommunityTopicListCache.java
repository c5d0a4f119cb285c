/*
 * Holds the cached state of a topic list: the page number, a sort value, a next-page flag, the
 * banner, article and broadcast lists, and a single cover object. Fields are public and are also
 * exposed through getters and setters that assign without checks. The empty constructor leaves
 * page and sort at 0, the lists and cover null, and hasMore true. The seven-argument constructor
 * sets every field.
 */
package com.xiaomi.evrifen.bean.communitycache;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityCoverInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

/**
 * 社区话题Cache
 */
public class CommunityTopicListCache {
    public int page;
    /**
     * This is a plain int with no range check, so any value set here comes back unchanged from
     * getSort.
     */
    public int sort;
    // 是否还有下一页
    public boolean hasMore = true;
    public List<CommunityBannerInfo> bannerInfoList;
    public List<CommunityListItemBean> articleList;
    public List<CommunityBroadcastInfo> broadcastInfoList;
    /**
     * This stays null unless it is set through the constructor or setCoverInfo, so any caller of
     * getCoverInfo must allow for null.
     */
    public CommunityCoverInfo coverInfo;

    public CommunityTopicListCache() {
    }

    public List<CommunityListItemBean> getArticleList() {
        return articleList;
    }

    public List<CommunityBannerInfo> getBannerInfoList() {
        return bannerInfoList;
    }

    public List<CommunityBroadcastInfo> getBroadcastInfoList() {
        return broadcastInfoList;
    }

    public CommunityCoverInfo getCoverInfo() {
        return coverInfo;
    }

    public int getPage() {
        return page;
    }

    public int getSort() {
        return sort;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setArticleList(List<CommunityListItemBean> articleList) {
        this.articleList = articleList;
    }

    public void setBannerInfoList(List<CommunityBannerInfo> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
    }

    public void setBroadcastInfoList(List<CommunityBroadcastInfo> broadcastInfoList) {
        this.broadcastInfoList = broadcastInfoList;
    }

    public void setCoverInfo(CommunityCoverInfo coverInfo) {
        this.coverInfo = coverInfo;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * The two leading int arguments are page and then sort, so swapping them still compiles.
     * hasMore comes last, after the cover object.
     */
    public CommunityTopicListCache(int page, int sort, List<CommunityBannerInfo> bannerInfoList, List<CommunityListItemBean> articleList, List<CommunityBroadcastInfo> broadcastInfoList, CommunityCoverInfo coverInfo, boolean hasMore) {
        this.page = page;
        this.sort = sort;
        this.hasMore = hasMore;
        this.bannerInfoList = bannerInfoList;
        this.articleList = articleList;
        this.broadcastInfoList = broadcastInfoList;
        this.coverInfo = coverInfo;
    }


}
