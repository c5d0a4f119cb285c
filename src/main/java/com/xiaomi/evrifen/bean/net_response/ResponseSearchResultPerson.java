/*
 * One page of a user search: userList holds the users found, pwords the words to highlight as in
 * the related-word payload, and hasMore tells whether the search can page further.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.UserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * One page of users found by a search.
 */
public class ResponseSearchResultPerson implements Serializable {
    public List<String> pwords;
    public List<UserInfo> userList;
    public boolean hasMore;

    public List<String> getPwords() {
        return pwords;
    }

    public void setPwords(List<String> pwords) {
        this.pwords = pwords;
    }

    public List<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
