/*
 * Same shape as the other search replies, with CommunityListItemBean entries in articleList beside
 * hasMore and pwords. The item type matches ResponseCommunityList, so one entry type serves both
 * kinds of reply.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public class ResponseSearchResultCommunity {
    public boolean hasMore;
    public List<String> pwords;
    public List<CommunityListItemBean> articleList;

    public List<CommunityListItemBean> getArticleList() {
        return articleList;
    }

    public List<String> getPwords() {
        return pwords;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setArticleList(List<CommunityListItemBean> articleList) {
        this.articleList = articleList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPwords(List<String> pwords) {
        this.pwords = pwords;
    }
}
