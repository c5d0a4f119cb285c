/*
 * Holds the cached state of a community list that also records whether the user follows anyone:
 * the page number, a next-page flag, and the banner, article and broadcast lists. Fields are
 * public and mirrored by getters and setters that assign without checks. The empty constructor
 * leaves page at 0 and the lists null, but both flags true. The full constructor overwrites every
 * field from its arguments.
 */
package com.xiaomi.evrifen.bean.communitycache;

import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.bean.CommunityBroadcastInfo;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public class CommunityFollowListCache {
    public int page;
    // 是否登录关注了人
    public boolean hasFollowSomeBody = true;
    // 是否还有下一页
    public boolean hasMore = true;
    public List<CommunityBannerInfo> bannerInfoList;
    public List<CommunityListItemBean> articleList;
    public List<CommunityBroadcastInfo> broadcastInfoList;

    public CommunityFollowListCache() {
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

    public boolean isHasFollowSomeBody() {
        return hasFollowSomeBody;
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

    public void setHasFollowSomeBody(boolean hasFollowSomeBody) {
        this.hasFollowSomeBody = hasFollowSomeBody;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * The two booleans come last, hasMore before hasFollowSomeBody, so swapping them still
     * compiles without any error. Lists are stored by reference, without a copy.
     */
    public CommunityFollowListCache(int page, List<CommunityBannerInfo> bannerInfoList, List<CommunityListItemBean> articleList, List<CommunityBroadcastInfo> broadcastInfoList, boolean hasMore, boolean hasFollowSomeBody) {
        this.page = page;
        this.hasMore = hasMore;
        this.bannerInfoList = bannerInfoList;
        this.articleList = articleList;
        this.broadcastInfoList = broadcastInfoList;
        this.hasFollowSomeBody = hasFollowSomeBody;
    }


}
