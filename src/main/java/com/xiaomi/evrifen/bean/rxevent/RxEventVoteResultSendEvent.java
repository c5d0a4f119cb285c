/*
 * Pairs a vote id string with a vote object, both stored by reference. Nothing here checks that
 * the id matches any data inside the vote object, so a sender must keep the two consistent.
 */
package com.xiaomi.evrifen.bean.rxevent;

import com.xiaomi.evrifen.bean.CommunityVote;

/**
 * 服务端投票结果返回后发送事件数据
 */
public class RxEventVoteResultSendEvent {

    public String voteId;

    public CommunityVote communityVote;

    public RxEventVoteResultSendEvent(String voteId, CommunityVote communityVote) {
        this.voteId = voteId;
        this.communityVote = communityVote;
    }

    public CommunityVote getCommunityVote() {
        return communityVote;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setCommunityVote(CommunityVote communityVote) {
        this.communityVote = communityVote;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }
}
