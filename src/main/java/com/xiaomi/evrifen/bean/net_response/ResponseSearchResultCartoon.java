/*
 * Same shape as ResponseSearchResultAnimation, but the results are Cartoon objects in comicsList.
 * pwords and hasMore work the same way, and the accessors only read and write the public fields.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.Cartoon;

import java.util.List;

public class ResponseSearchResultCartoon {
    public boolean hasMore;
    public List<String> pwords;
    public List<Cartoon> comicsList;

    public List<Cartoon> getComicsList() {
        return comicsList;
    }

    public List<String> getPwords() {
        return pwords;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setComicsList(List<Cartoon> comicsList) {
        this.comicsList = comicsList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setPwords(List<String> pwords) {
        this.pwords = pwords;
    }
}
