/*
 * Holds the cached state of one community list page: the page number, an article id, a next-page
 * flag, and the banner, article and broadcast lists. Every field is public and also has a plain
 * getter and setter, so both routes read and write the same state with no checks. The full
 * constructor assigns each argument directly. The empty one leaves page at 0, the id and the lists
 * null, and hasMore true.
 */
package com.xiaomi.evrifen.bean.communitycache;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public class CommunityCompositeListCache {
    public int page;
    public String articleId;
    // 是否还有下一页
    public boolean hasMore = true;
    public List<CommunityBannerInfo> bannerInfoList;
    public List<CommunityListItemBean> articleList;
    public List<CommunityBroadcastInfo> broadcastInfoList;

    public CommunityCompositeListCache() {
    }

    public String getArticleId() {
        return articleId;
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

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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
     * The lists are kept by reference, not copied, so later changes to a passed list also show in
     * this cache, and a null argument stays null.
     */
    public CommunityCompositeListCache(int page, String articleId, List<CommunityBannerInfo> bannerInfoList, List<CommunityListItemBean> articleList, List<CommunityBroadcastInfo> broadcastInfoList, boolean hasMore) {
        this.page = page;
        this.articleId = articleId;
        this.hasMore = hasMore;
        this.bannerInfoList = bannerInfoList;
        this.articleList = articleList;
        this.broadcastInfoList = broadcastInfoList;
    }

}
