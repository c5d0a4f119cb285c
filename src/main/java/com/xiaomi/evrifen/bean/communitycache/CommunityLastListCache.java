/*
 * Holds the cached state of a community list: the page number, a next-page flag, and the banner,
 * article and broadcast lists. Unlike the composite and follow caches, it carries no article id or
 * follow flag. Each field is public with a matching getter and setter. The empty constructor
 * leaves page at 0, the lists null and hasMore true.
 */
package com.xiaomi.evrifen.bean.communitycache;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public class CommunityLastListCache {
    public int page;
    // 是否还有下一页
    public boolean hasMore = true;
    public List<CommunityBannerInfo> bannerInfoList;
    public List<CommunityListItemBean> articleList;
    public List<CommunityBroadcastInfo> broadcastInfoList;

    public CommunityLastListCache() {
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

    public int getPage() {
        return page;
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

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }


    /**
     * Assigns all five fields from its arguments, including hasMore, which replaces the true
     * default. The lists are kept as passed, not copied, so a null stays null and a shared list
     * stays shared.
     */
    public CommunityLastListCache(int page, List<CommunityBannerInfo> bannerInfoList, List<CommunityListItemBean> articleList, List<CommunityBroadcastInfo> broadcastInfoList, boolean hasMore) {
        this.page = page;
        this.hasMore = hasMore;
        this.bannerInfoList = bannerInfoList;
        this.articleList = articleList;
        this.broadcastInfoList = broadcastInfoList;
    }

}
