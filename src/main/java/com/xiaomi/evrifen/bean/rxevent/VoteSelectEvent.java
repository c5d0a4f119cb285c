/*
 * Wraps one vote object, which is set in the constructor and can be replaced through the setter.
 */
package com.xiaomi.evrifen.bean.rxevent;

import com.xiaomi.evrifen.bean.CommunityVote;

/**
 * 点击投票条目事件数据
 */
public class VoteSelectEvent {

    public CommunityVote communityVote;

    public VoteSelectEvent(CommunityVote communityVote) {
        this.communityVote = communityVote;
    }

    public CommunityVote getCommunityVote() {
        return communityVote;
    }

    public void setCommunityVote(CommunityVote communityVote) {
        this.communityVote = communityVote;
    }

    @Override
    public String toString() {
        // The output depends on the vote object's own toString; if that type does not override it,
        // the text shows only the class name and hash.
        return "VoteSelectEvent{" +
                "communityVote=" + communityVote +
                '}';
    }
}
