/*
 * Holds one page of AnimationData in articleList with a hasMore flag; the accessors only read and
 * write the public fields, and a list that is never set stays null rather than empty.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.AnimationData;

import java.util.List;

public class ResponseAnimationHistory {
    public List<AnimationData> articleList;
    public boolean hasMore;

    public List<AnimationData> getArticleList() {
        return articleList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setArticleList(List<AnimationData> articleList) {
        this.articleList = articleList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
