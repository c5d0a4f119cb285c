/*
 * Holds one page of AnimationData results in cartoonsList, a hasMore flag and a pwords list of
 * strings. The comic and community search replies share this shape and differ only in the name and
 * element type of the result list.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.AnimationData;

import java.util.List;

public class ResponseSearchResultAnimation {
    public boolean hasMore;
    public List<String> pwords;
    public List<AnimationData> cartoonsList;

    public List<AnimationData> getCartoonsList() {
        return cartoonsList;
    }

    public List<String> getPwords() {
        return pwords;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setCartoonsList(List<AnimationData> cartoonsList) {
        this.cartoonsList = cartoonsList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPwords(List<String> pwords) {
        this.pwords = pwords;
    }
}
